/*
 * Sets up the engine, loads every texture, sound and music track the scenes use, then shows the
 * splash scene. onCreateEngineOptions runs first and stores the activity in the static instance
 * that scenes read through getSharedInstance, so scenes must only be built after it.
 * onCreateResources fills the public texture-region and sound fields from assets. setCurrenScene
 * swaps the engine's active scene while keeping mCurrenScene in step.
 */
package com.game.tariksakkencenge;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Scenes reach the loaded assets, sounds and camera through the public fields of the stored
 * instance.
 */
public class MainActivity extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	public static MainActivity instance;
	//Variable tempat mengatur resolution game
	public final int CAMERA_WIDTH = 720;
	/**
	 * Game coordinates use this 720 by 480 space; GameScene starts its result image one height
	 * above it, at y = -480, before sliding it in.
	 */
	public final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	/** deklarasi bitmap texture atlas */
	private BitmapTextureAtlas splashTextureAtlas; 
	private BitmapTextureAtlas mainMenuTextureAtlas; 
	private BitmapTextureAtlas animasiNarik1TextureAtlas;
	private BitmapTextureAtlas animasiNarik2TextureAtlas;
	private BitmapTextureAtlas buttonMenuTextureAtlas;
	private BitmapTextureAtlas buttonTextureAtlas;
	private BitmapTextureAtlas winTextureAtlas;
	private BitmapTextureAtlas loseTextureAtlas;
	private BitmapTextureAtlas backgroundTextureAtlas;
	private BitmapTextureAtlas buttonReturnTextureAtlas;
	private BitmapTextureAtlas hudTextureAtlas;

	/** disini deklarasi texture pada image */
	public ITextureRegion splashTextureRegion;
	public ITextureRegion mainMenuTextureRegion;
	public ITextureRegion tombolMainTextureRegion;
	public ITextureRegion tombolCaraBermainTextureRegion;
	public ITiledTextureRegion animasiNarik1TextureRegion;
	public ITextureRegion backgroundTextureRegion;
	public ITiledTextureRegion animasiNarik2TextureRegion;
	public ITiledTextureRegion ButtonTextureRegion;
	public ITextureRegion loseTextureRegion;
	public ITextureRegion winTextureRegion;
	public ITextureRegion tombolReturnTextureRegion;
	public ITextureRegion sijiTextureRegion;
	public ITextureRegion loroTextureRegion;
	public ITextureRegion tarikMangTextureRegion;

	/** deklarasi sound */
	public Music musikgamelan;
	public Sound clapsound;
	public Sound laughsound;
	public Sound tariksound;
	public Sound sempritansound;
	public Sound hitungsound;
	public Sound drumsound;

	//Current Scene (Scene Sekarang)
	public Scene mCurrenScene;

	//Main Camera of the Game
	public Camera mCamera;

	/**
	 * Returns null until onCreateEngineOptions has run; GameScene reads it while its fields
	 * initialise.
	 */
	public static MainActivity getSharedInstance(){
		return instance;
	}

	/** Setting game */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Stored before anything else, so any scene created later can reach this activity.
		instance = this;
		/** Mengatur Camera Resolution Game*/
		mCamera = new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
		/** Mengatur option game*/

		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH,CAMERA_HEIGHT),
				mCamera);
		// Both flags are needed for the sound and music managers used in onCreateResources.
		engineOptions.getAudioOptions().setNeedsSound(true); // True untuk sound
		engineOptions.getAudioOptions().setNeedsMusic(true); // true untuk music game
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// setAssetBasePath is a static setting that applies to every later createFromAsset call,
		// so each group of assets must be created after its folder is set and before the next
		// folder change.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splash/");

		// Each atlas must be large enough for the images placed in it; load hands it to the
		// texture manager so its regions can be drawn.
		splashTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 256, 198, TextureOptions.BILINEAR);
		this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas, this, "splashLogo.png", 0,0);
		this.splashTextureAtlas.load();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main menu/");		

		//asset for Main Menu background
		mainMenuTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720, 480, TextureOptions.BILINEAR);
		this.mainMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainMenuTextureAtlas, this, "720x480 Tarik Tambang.jpg", 0,0);
		mainMenuTextureAtlas.load();

		//asset for tombol main dan panduan
		buttonMenuTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 309, 71, TextureOptions.BILINEAR);
		this.tombolMainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonMenuTextureAtlas, this, "720x480 main.png", 0,0);
		// Both menu buttons share one 309 by 71 atlas; the second sits at x = 155 so it does not
		// overlap the first.
		this.tombolCaraBermainTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonMenuTextureAtlas, this, "720x480 cara bermain.png", 155,0);
		buttonMenuTextureAtlas.load();


		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/arena/");

		//asset for game background
		backgroundTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720, 480, TextureOptions.BILINEAR);
		this.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundTextureAtlas, this, "arena_720x480.jpg", 0,0);
		backgroundTextureAtlas.load();

		//asset for animasi pemain
		//pemain A
		animasiNarik1TextureAtlas = new BitmapTextureAtlas(getTextureManager(), 1600, 960, TextureOptions.BILINEAR);
		// Cut into 4 columns by 2 rows, giving 8 tiles; GameScene animates tiles 0 to 3 and uses
		// tile 4 for the pulled pose.
		this.animasiNarik1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.animasiNarik1TextureAtlas, this, "narik1_tiled.png", 0,0,4,2);
		animasiNarik1TextureAtlas.load();

		//pemain B 
		animasiNarik2TextureAtlas = new BitmapTextureAtlas(getTextureManager(), 1600, 960, TextureOptions.BILINEAR);
		this.animasiNarik2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.animasiNarik2TextureAtlas, this, "narik2_tiled.png", 0,0,4,2);
		animasiNarik2TextureAtlas.load();


		//asset for tarik button
		buttonTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 332 , 80);
		// Two tiles side by side: tile 0 is the button at rest and tile 1 the pressed look set by
		// GameScene.
		this.ButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.buttonTextureAtlas, this, "button_tiled.png", 0,0,2,1);
		buttonTextureAtlas.load();

		//asset for win and lose screen
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/win lose/");

		//win screen
		winTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720 , 480);
		this.winTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.winTextureAtlas, this, "win_720x480.png", 0,0);
		winTextureAtlas.load();

		//lose screen
		loseTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 720 , 480);
		this.loseTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.loseTextureAtlas, this, "lose_720x480.png", 0,0);
		loseTextureAtlas.load();




		//asset button kembali
		buttonReturnTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 136 , 64);
		this.tombolReturnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonReturnTextureAtlas, this, "tombol_kembali ke menu.png", 0,0);
		buttonReturnTextureAtlas.load();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/hud/");

		//asset hud
		hudTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 736, 80, TextureOptions.BILINEAR);
		// The three countdown images share one 736 by 80 atlas, laid out left to right at x = 0,
		// 188 and 386.
		this.sijiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.hudTextureAtlas, this, "siji.png", 0,0);
		this.loroTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.hudTextureAtlas, this, "loro.png", 188,0);
		this.tarikMangTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.hudTextureAtlas, this, "tarikmang.png", 386,0);
		hudTextureAtlas.load();

		/** Deklarasi asset sound/music*/
		//sound efek
		SoundFactory.setAssetBasePath("mfx/");

		// All six sounds are created in one try block, so if a file fails to load, that sound and
		// every one after it stay null and only the stack trace is printed.
		try {
			tariksound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "Button32.wav");
			clapsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "Clap.wav");
			laughsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "Male Hard Laugh.wav");
			sempritansound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "Referee Whistle.wav");
			hitungsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "count.wav");
			drumsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "drum.wav");


		} catch (final IOException e) {
			e.printStackTrace();
		}	
		//music / sound background
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// Created through the engine's music manager and set to loop; nothing here starts
			// playback.
			this.musikgamelan = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "gamelantarik2an2.ogg");
			musikgamelan.setLooping(true);

		} catch (final IOException e) {
			// On failure the error is logged and musikgamelan stays null.
			Debug.e(e);
		}
	} 

	
	@Override
	protected Scene onCreateScene() {
		// FPSLogger runs as an engine update handler and logs the frame rate.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The splash scene comes first; from here on mCurrenScene tracks the active scene.
		mCurrenScene = new SplashScene();
		return mCurrenScene;
	}
	
	/**
	 * Scene changes should go through here so the engine and mCurrenScene stay in step; GameScene
	 * calls it with a new MainMenu to go back to the menu.
	 */
	public void setCurrenScene(Scene scene){
		mCurrenScene = scene;
		getEngine().setScene(mCurrenScene);
	}

}
