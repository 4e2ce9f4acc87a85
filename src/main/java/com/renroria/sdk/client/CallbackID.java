/*
 * Message IDs delivered through notifyMessage, grouped as audio 1 to 4, source 11 to 15 and system
 * 21 to 23. APIManager routes a message to a listener type only if its ID is in that group's
 * array.
 */
package com.renroria.sdk.client;

public class CallbackID
{
	public static final int MSG_AUDIO_LINEOUT_DET_PLUGIN = 1;
	public static final int MSG_AUDIO_LINEOUT_DET_PLUGOUT = 2;
	public static final int MSG_AUDIO_MUTESTATE_CHANGED = 3;
	public static final int MSG_AUDIO_VOLUME_CHANGED = 4;

	/**
	 * The array holds boxed Integer values so that Arrays.asList gives a List<Integer> whose
	 * contains matches the boxed int message ID; an int[] would become a one-element list.
	 */
	public static final Integer[] AUDIO_IDS = new Integer[]{
			MSG_AUDIO_LINEOUT_DET_PLUGIN,
			MSG_AUDIO_LINEOUT_DET_PLUGOUT,
			MSG_AUDIO_MUTESTATE_CHANGED,
			MSG_AUDIO_VOLUME_CHANGED,
	};

	public static final int MSG_SOURCE_PLUGIN = 11;
	public static final int MSG_SOURCE_DRAW_OUT = 12;
	public static final int MSG_SOURCE_SIGNAL_CHANGED = 13;
	public static final int MSG_SOURCE_AVAILABLE_SIGNAL_CHANGED = 14;
	public static final int MSG_SOURCE_INFORMATION = 15;

	public static final Integer[] SOURCE_IDS = new Integer[]{
			MSG_SOURCE_PLUGIN,
			MSG_SOURCE_DRAW_OUT,
			MSG_SOURCE_SIGNAL_CHANGED,
			MSG_SOURCE_AVAILABLE_SIGNAL_CHANGED,
			MSG_SOURCE_INFORMATION
	};

	public static final int MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED = 21;
	public static final int MSG_SYSTEM_LIGHT_VALUE_CHANGED = 22;
	public static final int MSG_SYSTEM_CO2_VALUE_CHANGED = 23;

	public static final Integer[] SYSTEM_IDS = new Integer[]{
			MSG_SYSTEM_TEMPERATURE_VALUE_CHANGED,
			MSG_SYSTEM_LIGHT_VALUE_CHANGED,
			MSG_SYSTEM_CO2_VALUE_CHANGED
	};
}
