/*
 * Draws one bar of the spectrum scene and moves it in one of two ways chosen by mode. Mode 1
 * slides it by velocity and frameDelta and wraps it between screen edges; mode 2 eases x toward
 * target. The owner sets mode, ease, alpha, region and the stored vectors, then calls step and
 * draw each frame.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.lanravo.tiles.MovingBody;

public class Strip extends MovingBody {

	TextureRegion region;

	/**
	 * restPosition and target start at the spawn point; startVelocity is zero until the caller stores
	 * a starting velocity.
	 */
	public Strip(float x, float y, float width, float height, int screenWidth, int screenHeight) {
		super(x, y, width, height);
		
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		
		restPosition = new Vector2(x, y);
		startVelocity = new Vector2(0, 0);
		target = new Vector2(x, y);
		
	}

	int mode = 1;
	int phase = 0;
	float fallSpeed = 0;
	float alpha = 1;
	float ease = 0.3f;
	float red = 1, green = 1, blue = 1;
	float delay = 0f;
	public float travel = 0f;
	final Vector2 restPosition;
	final Vector2 target;
	final Vector2 startVelocity;
	
	final int screenWidth;
	final int screenHeight;

	// mode 1 moves by velocity and wraps at the screen edges, mode 2 eases toward target
	public void step(float frameDelta) {

			if (mode == 1) {

				position.add( velocity.x * frameDelta, velocity.y * frameDelta );
				
				bounds.x = position.x;
				bounds.y = position.y;
				
				wrapAround();
				
			} else if (mode == 2) {

				// Moves a fraction ease of the remaining gap per call, ignoring frameDelta: with
				// ease 0.06 and a gap of 100, x moves 6 units. bounds is not updated here.
				position.x += (target.x - position.x) * ease;
				
			}

	}
	

	public void draw(SpriteBatch renderer) {

			renderer.setColor(red, green, blue, alpha);
			
			renderer.draw(region, position.x, position.y, bounds.width, bounds.height);

	}

	/**
	 * Wraps only once a strip is 32 units past fully off screen; for example, a strip of width 10
	 * jumps to x = screenWidth below x = -42. Each wrap also resets y and restores startVelocity.
	 */
	public void wrapAround() {
		if (position.x < -bounds.width - 32) {
			position.x = screenWidth;
			position.y = 0;
			velocity.x = startVelocity.x;
			velocity.y = startVelocity.y;
		}
		if (position.x > screenWidth + 32) {
			position.x = -bounds.width;
			position.y = 0;
			velocity.x = startVelocity.x;
			velocity.y = startVelocity.y;
		}
	}
	
}
