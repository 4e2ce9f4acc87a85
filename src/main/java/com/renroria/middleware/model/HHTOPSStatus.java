/*
 * Carries one snapshot of nine status readings for an attached module, passes it between processes
 * as a Parcel, and tells whether a new snapshot differs from an earlier one. Each reading is held
 * as a short but parcelled as an int, in a fixed field order shared by writeToParcel and the
 * Parcel constructor.
 */
package com.renroria.middleware.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HHTOPSStatus implements Parcelable {
    public short broadTemperature, fanSpeed, cpuTemperature, running,
            screwFix, type, modelNumber, plugged, newlineRunning;

    /**
     * All readings start at zero, so isStatusChanged reports a fresh instance as changed against
     * any snapshot with a nonzero field.
     */
    public HHTOPSStatus() {
        this.broadTemperature = 0;
        this.fanSpeed = 0;
        this.cpuTemperature = 0;
        this.running = 0;
        this.screwFix = 0;
        this.type = 0;
        this.modelNumber = 0;
        this.plugged = 0;
        this.newlineRunning = 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a mismatch silently puts values into
     * the wrong fields.
     */
    public HHTOPSStatus(Parcel source) {
        // The cast keeps only the low 16 bits, e.g. an int 70000 comes back as 4464; values
        // written from these short fields always fit.
        this.broadTemperature = (short) source.readInt();
        this.fanSpeed = (short) source.readInt();
        this.cpuTemperature = (short) source.readInt();
        this.running = (short) source.readInt();
        this.screwFix = (short) source.readInt();
        this.type = (short) source.readInt();
        this.modelNumber = (short) source.readInt();
        this.plugged = (short) source.readInt();
        this.newlineRunning = (short) source.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.broadTemperature);
        dest.writeInt(this.fanSpeed);
        dest.writeInt(this.cpuTemperature);
        dest.writeInt(this.running);
        dest.writeInt(this.screwFix);
        dest.writeInt(this.type);
        dest.writeInt(this.modelNumber);
        dest.writeInt(this.plugged);
        dest.writeInt(this.newlineRunning);
    }

    public static final Parcelable.Creator<HHTOPSStatus> CREATOR = new Parcelable.Creator<HHTOPSStatus>() {
        public HHTOPSStatus createFromParcel(Parcel source) {
            return new HHTOPSStatus(source);
        }

        public HHTOPSStatus[] newArray(int size) {
            return new HHTOPSStatus[size];
        }
    };

    /**
     * Returns true as soon as any of the nine fields differs; passing null throws
     * NullPointerException.
     */
    public boolean isStatusChanged(HHTOPSStatus otherStatus) {
        if (this.screwFix != otherStatus.screwFix
                || this.running != otherStatus.running
                || this.cpuTemperature != otherStatus.cpuTemperature
                || this.broadTemperature != otherStatus.broadTemperature
                || this.fanSpeed != otherStatus.fanSpeed
                || this.type != otherStatus.type
                || this.modelNumber != otherStatus.modelNumber
                || this.plugged != otherStatus.plugged
                || this.newlineRunning != otherStatus.newlineRunning) {
            return true;
        }
        return false;
    }
}
