/*
 * Loads the background, shadow and item sheet images into textures and cuts them into regions and
 * an animation. The static linearFilter flag chooses between wrapping a decoded Pixmap in
 * PixmapTextureData and loading the file straight into a Texture. setFiltering then sets min and
 * mag filters on the shadow and item textures only. createTextures must run before setFiltering or
 * any frame is used, because every field starts null.
 */
package com.lanravo.livewallpaper.spectrum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.lanravo.tiles.SheetLoader;

public class SpectrumTextures  {
	// Pixmap texture data
	public PixmapTextureData bgTexture;
	public PixmapTextureData shadowTexture;
	public PixmapTextureData itemTexture;
	
	// Textures
	public Texture bgRegion;
	public Texture shadowRegion;
	public Texture itemRegion;
	
	// Texture regions
	public TextureRegion bgFrame;
	public TextureRegion shadowFrame;
	public TextureRegion lineFrame;
	public TextureRegion dotFrame;
	
	// Animations
	public Animation<TextureRegion> itemAnimation;
	
	// Whether textures are loaded through pixmap texture data
	public static boolean linearFilter = true;

	public void createTextures() {
		// Load textures
		if(linearFilter) {
			// Arguments: no mipmaps, and true lets the texture data dispose of the pixmap it
			// wraps.
			bgTexture = new PixmapTextureData(new Pixmap(Gdx.files.internal("textures/bg1.png")), Pixmap.Format.RGBA8888, false, true);
			shadowTexture = new PixmapTextureData(new Pixmap(Gdx.files.internal("textures/shadow1.png")), Pixmap.Format.RGBA8888, false, true);
			itemTexture = new PixmapTextureData(new Pixmap(Gdx.files.internal("textures/item.png")), Pixmap.Format.RGBA8888, false, true);
			
			bgRegion = new Texture(bgTexture);
			shadowRegion = new Texture(shadowTexture);
			itemRegion = new Texture(itemTexture);
		} else {
			// The pixmap-data fields stay null on this path, so only the Texture fields can be
			// relied on afterwards.
			bgRegion = new Texture(Gdx.files.internal("textures/bg1.png"), Pixmap.Format.RGBA8888, false);
			shadowRegion = new Texture(Gdx.files.internal("textures/shadow1.png"), Pixmap.Format.RGBA8888, false);
			itemRegion = new Texture(Gdx.files.internal("textures/item.png"), Pixmap.Format.RGBA8888, false);
		}
		
		// Both full-screen regions skip a one-pixel edge on the top and left and span 510 by 510
		// pixels.
		bgFrame = new TextureRegion(bgRegion, 1, 1, 510, 510);
		shadowFrame = new TextureRegion(shadowRegion, 1, 1, 510, 510);		
		// A single pixel of the item sheet at (1, 509).
		lineFrame = new TextureRegion(itemRegion, 1, 509, 1, 1);
		dotFrame = new TextureRegion(itemRegion, 10, 172, 10, 10);
		
		itemAnimation = SheetLoader.createAnimation(0.1f, itemRegion, 0, 0, 30, 480, 48, 48);
	}
	
	public void setFiltering(boolean linearFilter) {
		if(linearFilter) {
			// bgRegion is not touched, so it keeps whatever filter it already had.
			shadowRegion.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			itemRegion.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		} else {
			shadowRegion.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
			itemRegion.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
		}
	}
}
