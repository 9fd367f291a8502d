/*
 * A sprite whose drift pulls its x position back toward the fixed spawn x by 10% of the remaining
 * gap on each call, never changing y.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.tiles.MovingBody;

public class FastDriftingSprite extends MovingBody {
	public final Vector2 origin;
	
    public FastDriftingSprite(float x, float y, float width, float height) {
    	super(x, y, width, height);
    	
    	origin = new Vector2(x, y);
    }

    public void drift() {
    	// A 100-unit offset shrinks to 90, then 81, so it settles about five times faster than a
    	// 2% ease.
    	position.x += (origin.x - position.x) * 0.1f;
    }
    
    public void render(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
}
