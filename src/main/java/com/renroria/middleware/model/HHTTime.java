/*
 * Makes android.text.format.Time passable through a Parcel by writing its broken-down date fields,
 * DST flag, GMT offset and timezone name in a fixed order and reading them back in the same order.
 */
package com.renroria.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Time;

public class HHTTime extends Time implements Parcelable {


    /**
     * Uses Time's no-argument constructor, which starts in the device's default timezone.
     */
    public HHTTime() {

    }

    /**
     * The implicit super() first sets the default timezone, then every field, including timezone,
     * is overwritten from the parcel in writeToParcel's order.
     */
    public HHTTime(Parcel source) {
        this.second = source.readInt();
        this.minute = source.readInt();
        this.hour = source.readInt();
        this.monthDay = source.readInt();
        this.month = source.readInt();
        this.year = source.readInt();
        this.weekDay = source.readInt();
        this.yearDay = source.readInt();
        this.isDst = source.readInt();
        this.gmtoff = source.readLong();
        this.timezone = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.second);
        dest.writeInt(this.minute);
        dest.writeInt(this.hour);
        dest.writeInt(this.monthDay);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
        dest.writeInt(this.weekDay);
        dest.writeInt(this.yearDay);
        dest.writeInt(this.isDst);
        dest.writeLong(this.gmtoff);
        dest.writeString(this.timezone);
    }

    public static final Creator<HHTTime> CREATOR = new Creator<HHTTime>() {
        @Override
        public HHTTime createFromParcel(Parcel in) {
            return new HHTTime(in);
        }

        @Override
        public HHTTime[] newArray(int size) {
            return new HHTTime[size];
        }
    };

}
