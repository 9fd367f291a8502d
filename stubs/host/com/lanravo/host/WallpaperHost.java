// Stand-in for the Android wallpaper system and the device's GL thread, on Robolectric: it starts a
// wallpaper service, creates its engine on a surface, makes it visible, and then plays the GL
// thread (GLSurfaceView's own thread is stopped), drawing one frame per frame() call into GlStandIn.
package com.lanravo.host;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidGraphicsLiveWallpaper;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.graphics.GL20;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class WallpaperHost {
    public final AndroidLiveWallpaperService service;
    public final WallpaperService.Engine engine;
    public final GlStandIn gpu = new GlStandIn();
    final SurfaceHolder holder;
    final AndroidGraphicsLiveWallpaper graphics;

    public WallpaperHost(Class<? extends AndroidLiveWallpaperService> serviceClass, int width, int height, boolean preview) {
        ShadowWallpaperEngine.preview = preview;
        service = Robolectric.setupService(serviceClass);
        engine = service.onCreateEngine();
        holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        graphics = (AndroidGraphicsLiveWallpaper) service.getLiveWallpaper().getGraphics();
        // Frames then come only from frame(), not from a render thread as on a device.
        graphics.onDestroyGLSurfaceView();
        graphics.setGL20((GL20) gpu.gl);
        graphics.onSurfaceCreated((GL10) gpu.gl, null);
        resize(width, height);
        // isVisible() reads this field, which the system sets before onVisibilityChanged.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);
    }

    public ApplicationListener listener() {
        return service.getLiveWallpaper().getApplicationListener();
    }

    /** The surface changes size; a change of shape is a rotation of the device. */
    public void resize(int width, int height) {
        RuntimeEnvironment.setQualifiers(width > height ? "land" : "port");
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        graphics.onSurfaceChanged((GL10) gpu.gl, width, height);
    }

    /** Draws one frame and gives the number of sprites it drew. */
    public int frame() {
        gpu.sprites = 0;
        graphics.onDrawFrame((GL10) gpu.gl);
        return gpu.sprites;
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The home screen scrolls to xOffset (0 the left page, 1 the right one) of five pages. */
    public void scroll(float xOffset) {
        engine.onOffsetsChanged(xOffset, 0f, 0.25f, 0f, 0, 0);
    }
}
