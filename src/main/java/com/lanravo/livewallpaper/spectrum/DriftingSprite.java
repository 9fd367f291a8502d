/*
 * A sprite whose drift eases its x position 2% of the way toward target on each call, leaving y
 * untouched. target starts at the spawn point and can be moved by callers.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.tiles.MovingBody;

public class DriftingSprite extends MovingBody {
	public final Vector2 target;
	
    public DriftingSprite(float x, float y, float width, float height) {
    	super(x, y, width, height);
    	
    	target = new Vector2(x, y);
    }

    public void drift() {
    	// A gap of 100 becomes 98, then 96.04, so the target is approached but never exactly
    	// reached.
    	position.x += (target.x - position.x) * 0.02f;
    }
    
    public void render(SpriteBatch batch, TextureRegion region) {
        batch.draw(region, position.x, position.y, bounds.width, bounds.height);
    }
}
