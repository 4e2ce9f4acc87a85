/*
 * Round-trips the middleware's Parcelable types through a Parcel and checks that every field comes
 * back, so a write and read order that disagree show up as swapped or shifted values. written()
 * does the write half and each test reads with the type's CREATOR. HHTOPSStatus also has its
 * change check exercised.
 */
package com.renroria.middleware.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.renroria.middleware.enums.EnumNetworkInterfaceItem;
import com.renroria.middleware.model.HHTOPSStatus;
import com.renroria.middleware.model.HHTTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    /**
     * Writes value with no flags and rewinds to position 0; without the rewind, createFromParcel
     * would start reading at the end of the written data.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void networkSettingsCrossAParcelFieldByField() {
        EntityNetworkSettings settings = new EntityNetworkSettings();
        settings.mNetworkInterfaceItem = EnumNetworkInterfaceItem.WIFI;
        settings.mMacAddress = "00:11:22:33:44:55";
        settings.mUseDHCP = true;
        settings.mIPAddress = "10.0.0.2";
        settings.mSubnetMask = "255.255.255.0";
        settings.mGateWay = "10.0.0.1";
        settings.DNS1 = "10.0.0.53";
        settings.DNS2 = "10.0.0.54";
        settings.mUseProxy = "On";
        settings.mProxyURL = "proxy.local";
        settings.mProxyPort = "3128";

        EntityNetworkSettings read = EntityNetworkSettings.CREATOR.createFromParcel(written(settings));
        assertEquals(EnumNetworkInterfaceItem.WIFI, read.mNetworkInterfaceItem);
        // Boxed into Object arrays so the string fields and the boolean mUseDHCP compare in one
        // assertion that also reports which position differs.
        assertArrayEquals(new Object[]{"00:11:22:33:44:55", true, "10.0.0.2", "255.255.255.0", "10.0.0.1",
                        "10.0.0.53", "10.0.0.54", "On", "proxy.local", "3128"},
                new Object[]{read.mMacAddress, read.mUseDHCP, read.mIPAddress, read.mSubnetMask, read.mGateWay,
                        read.DNS1, read.DNS2, read.mUseProxy, read.mProxyURL, read.mProxyPort});
    }

    @Test
    public void sourceInformationAndErrorEventCrossAParcel() {
        EntitySourceInformation info = new EntitySourceInformation();
        info.sourceName = "hdmi1";
        info.resolution = "1920x1080";
        info.refreshRate = "60";
        info.signalState = true;
        info.colorDepth = 8.5f;
        EntitySourceInformation readInfo = EntitySourceInformation.CREATOR.createFromParcel(written(info));
        assertEquals("hdmi1", readInfo.sourceName);
        assertEquals("1920x1080", readInfo.resolution);
        assertEquals("60", readInfo.refreshRate);
        // hasAudio is never set, so this shows its default false survives the trip.
        assertFalse(readInfo.hasAudio);
        assertTrue(readInfo.signalState);
        // A zero delta requires exactly 8.5f back.
        assertEquals(8.5f, readInfo.colorDepth, 0f);

        EntitySystemErrorEvent event = new EntitySystemErrorEvent();
        event.errorCode = "E42";
        event.errorDescription = "fan stopped";
        event.errorStackTrace = "at fan";
        event.errorTimeStamp = "2026-12-15";
        EntitySystemErrorEvent readEvent = EntitySystemErrorEvent.CREATOR.createFromParcel(written(event));
        assertArrayEquals(new String[]{"E42", "fan stopped", "at fan", "2026-12-15"}, new String[]{
                readEvent.errorCode, readEvent.errorDescription, readEvent.errorStackTrace, readEvent.errorTimeStamp});

        // The enum is itself Parcelable; reading it back has to yield the WIFI constant, since
        // equals on an enum compares identity.
        assertEquals(EnumNetworkInterfaceItem.WIFI,
                EnumNetworkInterfaceItem.CREATOR.createFromParcel(written(EnumNetworkInterfaceItem.WIFI)));
    }

    @Test
    public void opsStatusCrossesAParcelAndTellsAChange() {
        HHTOPSStatus status = new HHTOPSStatus();
        status.cpuTemperature = 61;
        status.newlineRunning = 1;
        HHTOPSStatus read = HHTOPSStatus.CREATOR.createFromParcel(written(status));

        assertEquals(61, read.cpuTemperature);
        // A field-for-field copy counts as unchanged; flipping newlineRunning from 1 to 0 then
        // makes it changed.
        assertFalse(status.isStatusChanged(read));
        read.newlineRunning = 0;
        assertTrue(status.isStatusChanged(read));
        // A fresh status against one with cpuTemperature 61 and newlineRunning 1 also counts as
        // changed.
        assertTrue(new HHTOPSStatus().isStatusChanged(status));
    }

    @Test
    public void timeCrossesAParcel() {
        HHTTime time = new HHTTime();
        // set takes second, minute, hour, month day, month and year in that order, as the
        // assertion below reads them back.
        time.set(5, 4, 3, 2, 1, 2026);
        time.timezone = "UTC";
        // gmtoff and timezone are set apart from set() and must survive the trip as well.
        time.gmtoff = 3600;
        HHTTime read = HHTTime.CREATOR.createFromParcel(written(time));
        assertArrayEquals(new int[]{5, 4, 3, 2, 1, 2026},
                new int[]{read.second, read.minute, read.hour, read.monthDay, read.month, read.year});
        assertEquals(3600, read.gmtoff);
        assertEquals("UTC", read.timezone);
    }
}
