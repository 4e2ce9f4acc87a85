package com.renroria.middleware;

import com.renroria.middleware.ISourceDoneCallback;
import com.renroria.middleware.OnSourceSignalListener;
import com.renroria.middleware.entity.EntitySourceInformation;

interface ISourceAidl {
    int getTopSourceOrdinal();
    boolean hasSourceSignal(int sourceOrdinal);
    boolean changeTopSource(int sourceOrdinal, ISourceDoneCallback listener);
    boolean changeTPSource(int ordinal, int submode);
    boolean changeUSBSource(int source);
    EntitySourceInformation getSourceInformation(int sourceOrdinal);
    void registerSourceSignalListener(OnSourceSignalListener listener);
    void unregisterSourceSignalListener(OnSourceSignalListener listener);
    void setFullScreenSource();
    void setPreviewSource(int left, int top, int right, int bottom);
    void setSourceEnableTouch(int source);
    void setSourceDisableTouch(int source);
    void setSourceMute(boolean muteOn);
    boolean getSourceMuteState();
    boolean adjustVGAImage();
    int[] getPanelSize();
    void applyEyeMode();
    boolean hasAnySourceConnection();
}
