/*
 * Drives a libGDX live wallpaper scene. render builds the scene whenever state is Setup, then each
 * frame steps and draws a background, eighteen strips, dust, touch-repelled dots and a shadow
 * layer, and finally sleeps to hold the target frame rate. Preference and orientation changes only
 * read flags or put state back to Setup, so the rebuild happens inside render through initScene.
 * Home-screen scrolling arrives through offsetChange, which moves the targets of the background,
 * the shadow and the twelve easing strips rather than the objects themselves. dispose unregisters
 * the preference listener and frees the batch and texture regions.
 */
package com.lanravo.livewallpaper.spectrum;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.lanravo.tiles.BaseScreen;
import com.lanravo.tiles.ScreenSize;

import java.util.Random;

public class SpectrumWallpaper extends BaseScreen {

	OrthographicCamera camera;
	SpriteBatch spriteBatch;
	
	WallpaperService service;

	SharedPreferences prefs;

	/**
	 * Starts at Setup so the first render builds the scene; preference and orientation changes set
	 * it back to Setup to force a rebuild on the next frame.
	 */
	SceneState state = SceneState.Setup;
	
	Boolean landscape = false;

	/**
	 * Only stores the service and opens the private "settings" preferences; textures are made in
	 * create and scene objects on the first render.
	 */
	public SpectrumWallpaper(final WallpaperService service) {
		this.service = service;
		this.prefs = service.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	SpectrumTextures theme = new SpectrumTextures();
	/**
	 * Target frame rate and per-frame budget in milliseconds, both recomputed by createObjects on
	 * each rebuild; lastFrameTime marks the end of the previous throttled frame.
	 */
	int fps = 30;
	int frameDelay = 0;
	long lastFrameTime = 0;
	long frameTime = 0;
	
	@Override
	public void create() {
		Log.v("SpectrumLW", "create");

		// Textures must exist before the first render, since initScene sets their filtering and
		// createObjects hands theme.lineFrame to every strip.
		theme.createTextures();
		
		ScreenSize.setLandscape( service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE );

		String PACKAGE_NAME = "com."+ "lanravo." + "livewallpaper." + "spectrum";
		// The listener is registered only when the running package name equals this string;
		// otherwise settings are read only by the call below.
		if (service.getPackageName().equals(PACKAGE_NAME)) {
			prefs.registerOnSharedPreferenceChangeListener(this);
		}
		
		// An empty key is the load-everything case: it reads all four visibility flags and
		// requests a rebuild.
		onSharedPreferenceChanged(prefs, "");
	}
	
	
	/**
	 * Maps each key to the one flag it controls. "smooth" has no field here and instead requests a
	 * rebuild, so initScene reapplies texture filtering. Other keys are ignored.
	 */
	@Override
	public synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		if (key.equals("")) {
			shadowShow = prefs.getBoolean("shadow_show", true);
			stripShow = prefs.getBoolean("strip_show", true);
			dustShow = prefs.getBoolean("dust_show", true);
			dotShow = prefs.getBoolean("dot_show", true);
			
			state = SceneState.Setup;
		} else if (key.equals("smooth")) {
			state = SceneState.Setup;
		} else if (key.equals("shadow_show")) {
			shadowShow = prefs.getBoolean("shadow_show", true);			
		} else if (key.equals("strip_show")) {
			stripShow = prefs.getBoolean("strip_show", true);			
		} else if (key.equals("dust_show")) {
			dustShow = prefs.getBoolean("dust_show", true);			
		} else if (key.equals("dot_show")) {
			dotShow = prefs.getBoolean("dot_show", true);			
		}
		
	}
	
	/**
	 * Runs on the render thread; camera and sprite batch are reused across rebuilds while every
	 * scene object is recreated. A setting changed meanwhile waits for it, so its rebuild request
	 * is not overwritten.
	 */
	private synchronized void initScene() {
		// Filtering is read straight from preferences on every rebuild and defaults to off.
		theme.setFiltering(prefs.getBoolean("smooth", false));
		
		ScreenSize.layout(800, 480);

		if (camera == null) {
			camera = new OrthographicCamera(ScreenSize.getWidth(), ScreenSize.getHeight());
		}
		camera.viewportWidth = ScreenSize.getWidth();
		camera.viewportHeight = ScreenSize.getHeight();
		// Centring the camera on half the width and height puts world (0,0) at the bottom-left
		// corner, so scene coordinates run from 0 to the screen size.
		camera.position.set(ScreenSize.getWidth()/2, ScreenSize.getHeight()/2, 0);
		camera.update();

		if (spriteBatch == null) {
			spriteBatch = new SpriteBatch();
		}
		
		// The projection is reapplied on every rebuild because the viewport may have changed with
		// orientation.
		spriteBatch.setProjectionMatrix(camera.combined);
		
		createObjects();
		
		landscape = true;
		
		state = SceneState.Running;
	}
	
