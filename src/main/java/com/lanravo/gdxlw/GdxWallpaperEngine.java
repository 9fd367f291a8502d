package com.lanravo.gdxlw;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/**
 * A libGDX wallpaper engine that hands the home-screen offsets and the preview state on to its
 * handler.
 */
public abstract class GdxWallpaperEngine extends AndroidLiveWallpaperService.AndroidWallpaperEngine {

    WallpaperHandler handler;

    /**
     * owner is the wallpaper the engine draws for; service hosts the engine (the same service
     * for Spectrum).
     */
    public GdxWallpaperEngine (WallpaperService owner , LibgdxWallpaperService service) {
        // AndroidWallpaperEngine is an inner class of the libGDX service, so its enclosing
        // instance must be named; here that is service.
        service.super();
    }

    /**
     * Called once libGDX has created the application; starts it with its listener.
     */
    protected abstract void initApplication (AndroidLiveWallpaper app);

    protected void setHandler (WallpaperHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCreate (SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // A wallpaper engine gets no touches unless it asks for them.
        setTouchEventsEnabled(true);
    }

    @Override
    public void onVisibilityChanged (boolean visible) {
        super.onVisibilityChanged(visible);
        // The handler may still be null here, and then the change is dropped; libGDX sees it first
        // either way.
        if (handler != null) handler.previewStateChange(isPreview());
    }

    @Override
    public void onOffsetsChanged (float xOffset , float yOffset , float xOffsetStep , float yOffsetStep , int xPixelOffset , int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        // Same order: libGDX first, then the handler if one is set.
        if (handler != null) handler.offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    }
}
