/*
 * An engine that starts the wallpaper only after checking the package name. It creates the
 * wallpaper handler, builds a libgdx configuration from the saved "settings" preferences, and
 * initializes the app with it. These preferences choose 8-bit colour channels and the static
 * texture-loading flag. If the name differs, nothing is initialized.
 */
package com.lanravo.livewallpaper.spectrum;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.lanravo.gdxlw.GdxWallpaperEngine;
import com.lanravo.gdxlw.LibgdxWallpaperService;

public class SpectrumEngine extends GdxWallpaperEngine {
	final Spectrum spectrum;
	
	public SpectrumEngine(Spectrum spectrum, LibgdxWallpaperService service) {
		super(spectrum, service);
		
		this.spectrum = spectrum;
	}
	
    @Override
    protected void initApplication(AndroidLiveWallpaper app) {
		Log.v("Spectrum", "Engine initialize");
		
		// Only start the wallpaper when running under the expected package name
		String[] parts = {
			     "com.",
			     "lanravo.",
			     "livewallpaper.",
			     "spectrum"
			};
	
	if(spectrum.getPackageName().equals(parts[0]+
		     parts[1]+
		     parts[2]+
		     parts[3])) {
	
        SpectrumWallpaper gdxWallpaper = new SpectrumWallpaper(spectrum) ;
        setHandler(gdxWallpaper);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Uses GL ES 2 only, and turns off the accelerometer and compass sensors.
        cfg.useGL30 = false;
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        SharedPreferences config = spectrum.getSharedPreferences("settings", Activity.MODE_PRIVATE);
        // Build.VERSION.SDK is the API level as a string. 8-bit RGB is requested only on level 14
        // and up when "bit32" is on; otherwise libgdx's default channel sizes remain.
        if (Integer.parseInt(Build.VERSION.SDK) >= 14 && config.getBoolean("bit32", false)) {
	        cfg.r = 8;
	        cfg.g = 8;
	        cfg.b = 8;
        }
        // Set here, before initialize, from the "context" preference, which defaults to true.
        SpectrumTextures.linearFilter = config.getBoolean("context", true);
        app.initialize(gdxWallpaper, cfg);
	}
	
    }

}
