/*
 * Makes the two network interface kinds passable through a Parcel by writing each constant's
 * ordinal as an int and reading it back by indexing values().
 */
package com.renroria.middleware.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumNetworkInterfaceItem implements Parcelable {
    ETHERNET, WIFI;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static Creator<EnumNetworkInterfaceItem> CREATOR = new Creator<EnumNetworkInterfaceItem>() {

        @Override
        public EnumNetworkInterfaceItem createFromParcel(Parcel source) {
            // Relies on declaration order: inserting or reordering constants changes what a stored
            // ordinal maps to, and an out-of-range int throws ArrayIndexOutOfBoundsException.
            return EnumNetworkInterfaceItem.values()[source.readInt()];
        }

        @Override
        public EnumNetworkInterfaceItem[] newArray(int size) {
            return new EnumNetworkInterfaceItem[size];
        }
    };

}
