package com.renroria.middleware;

interface IDisplayAidl {
    int getBrightness();
    void setBrightness(int value);
    int getBacklightLevel();
    void setBacklightLevel(int level);
    boolean getEnergyStarMode();
    void setEnergyStarMode(boolean onOrOff);
}
