package com.renroria.middleware;

interface IAudioAidl {
    void setVolume(int volume);
    int getVolume();
    void setMuteState(boolean mute);
    boolean getMuteState();
}
