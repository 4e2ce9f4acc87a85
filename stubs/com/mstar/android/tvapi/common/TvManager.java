/*
 * A stand-in for the TV manager of the display's platform, which HHTSourceManager.setDisplay finds
 * by reflection. The platform is not here; this one only keeps the surface it is given. Compiled
 * for the tests and the example only.
 */
package com.mstar.android.tvapi.common;

import android.view.SurfaceHolder;

public class TvManager {

    private static final TvManager INSTANCE = new TvManager();

    private final PlayerManager playerManager = new PlayerManager();

    public static TvManager getInstance() {
        return INSTANCE;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    public static class PlayerManager {

        /** The surface last given to setDisplay, or null. */
        public SurfaceHolder display;

        public void setDisplay(SurfaceHolder holder) {
            display = holder;
        }
    }
}
