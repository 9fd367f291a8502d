package com.lanravo.tiles;

import com.badlogic.gdx.math.f;

/**
 * A Body that also carries velocity and acceleration vectors, both starting at zero.
 */
public class MovingBody extends Body{
    public final f velocity = new f();
    public final f acceleration = new f();

    public MovingBody(float x, float y, float width, float height) {
        super(x, y, width, height);

    }

}
