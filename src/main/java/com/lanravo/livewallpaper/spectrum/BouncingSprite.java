/*
 * Moves a sprite that waits for a random time, then jitters about and can be flung away from a
 * touch, wrapping across screen edges. update runs a small state machine. State 0 adds random
 * jitter to velocity. State 1, set by repelFrom, applies a decaying push plus gravity. After three
 * seconds of activity everything resets, and a new wait of 2 to 12 seconds begins.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.tiles.MovingBody;

public class BouncingSprite extends MovingBody {
	public int state = 0;	
	public float age = 0f;
	public float scale = 1f;
	/**
	 * While this is below waitDuration, update only counts time, so a zero duration starts motion
	 * at once.
	 */
	float waitTime = 0;
	public float waitDuration = 0;
	public float gravity = 2;
	float drag = 0.1f;
	
	public final Vector2 origin;
	public final Vector2 zero;
	/**
	 * The real screen size, used for wrapping and isOnScreen, kept apart from the sprite's own
	 * bounds size.
	 */
	final int width;
	final int height;

    public BouncingSprite(float x, float y, float width, float height, int realWidth, int realHeight) {
    	super(x, y, width, height);
    	
    	origin = new Vector2(x, y);
    	zero = new Vector2(0, 0);
    	acceleration.x = 0;
    	acceleration.y = 0;
    	this.width = realWidth;
    	this.height = realHeight;
    }

    public void update(float delta) {
    	if(waitTime < waitDuration) {
    		waitTime += delta;
    	} else {
	    	age += delta;
	    	
	    	if(state == 0) {
	    		velocity.add((float)(Math.random() * 4.0 - 2.0)* delta, (float)(Math.random() * 4.0 - 2.0)* delta);
	    	} else if(state == 1) {
	    		velocity.add(acceleration.x * delta, acceleration.y * delta);
		    	
	    		// Each frame multiplies the push by drag 0.1 and then subtracts gravity 2. For
	    		// example, y goes from 100 to 8 and then to -1.2, so the sprite rises briefly and
	    		// then falls.
	    		acceleration.x *= drag;    	    			
    	    	acceleration.y *= drag;    
    	    	acceleration.y -= gravity;
	    	}    	
	    
	    	// Velocity is added once per frame without scaling by delta, so speeds are in units
	    	// per frame.
	    	position.add(velocity);
	    	bounds.x = position.x;
	    	bounds.y = position.y;
	    	
	    	wrapAround();   	
	    	
	    	// age grows only after the wait, and a wrap does not reset it, so every active phase
	    	// ends within about three seconds.
	    	if(age > 3) {
				waitTime = 0;
				age = 0;
				state = 0;
				// Math.random() is in [0, 1), so the next wait is at least 2 and under 12 seconds.
				waitDuration = (float)(Math.random() * 10.0 + 2.0);
				velocity.x = 0;
				velocity.y = 0;
				acceleration.x = 0;
				acceleration.y = 0;
			}
    	}
    }
    
    public void render(SpriteBatch batch, TextureRegion region) {    	
    	batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
    
    public void wrapAround() {
	    // Each wrap happens 20 units past an edge and zeroes all motion and state, so a flung
	    // sprite does not carry its push onto the other side.
	    if(position.x > width + 20) {
	    	position.x = -bounds.width;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    	acceleration.x = 0;
    		acceleration.y = 0;
	    	state = 0;
	    } else if(position.x < -bounds.width - 20) {
	    	position.x = width;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    	acceleration.x = 0;
    		acceleration.y = 0;
	    	state = 0;
	    }    	    		    	
	    
    	if(position.y < -bounds.height - 20) {
	    	position.y = height;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    	acceleration.x = 0;
    		acceleration.y = 0;
	    	state = 0;
	    } else if(position.y > height + 20) {
	    	position.y = -bounds.height;
	    	velocity.x = 0;
	    	velocity.y = 0;
	    	acceleration.x = 0;
    		acceleration.y = 0;
	    	state = 0;
	    }    	
    }  	
    
    public boolean isOnScreen() {
    	// True only when the whole sprite lies inside the screen; a position of exactly 0 counts
    	// as off screen.
    	return (position.y > 0 && position.y <= (height - bounds.height)) &&
    			(position.x > 0 && position.x <= (width - bounds.width));    	
    }
    
    public boolean repelFrom(float sx, float sy) {
    	// Sprites active for less than 0.75 seconds ignore touches, and so do waiting sprites,
    	// since age stays 0 during the wait.
    	if(age < 0.75f)
    		return false;
    	
    	// Comparing the squared distance with 200 squared avoids a square root.
    	float sqDist = (sx - position.x)*(sx - position.x) + (sy - position.y)*(sy - position.y);
    	float touchRadius = 200;
    	if(sqDist < touchRadius*touchRadius) {
    		// Push the sprite away from the touch point, clamped to +/-100 per axis
    		float distance = 250;
    		float speed = 1.0f;
    		double angle = Math.atan2(sy - position.y, sx - position.x);
    		
    		// This works out to the unit vector toward the touch times (r - 250), where r is the
    		// distance. Inside the 200 radius it always points away from the touch. For example, a
    		// touch 50 units to the right gives x = -200, which is then clamped to -100.
    		acceleration.x = (float)-((position.x + Math.cos(angle) * distance - sx) * speed);
    		acceleration.y = (float)-((position.y + Math.sin(angle) * distance - sy) * speed);
    		
    		
    		if (acceleration.x >= 100.0f)
    			acceleration.x = 100.0f;
    		if (acceleration.x <= -100.0f)
    			acceleration.x = -100.0f;
    		
    		if (acceleration.y >= 100.0f)
    			acceleration.y = 100.0f;
    		if (acceleration.y <= -100.0f)
    			acceleration.y = -100.0f;
    		
    		this.state = 1;
    		return true;
    	} else {
    		return false;
    	}
    }
}
