package com.lanravo.gdxlw;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * libGDX creates its application when the first engine's surface is created; the engine that did
 * so sets it up.
 */
public abstract class LibgdxWallpaperService extends AndroidLiveWallpaperService {

    /**
     * Works only while the linked engine is a GdxWallpaperEngine; any other engine fails this
     * cast.
     */
    @Override
    public void onCreateApplication () {
        ((GdxWallpaperEngine) linkedEngine).initApplication(app);
    }
}
