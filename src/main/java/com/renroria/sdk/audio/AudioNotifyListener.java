/*
 * APIManager calls these on volume or mute changes and ignores their return values.
 */
package com.renroria.sdk.audio;

public interface AudioNotifyListener
{
	int onVolumeChanged();

	boolean onMuteStateChanged();
}
