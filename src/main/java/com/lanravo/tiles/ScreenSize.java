/*
 * Computes a static virtual world size from the libGDX screen size, a pair of target dimensions
 * and an orientation flag. setLandscape must be called before layout, because layout unboxes
 * landscape and a null value would throw. layout puts the screen dimensions in the requested
 * orientation, adjusts a few sizes on API levels 11 to 13, and then scales uniformly. The result
 * covers at least the target area while keeping the screen's aspect ratio, and is stored in static
 * fields that the getters return.
 */
package com.lanravo.tiles;

import android.os.Build;
import android.util.Log;

import com.badlogic.gdx.Gdx;

//##############################################################################################
// ScreenSize
//##############################################################################################
public class ScreenSize {
    public static int width;
    public static int height;
    
    public static float scale;
    /**
     * Nothing in this class reads or writes counter.
     */
    public static int counter = 0;
    /**
     * This is a boxed Boolean that stays null until setLandscape runs.
     */
    public static Boolean landscape;

    public static void setLandscape (Boolean islandscape) {
        landscape = islandscape;
        Log.v("WorldSize" , "Landscape: " + landscape);
    }

    public static void layout (int umin , int umax) {
        
        // In landscape, min takes umin and max takes umax; otherwise they swap. min is always
        // matched against the width.
        int min = landscape ? umin : umax;
        int max = landscape ? umax : umin;

        int gdxwidth = Gdx.graphics.getWidth ();
        int gdxheight = Gdx.graphics.getHeight ();
        
        // swap the reported dimensions so they match the requested orientation
        if (landscape) {
            if (gdxwidth<gdxheight) {
                gdxwidth = Gdx.graphics.getHeight ();
                gdxheight = Gdx.graphics.getWidth ();
            }
        }
        else {
            if (gdxwidth>gdxheight) {
                gdxwidth = Gdx.graphics.getHeight ();
                gdxheight = Gdx.graphics.getWidth ();
            }   
        }
        
        // Build.VERSION.SDK holds the API level as a string, so it is parsed to an int.
        int sdkVersion = Integer.parseInt (Build.VERSION.SDK);
        // API levels 11-13: adjust known screen dimensions
        if (sdkVersion == 11 || sdkVersion == 12 || sdkVersion == 13) {
            if (landscape) {
                if (gdxwidth == 1232) gdxwidth = 1280;
                if (gdxheight == 800) gdxheight = 752;
            }
            else {
                if (gdxwidth == 752) gdxwidth = 800;
                if (gdxheight == 1280) gdxheight = 1232;
            }
        }
        
        // minScale is how far the width must scale to reach min, and maxScale is how far the
        // height must scale to reach max.
        float minScale = min / (float) gdxwidth;
        float maxScale = max / (float) gdxheight;

        
        // The larger scale wins, so both targets are met. Example: screen 1280x800 in landscape,
        // min 480, max 320 gives minScale 0.375 and maxScale 0.4. The else branch runs, giving
        // width (int)(1280*0.4)=512 and height 320.
        if (minScale > maxScale) {
            width = min;
            height = (int) (gdxheight * minScale);
        }
        else {
            width = (int) (gdxwidth * maxScale);
            height = max;
        }

        Log.v("WorldSize" , String.valueOf (width));
        Log.v("WorldSize" , String.valueOf (height));
        // The scale is 30 when the result is taller than it is wide, and 15 otherwise, including
        // square sizes.
        scale = width<height?30:15;
        
        Log.v("WorldSize" , String.valueOf (width));
        Log.v("WorldSize" , String.valueOf (height));
    }

    public static int getWidth () {
        return width;
    }

    public static int getHeight () {
        return height;
    }

    public static int getMaxDimension () {
        // This returns the larger of the stored width and height, which is 512 in the example
        // above.
        return Math.max (width , height);
    }

}
