/*
 * Parcelable record of a system error event made of four strings: code, description, stack trace
 * and timestamp. The Parcel constructor reads them in the same order writeToParcel writes them.
 */
package com.renroria.middleware.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class to store device system level events
 */

public class EntitySystemErrorEvent implements Parcelable {
    // Error code
    public String errorCode;

    // Error description
    public String errorDescription;

    // Error stacks
    public String errorStackTrace;

    // Error timestamp
    public String errorTimeStamp;

    /**
     * Protected, so other classes obtain instances from a Parcel through CREATOR; the order of
     * reads here must match the order of writes in writeToParcel.
     */
    protected EntitySystemErrorEvent(Parcel in) {
        errorCode = in.readString();
        errorDescription = in.readString();
        errorStackTrace = in.readString();
        errorTimeStamp = in.readString();
    }

    public EntitySystemErrorEvent() {
    }

    public static final Creator<EntitySystemErrorEvent> CREATOR = new Creator<EntitySystemErrorEvent>() {
        @Override
        public EntitySystemErrorEvent createFromParcel(Parcel in) {
            return new EntitySystemErrorEvent(in);
        }

        @Override
        public EntitySystemErrorEvent[] newArray(int size) {
            return new EntitySystemErrorEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields that were never set are written as null, and the reader gets null back.
        dest.writeString(errorCode);
        dest.writeString(errorDescription);
        dest.writeString(errorStackTrace);
        dest.writeString(errorTimeStamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
