/*
 * Receives the temperature, light and CO2 readings an app subscribes to through
 * APIManager.registerSystemListener.
 */
package com.renroria.sdk.system;

/**
 * APIManager calls these for the CallbackID.SYSTEM_IDS messages, with the value parsed as an int.
 */
public interface SystemNotifyListener
{
	void onTemperatureChanged(int temperature);

	void onLightChanged(int light);

	void onCO2Changed(int co2);
}