	/**
	 * Called from resize. It re-reads the device orientation and requests a rebuild only if the
	 * landscape flag actually changed.
	 */
	private void checkOrientation() {
		Boolean prev = ScreenSize.landscape;
		ScreenSize.setLandscape( service.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE );
		if (ScreenSize.landscape != prev) state = SceneState.Setup;
	}

	
	/**
	 * Three groups of six, each set up by index range in createObjects.
	 */
	private final static int STRIP_COUNT = 18;
	Strip[] strips = null;
	
	WanderingSprite[] dusts = null;

	BouncingSprite[] dots = null;
	
	DriftingSprite base;
	FastDriftingSprite shadow;
	
	Color tint;
	/**
	 * Allocated once per rebuild and reused for every touch, so render creates no vector per
	 * frame.
	 */
	Vector3 touchPoint;

	/**
	 * Draws fresh random values each time, so a rebuild after an orientation or setting change
	 * reshuffles the whole layout.
	 */
	private void createObjects() {
		// Screens whose larger pixel side exceeds 1024 run at 18 fps and others at 30. After
		// integer division, frameDelay becomes 1000/18 = 55 ms or 1000/30 = 33 ms.
		fps = Math.max( Gdx.graphics.getWidth(), Gdx.graphics.getHeight() ) > 1024? 18 : 30;
		lastFrameTime = System.currentTimeMillis();
		frameDelay = 1000 / fps;
		
		tint = new Color();
		touchPoint = new Vector3();
		
		// The background is a square with sides equal to the max dimension, centred horizontally.
		// In landscape it is also centred vertically; in portrait it sits at y = 0.
		base = new DriftingSprite( 
				ScreenSize.getWidth() / 2f - ScreenSize.getMaxDimension() / 2f, 
				(ScreenSize.landscape? ScreenSize.getHeight() / 2 - ScreenSize.getMaxDimension() / 2 : 0), 
				ScreenSize.getMaxDimension(), ScreenSize.getMaxDimension() );
		// In landscape the shadow is 1.2 times the screen height and starts 0.1 of the height
		// below the bottom, so it overhangs both edges by 10%.
		shadow = new FastDriftingSprite( 
				ScreenSize.getWidth() / 2f - ScreenSize.getMaxDimension() / 2f, 
				(ScreenSize.landscape? -ScreenSize.getHeight() * 0.1f : 0), 
				ScreenSize.getMaxDimension(), 
				(ScreenSize.landscape? ScreenSize.getHeight() * 1.2f : ScreenSize.getHeight()) );
		
		Random r = new Random();
		
		float x = ScreenSize.getWidth() * r.nextFloat();

		strips = new Strip[STRIP_COUNT];
		
		for (int i = 0; i < strips.length; i++) {
			
			// Random direction sign and a strip width of 4 to 23 units; the groups below may
			// redraw the width from a narrower range.
			float w = r.nextInt(2) == 0? 1.0f : -1.0f;
			float wh = 4f + (float)r.nextInt(20);

			x = ScreenSize.getWidth() * r.nextFloat();
			
			strips[i] = new Strip( x, 0 , wh, ScreenSize.getHeight(), 
					ScreenSize.getWidth(), ScreenSize.getHeight());

			// Strips 0-5 are spaced a sixth of the max dimension apart, with up to 20 units of
			// jitter. They are shifted left by half the extra width, so the row spans the wider
			// max-dimension area centred on the screen. They close 6% of the gap to their target
			// each frame.
			if (i < 6) {
				wh = 4f + (float)r.nextInt(16);
				float sp = ScreenSize.getMaxDimension() / 6f;
				strips[i] = new Strip( sp * i + r.nextFloat() * 20f - (ScreenSize.getMaxDimension() - ScreenSize.getWidth())/2f, 
						0 , wh, ScreenSize.getHeight(), 
						ScreenSize.getWidth(), ScreenSize.getHeight());
				
				strips[i].mode = 2;
				
				strips[i].ease = 0.06f;
				strips[i].alpha = r.nextFloat() * 0.12f + 0.06f;
				
			} else if (i >= 6 && i < 12) {

				wh = 4f + (float)r.nextInt(14);
				float sp = ScreenSize.getMaxDimension() / 7f;
				strips[i] = new Strip( sp * (i-5) + r.nextFloat() * 20f - (ScreenSize.getMaxDimension() - ScreenSize.getWidth())/2f, 
						0 , wh, ScreenSize.getHeight(), 
						ScreenSize.getWidth(), ScreenSize.getHeight());

				strips[i].mode = 2;

				strips[i].ease = 0.03f;
				strips[i].alpha = r.nextFloat() * 0.1f + 0.06f;

			} else {
				
				strips[i] = new Strip( x, 0 , wh, ScreenSize.getHeight(), 
						ScreenSize.getWidth(), ScreenSize.getHeight());
				strips[i].mode = 1;
				strips[i].alpha = 0.1f;

			}
			
			strips[i].region = theme.lineFrame;
			
			// restPosition is kept so offsetChange can retarget mode 2 strips
			// relative to it.
			strips[i].restPosition.set(strips[i].position);
			strips[i].target.set(strips[i].position);
			
			// bounds is synced to the starting position here; afterwards only mode 1 strips update
			// it while moving.
			strips[i].bounds.x = strips[i].restPosition.x;
			strips[i].bounds.y = strips[i].restPosition.y;

			// Speed is 10 to 30 units per second in the chosen direction, and startVelocity keeps
			// a copy that wrapAround restores. Mode 2 strips do not read velocity in step.
			strips[i].velocity.set( (r.nextFloat() * 20f + 10f) * w, 0f );
			
			strips[i].startVelocity.set(strips[i].velocity);
		}
		
		dusts = new WanderingSprite[20];
		
		for (int i = 0; i < dusts.length; i++) {
			// Dust is 1 to 5 units across, and each velocity component lies in [-0.5, 0.5); zero
			// keeps a copy of that starting velocity.
			float sz = (0.1f + r.nextFloat() * 0.4f) * 10f;
			dusts[i] = new WanderingSprite( 
					r.nextFloat() * ScreenSize.getWidth(), r.nextFloat() * ScreenSize.getHeight(), 
					sz, sz, ScreenSize.getWidth(), ScreenSize.getHeight() );
			dusts[i].origin.set(dusts[i].position);

			dusts[i].bounds.x = dusts[i].origin.x;
			dusts[i].bounds.y = dusts[i].origin.y;
			
			dusts[i].velocity.set( r.nextFloat() * 1.0f - 0.5f, r.nextFloat() * 1.0f - 0.5f );
			dusts[i].zero.set( dusts[i].velocity );
		}
		
		dots = new BouncingSprite[60];
		
		for (int i = 0; i < dots.length; i++) {
			// Dots are 9.6 to 38.4 units across, and each gets its own random waitDuration from 0
			// to 20.
			float sz = (0.2f + r.nextFloat() * 0.6f) * 48f; 
			dots[i] = new BouncingSprite( 
					r.nextFloat() * ScreenSize.getWidth(), 
					r.nextFloat() * ScreenSize.getHeight(), 
					sz, sz, ScreenSize.getWidth(), ScreenSize.getHeight() );
			dots[i].origin.set(dots[i].position);

			dots[i].bounds.x = dots[i].origin.x;
			dots[i].bounds.y = dots[i].origin.y;
			
			dots[i].velocity.set( r.nextFloat() * 1.0f - 0.5f, r.nextFloat() * 1.0f - 0.5f );
			dots[i].zero.set( dots[i].velocity );
			
			dots[i].waitDuration = r.nextFloat() * 20f;
		}

	}
	
