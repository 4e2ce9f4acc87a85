/*
 * Parcelable record of an input source's name, resolution, refresh rate, audio and signal flags,
 * and colour depth. readFromParcel reads the fields in exactly the order writeToParcel writes
 * them, with booleans sent as single bytes and colour depth as a float.
 */
package com.renroria.middleware.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定义获取系统信源状态和信息的数据结构
 */

public class EntitySourceInformation implements Parcelable {

    // source name
    public String sourceName;

    // Resolution
    public String resolution;

    // Refresh Rate
    public String refreshRate;

    // has audio
    public boolean hasAudio;

    // signal state
    public boolean signalState;

    // Colours of Color display.
    public float colorDepth;

    /**
     * All fields start as null, false or 0 until they are set or read from a Parcel.
     */
    public EntitySourceInformation() {
    }


    public EntitySourceInformation(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<EntitySourceInformation> CREATOR = new Creator<EntitySourceInformation>() {
        public EntitySourceInformation createFromParcel(Parcel source) {
            return new EntitySourceInformation(source);
        }

        public EntitySourceInformation[] newArray(int size) {
            return new EntitySourceInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        sourceName = in.readString();
        resolution = in.readString();
        refreshRate = in.readString();
        // Each flag reads as true for any non-zero byte; the writer sends 1 or 0.
        hasAudio = in.readByte() != 0;
        signalState = in.readByte() != 0;
        colorDepth = in.readFloat();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourceName);
        dest.writeString(this.resolution);
        dest.writeString(this.refreshRate);
        dest.writeByte(this.hasAudio ? (byte) 1 : (byte) 0);
        dest.writeByte(this.signalState ? (byte) 1 : (byte) 0);
        // Written last, so it must also be read last in readFromParcel.
        dest.writeFloat(this.colorDepth);
    }

}
