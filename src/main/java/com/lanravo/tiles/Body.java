package com.lanravo.tiles;

import com.badlogic.gdx.math.e;
import com.badlogic.gdx.math.f;

public class Body{
    public final f position;
    public final e bounds;


    /**
     * x and y are taken as the centre, so bounds starts half the width and half the height below
     * and left of it.
     */
    public Body(float x, float y, float width, float height) {
        this.position = new f(x, y);
        this.bounds = new e(x - width / 2, y - height / 2, width, height);
    }  

}
