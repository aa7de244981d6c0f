// Stands in for AndEngine's TiledTextureRegion: each tile is the region's size divided by its columns and rows.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(float pWidth, float pHeight, int pTileColumns, int pTileRows) {
		super(pWidth, pHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getTileWidth() {
		return getWidth() / mTileColumns;
	}

	@Override
	public float getTileHeight() {
		return getHeight() / mTileRows;
	}
}