	Boolean shadowShow = true;
	Boolean stripShow = true;
	Boolean dustShow = true;
	Boolean dotShow = true;
	
	@Override
	public void render() {
		
		// Checked before drawing so a rebuild requested since the last frame takes effect in this
		// one; nothing is drawn, not even the clear, unless state is Running.
		if (state == SceneState.Setup) {
			initScene();
		}

		if (state == SceneState.Running) {

			if (Gdx.input.isTouched()) {
				if (dotShow) {
					
					// Converts the touch point into world coordinates in place in touchPoint; only
					// dots on screen are pushed away from it.
					camera.unproject(
							touchPoint.set(
									Gdx.input.getX(), 
									Gdx.input.getY(), 0f));
					
					for (int i = 0; i < dots.length; i++) {
						if (dots[i].isOnScreen()) {
							dots[i].repelFrom(touchPoint.x, touchPoint.y);
						}
					}
							
				}
				
			}
			
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
			// The background pass runs with blending off, so its pixels replace what is there;
			// everything after it is blended on top.
			spriteBatch.disableBlending();

			spriteBatch.begin();

			base.drift();
			base.render(spriteBatch, theme.bgFrame);
		
			spriteBatch.end();

			spriteBatch.enableBlending();
			
			spriteBatch.begin();
			
			if (stripShow) {
				for (int i = 0; i < strips.length; i++) {
					
					// Strips advance by frame time multiplied by speedScale.
					strips[i].step( Gdx.graphics.getDeltaTime() * speedScale );
			
					strips[i].draw(spriteBatch);
				}
				
				// Strip.draw leaves the batch tinted with the last strip's colour and alpha;
				// resetting to white keeps dust and dots from inheriting it.
				spriteBatch.setColor(1,1,1,1);
			}
			
			if (dustShow) {
				for (int i = 0; i < dusts.length; i++) {
					
					dusts[i].update( Gdx.graphics.getDeltaTime() );
					dusts[i].render(spriteBatch, theme.dotFrame );
					
				}
			}

			if (dotShow) {
				for (int i = 0; i < dots.length; i++) {
					
					dots[i].update( Gdx.graphics.getDeltaTime() );
					// Each dot's animation frame is picked from its own age and loops.
					dots[i].render(spriteBatch, 
							theme.itemAnimation.getKeyFrame( dots[i].age , true ));
					
				}
			}
			
			// The shadow keeps drifting even while hidden, so its motion has continued when it is
			// shown again.
			shadow.drift();
			if (shadowShow) {
				shadow.render(spriteBatch, theme.shadowFrame);
			}
			
			spriteBatch.end();
			
			// throttle to the target frame rate
			try {
				// Sleeps off what remains of the frame budget: with a 33 ms delay and a 20 ms
				// frame, it sleeps 13 ms. lastFrameTime is taken after the sleep, so the next
				// measurement starts from that point.
				frameTime = System.currentTimeMillis() - lastFrameTime;
				if (frameTime < frameDelay) {
					Thread.sleep(frameDelay - frameTime);
					lastFrameTime = System.currentTimeMillis();
				} else {
					lastFrameTime = System.currentTimeMillis();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
			
		}
	}
		
	/**
	 * offsetX is the target x for the background and shadow; shiftX is how far the easing strips
	 * move from their rest positions.
	 */
	float offsetX = 0f;
	float shiftX = 0f;
	float speedScale = 1f;
	
	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, 
			int xPixelOffset, int yPixelOffset) {
		
		// Ignored until the scene is Running, because the objects it moves are created only by
		// initScene.
		if (state == SceneState.Running) {

			if (paused) {
				// With paused set, everything is recentred. For example, with a width of 480 and a
				// max dimension of 800, offsetX = -160 and the strips return to rest.
				offsetX = (ScreenSize.getWidth() - ScreenSize.getMaxDimension()) / 2f;
				base.target.x = offsetX;
					
				// the first 12 strips are the easing ones that follow the scroll
				for (int i = 0; i < 12; i++) {
					strips[i].target.x = strips[i].restPosition.x;
				}
				
				shadow.origin.x = offsetX;
				
			} else {
				// With a width of 480 and a max dimension of 800, xOffset 0.25 gives offsetX = -80
				// and shiftX = 80, moving the strips the opposite way to the background. At 0.5,
				// offsetX = -160 and shiftX = 0.
				offsetX = (ScreenSize.getWidth() - ScreenSize.getMaxDimension()) * xOffset;
				
				// An offsetX of 0 (xOffset 0, or a screen as wide as the max dimension) leaves
				// every target where it was.
				if (offsetX != 0) {
					base.target.x = offsetX;
					
					shiftX = (0.5f - xOffset) * (ScreenSize.getMaxDimension() - ScreenSize.getWidth());
					
					for (int i = 0; i < 12; i++) {
						strips[i].target.x = strips[i].restPosition.x + shiftX;
					}
					
					shadow.origin.x = offsetX;
				}
			}
			
		}

	}
	
	@Override
	public void resize(int width, int height) {
		Log.v("SpectrumLW", "resize");

		checkOrientation();
	}
	
	@Override
	public void resume() {
		Log.v("SpectrumLW", "resume");
	}
	
	@Override
	public void pause() {
		Log.v("SpectrumLW", "pause");
	}
	
	@Override
	public void dispose() {
		Log.v("SpectrumLW", "dispose");
		
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		
		try {
			// Errors while freeing the batch and the textures are swallowed so dispose always completes.
			if (spriteBatch != null) spriteBatch.dispose();
			theme.bgRegion.dispose();
			theme.shadowRegion.dispose();
			theme.itemRegion.dispose();
		} catch (Exception e) {
		}
		
	}
	
}
