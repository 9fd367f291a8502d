// Stand-in for the wallpaper system's side of WallpaperService.Engine: the host says whether the
// engine runs as the picker's preview (Robolectric shadow, registered in robolectric.properties).
package com.lanravo.host;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    /**
     * Static, so every engine shares it, unlike Android's flag, which is set per engine.
     */
    public static boolean preview;

    @Implementation
    protected boolean isPreview() {
        return preview;
    }
}
