// The start of the wallpaper on this machine, in place of a device: the host stand-in runs Spectrum
// as the wallpaper system would and prints what each step drew and moved. Run with
//   mvn -B test -Dtest=WallpaperStart
package com.lanravo.livewallpaper.spectrum;

import android.content.Context;
import android.view.MotionEvent;

import com.lanravo.host.WallpaperHost;
import com.lanravo.tiles.ScreenSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {
    WallpaperHost host;
    SpectrumWallpaper wallpaper;

    void frames(String step, int count) {
        int sprites = 0;
        long start = System.nanoTime();
        for (int i = 0; i < count; i++) sprites = host.frame();
        System.out.printf("%-34s %3d frames in %4d ms, %3d sprites a frame (layout %dx%d)%n", step, count,
                (System.nanoTime() - start) / 1000000, sprites, ScreenSize.getWidth(), ScreenSize.getHeight());
    }

    @Test
    public void run() {
        host = new WallpaperHost(Spectrum.class, 480, 800, false);
        wallpaper = (SpectrumWallpaper) host.listener();
        frames("started on 480x800, visible:", 90);

        BouncingSprite dot = wallpaper.dots[0];
        for (BouncingSprite d : wallpaper.dots) if (d.isOnScreen() && d.age >= 0.75f && d.age < 2f) dot = d;
        float x = dot.position.x, y = dot.position.y;
        // Touch y counts down from the top of the 800-pixel surface.
        host.touch(MotionEvent.ACTION_DOWN, x + 40, 800 - y);
        frames("touch 40 px right of a dot:", 1);
        System.out.printf("  that dot: age %.2f s, state %d, push (%.0f, %.0f)%n", dot.age, dot.state,
                dot.acceleration.x, dot.acceleration.y);
        host.touch(MotionEvent.ACTION_UP, x + 40, 800 - y);
        frames("released:", 10);
        System.out.printf("  that dot moved from (%.0f, %.0f) to (%.0f, %.0f)%n", x, y, dot.position.x, dot.position.y);

        // Quarter steps add exactly in float, so offset 1, the fifth page, is reached.
        for (float offset = 0f; offset <= 1f; offset += 0.25f) {
            host.scroll(offset);
            frames("home screen at offset " + offset + ":", 30);
            System.out.printf("  background x %.0f (target %.0f), shadow x %.0f, strip 0 x %.0f (target %.0f)%n",
                    wallpaper.base.position.x, wallpaper.base.target.x, wallpaper.shadow.position.x,
                    wallpaper.strips[0].position.x, wallpaper.strips[0].target.x);
        }

        host.service.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("dust_show", false).commit();
        frames("dust_show off:", 10);

        host.resize(800, 480);
        frames("rotated to 800x480:", 10);
    }
}
