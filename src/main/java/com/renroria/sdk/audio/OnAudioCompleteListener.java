/*
 * Receives the audio interface from asyncAudioAPI's worker thread.
 */
package com.renroria.sdk.audio;

import com.renroria.middleware.IAudioAidl;

public interface OnAudioCompleteListener
{
	void onInitComplete(IAudioAidl audio);
}
