package com.lanravo.tiles;

import android.content.SharedPreferences;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.l;
import com.lanravo.gdxlw.WallpaperHandler;

/**
 * No-op base for screens; subclasses override only the callbacks they need.
 */
public abstract class BaseScreen implements SharedPreferences.OnSharedPreferenceChangeListener, c_2, l , WallpaperHandler{

    public boolean paused;

    @Override
    public void onSharedPreferenceChanged (SharedPreferences sharedPreferences , String key){}

    @Override
    public void a () {}

    @Override
    public void d () {}

    @Override
    public void b () {}

    @Override
    public void a (int width , int height) {}

    @Override
    public void c () {}

    @Override
    public void e () {}

    @Override
    public void a (float xOffset , float yOffset , float xOffsetStep , float yOffsetStep , int xPixelOffset , int yPixelOffset) {}

    /**
     * Stores the pause state for subclasses to check.
     */
    @Override
    public void a (boolean p) {
        paused = p;
    }

    /**
     * Each input handler returns false, so events are reported as not consumed.
     */
    @Override
    public boolean a (int keycode) {
        return false;
    }

    @Override
    public boolean b (int keycode) {
        return false;
    }

    @Override
    public boolean a (char character) {
        return false;
    }

    @Override
    public boolean a (int x ,  int y ,  int pointer ,  int button) {
        return false;
    }

    @Override
    public boolean b (int x ,  int y ,  int pointer ,  int button) {
        return false;
    }

    @Override
    public boolean a (int x ,  int y ,  int pointer) {
        return false;
    }
    
}
