/*
 * Abstract adapter with empty implementations of the libGDX ApplicationListener and InputProcessor
 * callbacks, the shared-preference change listener and the WallpaperHandler callbacks. Subclasses
 * override only what they need. Its one piece of state is paused, which previewStateChange
 * overwrites. Every input callback returns false, reporting the event as unhandled so libGDX input
 * dispatch can pass it to another processor.
 */
package com.lanravo.tiles;

import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputProcessor;
import com.lanravo.gdxlw.WallpaperHandler;

public abstract class BaseScreen implements SharedPreferences.OnSharedPreferenceChangeListener, ApplicationListener, InputProcessor , WallpaperHandler{

    /**
     * Public flag that holds the last previewStateChange argument; it starts false.
     */
    public boolean paused;

    @Override
    public void onSharedPreferenceChanged (SharedPreferences sharedPreferences , String key){}

    @Override
    public void create () {}

    @Override
    public void render () {}

    @Override
    public void pause () {}

    @Override
    public void resize (int width , int height) {}

    @Override
    public void resume () {}

    @Override
    public void dispose () {}

    @Override
    public void offsetChange (float xOffset , float yOffset , float xOffsetStep , float yOffsetStep , int xPixelOffset , int yPixelOffset) {}

    @Override
    public void previewStateChange (boolean p) {
        // Stores the flag as given, so true sets paused and false clears it.
        paused = p;
    }

    @Override
    public boolean keyDown (int keycode) {
        // Returning false marks the key as unhandled.
        return false;
    }

    @Override
    public boolean keyUp (int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped (char character) {
        return false;
    }

    @Override
    public boolean touchDown (int x ,  int y ,  int pointer ,  int button) {
        // Coordinates are in screen pixels from libGDX; returning false leaves the touch
        // unconsumed.
        return false;
    }

    @Override
    public boolean touchUp (int x ,  int y ,  int pointer ,  int button) {
        return false;
    }

    @Override
    public boolean touchDragged (int x ,  int y ,  int pointer) {
        return false;
    }

    @Override
    public boolean touchCancelled (int x ,  int y ,  int pointer ,  int button) {
        return false;
    }

    @Override
    public boolean mouseMoved (int x ,  int y) {
        return false;
    }

    @Override
    public boolean scrolled (float amountX ,  float amountY) {
        return false;
    }
    
}
