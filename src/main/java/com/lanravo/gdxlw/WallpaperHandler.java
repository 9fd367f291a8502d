package com.lanravo.gdxlw;

/**
 * Receives what the wallpaper engine learns from the system: the home-screen offsets and whether
 * the wallpaper is shown as a preview.
 */
public interface WallpaperHandler {

    void offsetChange (float xOffset , float yOffset , float xOffsetStep , float yOffsetStep , int xPixelOffset , int yPixelOffset);

    /**
     * Sent on every visibility change, not only when the preview state flips.
     */
    void previewStateChange (boolean isPreview);
}
