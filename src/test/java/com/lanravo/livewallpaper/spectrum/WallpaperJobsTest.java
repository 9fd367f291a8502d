/*
 * Runs the Spectrum wallpaper inside a WallpaperHost that sizes the surface, sets preview or not,
 * and feeds it frames, touches, scrolls and resizes. The tests read the SpectrumWallpaper
 * listener's fields and the count each host.frame() returns. Settings go through the same
 * "settings" preferences file the wallpaper reads, and their effect is checked on the next frame.
 * ScreenSize is read statically, so each test starts its own host before reading it.
 */
package com.lanravo.livewallpaper.spectrum;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanravo.host.WallpaperHost;
import com.lanravo.tiles.ScreenSize;
import com.lanravo.tiles.SheetLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper's jobs, run as the wallpaper system runs Spectrum (host stand-in in stubs/host). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * 100 per frame: the toggle test shows dust removes 20, strips 18 more, dots leave 2, and the
     * shadow leaves 1.
     */
    static final int SCENE = 1 + 18 + 20 + 60 + 1;

    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    WallpaperHost host;
    SpectrumWallpaper wallpaper;

    void start(int width, int height, boolean preview) {
        // A new host replaces any earlier one, so a test can restart the engine to have settings
        // read at start.
        host = new WallpaperHost(Spectrum.class, width, height, preview);
        wallpaper = (SpectrumWallpaper) host.listener();
    }

    @Test
    public void startsAndDrawsTheWholeSceneEveryFrameAt30Fps() {
        start(480, 800, false);
        // Two frames in a row give the full count, so the whole scene is drawn every frame.
        assertEquals(SCENE, host.frame());
        assertEquals(SCENE, host.frame());
        assertEquals(480, ScreenSize.getWidth());
        assertEquals(800, ScreenSize.getHeight());
        assertEquals(30, wallpaper.fps);
        assertEquals(30, wallpaper.theme.itemAnimation.getKeyFrames().length);
    }

    @Test
    public void runsAt18FpsOnASurfaceOver1024px() {
        // A 1280px-high surface drops the rate from 30 to 18.
        start(720, 1280, false);
        host.frame();
        assertEquals(18, wallpaper.fps);
    }

    @Test
    public void aTouchNearAnEligibleDotPushesItAway() {
        start(480, 800, false);
        host.frame();
        BouncingSprite dot = null;
        // Picks a dot well inside the screen, so a touch 50px to its right still lands on the
        // surface.
        for (BouncingSprite d : wallpaper.dots) {
            if (d.position.x > 100 && d.position.x < 300 && d.position.y > 100 && d.position.y < 700) dot = d;
        }
        // Made eligible: old enough, with no wait left.
        dot.age = 1f;
        dot.waitDuration = 0f;
        // Touch y is given as 800 minus the dot's y, the flip between the touch and sprite y axes.
        host.touch(MotionEvent.ACTION_DOWN, dot.position.x + 50, 800 - dot.position.y);
        host.frame();
        host.touch(MotionEvent.ACTION_UP, dot.position.x + 50, 800 - dot.position.y);
        assertEquals(1, dot.state);
        assertTrue(dot.velocity.x < 0);
    }

    @Test
    public void backgroundShadowAndTwelveStripsFollowTheHomeScreen() {
        start(480, 800, false);
        assertFalse(wallpaper.paused);
        host.frame();
        float start = wallpaper.base.position.x;
        host.scroll(1f);
        // A full scroll on a 480-wide screen puts the background and shadow targets at -320.
        assertEquals(-320f, wallpaper.base.target.x, 0f);
        assertEquals(-320f, wallpaper.shadow.origin.x, 0f);
        // Strip 11 shifts by 160 while strip 12 stays at rest, so only the first twelve follow.
        assertEquals(wallpaper.strips[11].restPosition.x - 160f, wallpaper.strips[11].target.x, 1e-3);
        assertEquals(wallpaper.strips[12].restPosition.x, wallpaper.strips[12].target.x, 0f);
        host.frame();
        assertTrue(wallpaper.base.position.x < start);
    }

    @Test
    public void inThePreviewAllStaysCentred() {
        start(480, 800, true);
        // A preview starts paused; a scroll then leaves the background at -160 and the strips at
        // rest.
        assertTrue(wallpaper.paused);
        host.frame();
        host.scroll(1f);
        assertEquals(-160f, wallpaper.base.target.x, 0f);
        assertEquals(wallpaper.strips[0].restPosition.x, wallpaper.strips[0].target.x, 0f);
    }

    @Test
    public void showTogglesHideLayersAndSmoothRebuildsTheSceneFiltered() {
        start(480, 800, false);
        host.frame();
        settings().edit().putBoolean("dust_show", false).commit();
        assertEquals(SCENE - 20, host.frame());
        settings().edit().putBoolean("strip_show", false).commit();
        // Each toggle shows on the next frame: SCENE-20 without dust, SCENE-38 without strips as
        // well.
        assertEquals(SCENE - 38, host.frame());
        settings().edit().putBoolean("dot_show", false).commit();
        assertEquals(2, host.frame());
        settings().edit().putBoolean("shadow_show", false).commit();
        assertEquals(1, host.frame());

        Strip[] strips = wallpaper.strips;
        // Turning smooth on replaces the strip array and switches the shadow to linear filtering.
        settings().edit().putBoolean("smooth", true).commit();
        host.frame();
        assertNotSame(strips, wallpaper.strips);
        assertEquals(TextureFilter.Linear, wallpaper.theme.shadowRegion.getMinFilter());
    }

    @Test
    public void contextIsReadWhenTheEngineStarts() {
        start(480, 800, false);
        assertNotNull(wallpaper.theme.bgTexture);
        // Unlike the show toggles, context is read only when the engine starts, so it is restarted
        // to see the change.
        settings().edit().putBoolean("context", false).commit();
        start(480, 800, false);
        assertNull(wallpaper.theme.bgTexture);
    }

    @Test
    public void aRotationLaysTheSceneOutAgain() {
        start(480, 800, false);
        host.frame();
        // A resize sends the scene back to Setup, and the next frame lays it out again for
        // 800×480.
        host.resize(800, 480);
        assertEquals(SceneState.Setup, wallpaper.state);
        assertEquals(SCENE, host.frame());
        assertEquals(800, ScreenSize.getWidth());
        assertEquals(480, wallpaper.strips[0].screenHeight);
    }

    @Test
    public void layoutKeepsOneAxisAtItsTargetAndFollowsTheOrientation() {
        start(480, 854, false);
        ScreenSize.setLandscape(false);
        // From a 480×854 start, portrait gives 480×854 at scale 30; landscape swaps to 854×480 at
        // scale 15.
        ScreenSize.layout(800, 480);
        assertEquals(480, ScreenSize.getWidth());
        assertEquals(854, ScreenSize.getHeight());
        assertEquals(30f, ScreenSize.scale, 0f);

        ScreenSize.setLandscape(true);
        ScreenSize.layout(800, 480);
        assertEquals(854, ScreenSize.getWidth());
        assertEquals(480, ScreenSize.getHeight());
        assertEquals(15f, ScreenSize.scale, 0f);
    }

    @Test
    public void sheetFramesRunRowByRowAndTexturesFilterAllButTheBackground() {
        start(480, 800, false);
        // Frame 3 sits at (49,50) and frame 4 at (1,98): frames fill a row, then drop 48px and
        // start the next row back at x=1.
        TextureRegion[] frames = SheetLoader.createAnimation(0.1f, wallpaper.theme.itemRegion, 1, 2, 5, 100, 48, 48)
                .getKeyFrames();
        assertEquals(49, frames[3].getRegionX());
        assertEquals(50, frames[3].getRegionY());
        assertEquals(98, frames[4].getRegionY());
        assertEquals(1, frames[4].getRegionX());
        assertEquals(48, frames[4].getRegionWidth());

        SpectrumTextures theme = wallpaper.theme;
        // Filtering on makes the item region linear but leaves the background nearest; filtering
        // off puts the shadow back to nearest.
        theme.setFiltering(true);
        assertEquals(TextureFilter.Linear, theme.itemRegion.getMagFilter());
        assertEquals(TextureFilter.Nearest, theme.bgRegion.getMinFilter());
        theme.setFiltering(false);
        assertEquals(TextureFilter.Nearest, theme.shadowRegion.getMinFilter());
    }
}
