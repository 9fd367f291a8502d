/*
 * A Body with public velocity and acceleration vectors, each starting at (0,0).
 */
package com.lanravo.tiles;

import com.badlogic.gdx.math.Vector2;

public class MovingBody extends Body{
    public final Vector2 velocity = new Vector2();
    public final Vector2 acceleration = new Vector2();

    public MovingBody(float x, float y, float width, float height) {
        super(x, y, width, height);

    }

}
