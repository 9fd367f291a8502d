/*
 * A sprite that wanders by adding random jitter to its velocity on each update, wrapping across
 * screen edges with a 20-unit margin. width and height hold the real screen size passed in, not
 * the sprite size kept in bounds.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.tiles.MovingBody;

public class WanderingSprite extends MovingBody {
	public final Vector2 origin;
	public final Vector2 zero;
	final int width;
	final int height;

    public WanderingSprite(float x, float y, float width, float height, int realWidth, int realHeight) {
    	super(x, y, width, height);
    	
    	origin = new Vector2(x, y);
    	zero = new Vector2(0, 0);
    	this.width = realWidth;
    	this.height = realHeight;
    }
    
    public void update(float delta) {
    	// Jitter per axis is in [-3, 3) times delta. Velocity accumulates and is added to position
    	// without delta, so the sprite can speed up until a wrap zeroes it.
    	velocity.add((float)(Math.random() * 6.0 - 3.0)* delta, (float)(Math.random() * 6.0 - 3.0)* delta);
    	position.add(velocity);
    	bounds.x = position.x;
    	bounds.y = position.y;
    	
    	wrapAround();
    }
    
    public void render(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
    
    public void wrapAround() {
	    // With a screen width of 480, once x exceeds 500 the sprite jumps to -bounds.width on the
	    // left. Its velocity resets, so it re-enters from rest.
	    if(position.x > width + 20) {
	    	position.x = -bounds.width;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    } else if(position.x < -bounds.width - 20) {
	    	position.x = width;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    }    	    		    	
	    
    	if(position.y < -bounds.height - 20) {
	    	position.y = height;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    } else if(position.y > height + 20) {
	    	position.y = -bounds.height;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    }    	
    }    
}
