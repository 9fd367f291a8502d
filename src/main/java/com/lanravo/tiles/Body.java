/*
 * Holds a centre position and an axis-aligned bounds rectangle built around that centre.
 */
package com.lanravo.tiles;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Body{
    public final Vector2 position;
    public final Rectangle bounds;


    public Body(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        // The Rectangle origin is its lower-left corner: x=10, y=10, width=4, height=2 gives an
        // origin of (8,9).
        this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }  

}
