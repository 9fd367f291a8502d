package com.lanravo.tiles;

import android.graphics.Point;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

//##############################################################################################
// SheetLoader
//##############################################################################################

/**
 * @description A general class for cutting up texture sheets into usable
 *              animations.
 */

public class SheetLoader {

    /**
     * class method for creating an animation from a spritesheet
     * 
     * @param float
     *            duration : frame duration
     * @param Texture
     *            texture : texture/spritesheet to be used
     * @param int region_x : x offset
     * @param int region_y : y offset
     * @param int frameCount : number of frames
     * @param int texture_width : spritesheet full width
     * @param int frame_width : width of each frame
     * @param int frame_height : height of each frame
     * @return resulting animation
     * 
     */

    public static Animation<TextureRegion>
            createAnimation(
                    float duration,
                    Texture texture,
                    int region_x,
                    int region_y,
                    int frameCount,
                    int texture_width,
                    int frame_width,
                    int frame_height) {

        // Frames are read row by row, left to right, starting at (region_x, region_y).
        List<TextureRegion> frames = new ArrayList<TextureRegion>();

        // Integer division drops a partial column; for example a width of 250 with 64-wide frames
        // gives 3 columns.
        int cols = texture_width / frame_width;

        // frame_width must not be 0 and cols must be at least 1, or the division or the modulo in
        // cellPosition throws ArithmeticException.
        for (int i = 0; i < frameCount; i++) {
            Point cellPosition = cellPosition(i, cols, frame_width, frame_height);
            TextureRegion t = new TextureRegion(
                    texture,
                    cellPosition.x + region_x,
                    cellPosition.y + region_y,
                    frame_width,
                    frame_height);

            frames.add(t);
        }
        return new Animation<TextureRegion>(duration, frames.toArray(new TextureRegion[0]));
    }



    /**
     * internal class method
     * 
     * @param int animation_array_target: index to be looked up in
     * @param int cols : columns
     * @param int cell_width : -
     * @param int cell_height : -
     * @return x and y position of the cell
     */
    protected static Point cellPosition(int animation_array_target, int cols, int cell_width, int cell_height) {
        // Maps a frame index to its pixel offset in the sheet. With cols=4 and 32x32 cells, index
        // 5 gives x=32, y=32.
        Point position = new Point();
        position.x = (int) (animation_array_target % cols * cell_width);
        // The integer division has already truncated before Math.floor sees the value, so floor
        // does nothing for indices of 0 or more.
        position.y = (int) Math.floor(animation_array_target / cols) * cell_height;
        return position;
    }

}
