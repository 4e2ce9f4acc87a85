/*
 * Carries one set of network interface settings across processes as a Parcelable. Every field is
 * public and read or written directly. writeToParcel and readFromParcel must handle the fields in
 * the same order: interface type, MAC, DHCP flag, IP, mask, DNS1, DNS2, gateway and then the three
 * proxy strings. Adding or moving a field in only one of the two methods shifts every value that
 * follows it.
 */
package com.renroria.middleware.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renroria.middleware.enums.EnumNetworkInterfaceItem;

public class EntityNetworkSettings implements Parcelable {

    // Parameters for network interface
    public EnumNetworkInterfaceItem mNetworkInterfaceItem = EnumNetworkInterfaceItem.ETHERNET;

    public String mMacAddress;

    public boolean mUseDHCP;

    public String mIPAddress;

    public String mSubnetMask;

    public String mGateWay;

    public String DNS1;

    public String DNS2;

    public String mUseProxy;

    public String mProxyURL;

    public String mProxyPort;

    public EntityNetworkSettings() {
    }


    public EntityNetworkSettings(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Creator<EntityNetworkSettings> CREATOR = new Creator<EntityNetworkSettings>() {
        public EntityNetworkSettings createFromParcel(Parcel source) {
            return new EntityNetworkSettings(source);
        }

        public EntityNetworkSettings[] newArray(int size) {
            return new EntityNetworkSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Public, so an existing object can be filled again from a Parcel as well as through the
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        // The enum travels as a Serializable, so it is cast back to its type here.
        mNetworkInterfaceItem = (EnumNetworkInterfaceItem) in.readSerializable();
        mMacAddress = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        mUseDHCP = in.readByte() != 0;
        mIPAddress = in.readString();
        mSubnetMask = in.readString();
        DNS1 = in.readString();
        DNS2 = in.readString();
        // The gateway comes after the two DNS entries in both methods, unlike its place among the
        // field declarations.
        mGateWay = in.readString();
        mUseProxy = in.readString();
        mProxyURL = in.readString();
        mProxyPort = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.mNetworkInterfaceItem);
        dest.writeString(this.mMacAddress);
        dest.writeByte(this.mUseDHCP ? (byte) 1 : (byte) 0);
        dest.writeString(this.mIPAddress);
        dest.writeString(this.mSubnetMask);
        dest.writeString(this.DNS1);
        dest.writeString(this.DNS2);
        dest.writeString(this.mGateWay);
        dest.writeString(this.mUseProxy);
        dest.writeString(this.mProxyURL);
        dest.writeString(this.mProxyPort);
    }
}
