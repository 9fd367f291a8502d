package com.lanravo.livewallpaper.spectrum;

import com.lanravo.tiles.MovingBody;

public class Strip extends MovingBody {

	com.badlogic.gdx.graphics.g2d.c region;

	/**
	 * position2 and target start at the spawn point; origin starts at zero until the caller stores
	 * a starting velocity.
	 */
	public Strip(float x, float y, float width, float height, int screenWidth, int screenHeight) {
		super(x, y, width, height);
		
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		
		position2 = new com.badlogic.gdx.math.f(x, y);
		origin = new com.badlogic.gdx.math.f(0, 0);
		target = new com.badlogic.gdx.math.f(x, y);
		
	}

	int mode = 1;
	int phase = 0;
	float fallSpeed = 0;
	float alpha = 1;
	float ease = 0.3f;
	float red = 1, green = 1, blue = 1;
	float delay = 0f;
	public float travel = 0f;
	final com.badlogic.gdx.math.f position2;
	final com.badlogic.gdx.math.f target;
	final com.badlogic.gdx.math.f origin;
	
	final int screenWidth;
	final int screenHeight;

	// mode 1 moves by velocity and wraps at the screen edges, mode 2 eases toward target
	public void step(float frameDelta) {

			if (mode == 1) {

				position.b( velocity.b * frameDelta, velocity.c * frameDelta );
				
				bounds.a = position.b;
				bounds.b = position.c;
				
				wrapAround();
				
			} else if (mode == 2) {

				// Mode 2 closes a fixed fraction of the remaining gap each frame, regardless of
				// frame time: with ease 0.06 a gap of 100 shrinks to 94.
				position.b += (target.b - position.b) * ease;
				
			}

	}
	

	public void draw(com.badlogic.gdx.graphics.g2d.b renderer) {

			renderer.a(red, green, blue, alpha);
			
			renderer.a(region, position.b, position.c, bounds.c, bounds.d);

	}

	/**
	 * Strips that move 32 units past either edge reappear just beyond the opposite edge at y 0,
	 * with their starting velocity restored.
	 */
	public void wrapAround() {
		if (position.b < -bounds.c - 32) {
			position.b = screenWidth;
			position.c = 0;
			velocity.b = origin.b;
			velocity.c = origin.c;
		}
		if (position.b > screenWidth + 32) {
			position.b = -bounds.c;
			position.c = 0;
			velocity.b = origin.b;
			velocity.c = origin.c;
		}
	}
	
}
