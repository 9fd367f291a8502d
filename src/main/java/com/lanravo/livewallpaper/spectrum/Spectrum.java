/*
 * A wallpaper service that gives the system a new SpectrumEngine for each engine request, passing
 * itself as both the wallpaper and the service.
 */
package com.lanravo.livewallpaper.spectrum;

import android.service.wallpaper.WallpaperService;

import com.lanravo.gdxlw.LibgdxWallpaperService;

public class Spectrum extends LibgdxWallpaperService {
    @Override
    public WallpaperService.Engine onCreateEngine() {
    	return new SpectrumEngine(this, this);
    }
}
