/*
 * Runs one tug-of-war round. The constructor builds the arena, two animated players, stamina bars,
 * a pull button and a small flag, then a 3.5 s intro delay plays the on-screen count and sets
 * start. A per-frame update handler keeps at most one enemy pull timer and one one-second
 * countdown timer pending, through the enemyturn and counting flags, and it clamps the flag.
 * Button releases and enemy timers both pull through Tarik and flagmove and share the menarik
 * lock. When timeleft reaches zero, selesai stops play, decidewinner reads the flag position and
 * showwinner overlays the result.
 */
package com.game.tariksakkencenge;

import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class GameScene extends Scene {
	/** Tempat Inisialisasi Variable/Obyek */
	TimerHandler timerHandler;
	Random rand = new Random();
	/**
	 * Set when the intro delay finishes; until then neither side can pull and no enemy or
	 * countdown timer is scheduled.
	 */
	boolean start = false;
	/**
	 * True while no countdown tick is pending; the update handler clears it before scheduling a
	 * tick and the tick sets it back, so ticks run one after another, one per second.
	 */
	boolean counting = true;
	/**
	 * Same handshake as counting, but for the enemy's pull timer.
	 */
	boolean enemyturn = true;
	/**
	 * Shared pull lock: true for the 0.5 s of any pull, during which neither the button nor the
	 * enemy timer can start another pull.
	 */
	boolean menarik=false;
	/**
	 * Set by decidewinner; it stops new enemy and countdown timers and blocks all pulls.
	 */
	boolean selesai = false;
	HUD hudd=new HUD();
	MainActivity activity = MainActivity.getSharedInstance();
	final AnimatedSprite PlayerKiri;
	final AnimatedSprite PlayerKanan;
	Rectangle StaminaKiri, StaminaKanan;
	TiledSprite TombolTarik;
	/**
	 * Its x position decides the result: it starts at 358, is held between 258 and 458 each frame,
	 * and moves left for player pulls and right for enemy pulls.
	 */
	Rectangle flag;
	// sisa waktu (detik)
	int timeleft;
	/** menambahkan Obyek/Child ke Scene */
	public GameScene() {
		// Menambahkan hud
		activity.mCamera.setHUD(hudd);
		// menambahkan background scene
		Sprite BackGround = new Sprite(0, 0,
				activity.backgroundTextureRegion,
				activity.getVertexBufferObjectManager());
		attachChild(BackGround);
		// menambahkan animasi Player Tarik1
		PlayerKiri = new AnimatedSprite(-40, 0,
				activity.animasiNarik1TextureRegion,
				activity.getVertexBufferObjectManager());
		attachChild(PlayerKiri);
		// menambahkan animasi Player Tarik2
		PlayerKanan = new AnimatedSprite(360,1,
				activity.animasiNarik2TextureRegion,
				activity.getVertexBufferObjectManager());
		attachChild(PlayerKanan);
		// Menambahkan stamina rectangle
		StaminaKiri = new Rectangle(87, 52, 160, 15,
				activity.getVertexBufferObjectManager());
		// Loses 3 px of width for each player pull, starting from 160.
		StaminaKiri.setColor(1f, 1f, 0);
		attachChild(StaminaKiri);
		StaminaKanan = new Rectangle(473, 52, 160, 15,
				activity.getVertexBufferObjectManager());
		StaminaKanan.setColor(1f, 1f, 0f);
		// Turning it half a turn about (80, 7.5), the centre of its 160 by 15 starting size, makes
		// the right bar mirror the left one.
		StaminaKanan.setRotationCenter(80, 7.5f);
		StaminaKanan.setRotation(180);
		attachChild(StaminaKanan);
		// Menambahkan tombol tarik
		TombolTarik = new TiledSprite(100, 390, activity.ButtonTextureRegion,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				/** touch button */
				case TouchEvent.ACTION_DOWN:
					System.out.println("sentuh");
					setCurrentTileIndex(1);
					activity.tariksound.play();
					break;
				/** release button */
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);

					// A pull happens only on release, only after the intro, only when no other
					// pull is animating and only before time runs out; pressing alone just shows
					// tile 1 and plays the sound.
					if(menarik==false&&selesai==false&&start==true)
					{
						/** Melakukan Animasi Tarik dan mengurangi stamina */
						Tarik(PlayerKiri, PlayerKanan);
						// A negative direction moves the flag left, toward the player, which
						// decidewinner counts as a win.
						flagmove(-1);
						StaminaKiri.setWidth(StaminaKiri.getWidth()-3);
					}
				default:
					break;
				}
				return true;
			}
		};
		// Without this registration onAreaTouched is never called for the button.
		registerTouchArea(TombolTarik);
		attachChild(TombolTarik);

		// penambahan bendera
		flag = new Rectangle(358, 220, 4, 20, activity.getVertexBufferObjectManager());
		flag.setColor(Color.BLACK);
		attachChild(flag);

		// Children are placed relative to the flag, so the red and white strips move with it.
		Rectangle red = new Rectangle(4, 0, 12, 5, activity.getVertexBufferObjectManager());
		red.setColor(Color.RED);
		flag.attachChild(red);

		Rectangle white = new Rectangle(4, 5, 12, 5, activity.getVertexBufferObjectManager());
		white.setColor(Color.WHITE);
		flag.attachChild(white);
		/** Menetukan Waktu Durasi (awal) */
		timeleft = rand.nextInt(10)+10;
		/** Tunggu Intro men dan mulai*/
		//waktu delay
		DelayModifier dMod = new DelayModifier(3.5f,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						activity.drumsound.play();
						startsequence();
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						//mulai game
						start = true;
						activity.sempritansound.play();					
					}
				}
				);
		// onModifierStarted fires on the scene's first update, playing the drum and starting the
		// three-stage count; onModifierFinished enables play 3.5 s later, half a second into the
		// count's third 1.5 s stage.
		registerEntityModifier(dMod);

		/** Handler Update*/

		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				/** Giliran musuh*/
				if(enemyturn&&start&&!selesai)
				{
					// Clearing the flag before scheduling keeps a single enemy timer pending; that
					// timer's callback sets it back.
					enemyturn=false;
					enemymove();
				}
				/** Update Timer*/
				if(counting&&start&&!selesai)
				{
					counting=false;
					System.out.println(timeleft);
					countdown();
				}
				/** Membatasi posisi flag */
				if(flag.getX()<258)
				{
					// The flag is held 100 px either side of its start, 258 to 458, so a run of
					// pulls cannot carry it further.
					flag.setX(258);
				}
				if(flag.getX()>458)
				{
					flag.setX(458);
				}
			}

			@Override
			public void reset() {
			}
		});

	}
	/** Animasi Tarik: player1 menarik, player2 tertarik */
	public void Tarik(final AnimatedSprite player1, final AnimatedSprite player2) {
		// Set before animating, so pulls from either side are refused until the 0.5 s timer below
		// clears it.
		menarik=true;
		/**jadwal animasi*/
		final long[] framedurations = {100,100,100,100,100};
		// Five frames of 100 ms, ending back on frame 0, play once for 500 ms, matching the 0.5 s
		// timer.
		final int[] frames = {0,1,2,3,0};
		player1.animate(framedurations, frames, false);
		if(player1.isAnimationRunning())
		{
			// Tile 4 shows the opponent being pulled while the puller animates; the timer restores
			// tile 0.
			player2.setCurrentTileIndex(4);
		}
		// timerHandler is reassigned by every timer this scene makes, so it refers only to the
		// most recent one.
		registerUpdateHandler(timerHandler = new TimerHandler(0.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				menarik=false;
				/**Mengembalikan kondisi */
				player2.setCurrentTileIndex(0);
			}
		}));
	}

	/** Gerakkan Musuh*/
	public void enemymove() {
		/**Penentuan interval random*/
		float waktu=rand.nextFloat()*0.8f;
		// The enemy waits a random 0 to 0.8 s, e.g. nextFloat 0.5 gives 0.4 s; if a pull is
		// running when it fires, that turn is skipped, but enemyturn is still reset so the next
		// one is scheduled.
		registerUpdateHandler(timerHandler = new TimerHandler(waktu,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						if(menarik==false&&selesai==false)
						{
							Tarik(PlayerKanan, PlayerKiri);
							flagmove(1);
							StaminaKanan.setWidth(StaminaKanan.getWidth()-3);
						}
						enemyturn=true;
					}
				}));
	}

	/** Flag Movement*/
	public void flagmove(int i) {
		/**menentukan jarak */
		float power = rand.nextFloat()*10+3;		
		// power lies in [3, 13): a flag at 358 with power 8 and i = -1 gives dest 350, reached
		// over 0.5 s.
		float dest = flag.getX()+i*power;
		flag.registerEntityModifier(new MoveModifier(0.5f, flag.getX(), dest, flag.getY(), flag.getY()));
	}
	/** Menghitung durasi*/
	private void countdown() {
		registerUpdateHandler(timerHandler = new TimerHandler(1.0f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// timeleft starts between 10 and 19 (nextInt(10) plus 10), so the round
						// lasts that many one-second ticks after start.
						timeleft--;

						if(timeleft<=0)
						{
							timeleft=0;
							// Removes the button once time is up; selesai, set in decidewinner, is
							// what blocks further pulls.
							TombolTarik.detachSelf();
							activity.sempritansound.play();
							decidewinner();
						}

						// Reset even after the last tick, but once selesai is true the update
						// handler schedules no more.
						counting=true;
					}
				}));
	}
	
	/** Penentu pemenang*/
	public void decidewinner() {
		/** terhenti*/
		selesai = true;

		/**Delayed the result by 3s*/
		DelayModifier dMod = new DelayModifier(3.0f,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) { 
						// 358 is the flag's starting x: ending left of it is a win for the left
						// player, right of it a loss.
						if(flag.getX()<358)
							showwinner("win");
						if(flag.getX()>358)
							showwinner("lose");
					}
				}
				);
		/**Registering the delay Modifier*/
		registerEntityModifier(dMod);
	}

	/**Show the Result Image*/
	public void showwinner(String result) {
		/**Create a New Scene which will Contain image of Result*/
		Scene resultscene = new Scene();

		/**Create image of result from winTextureRegion if win condition achieved*/
		final Sprite resultscreen;
		// Any result other than "win" shows the lose image and plays the laugh.
		if("win".equals(result)){
			// One full screen height above view, ready to slide in.
			resultscreen = new Sprite(0, -activity.CAMERA_HEIGHT, 
					activity.winTextureRegion, activity.getVertexBufferObjectManager());
			activity.clapsound.play();}
		else{
			resultscreen = new Sprite(0, -activity.CAMERA_HEIGHT, 
					activity.loseTextureRegion, activity.getVertexBufferObjectManager());
			activity.laughsound.play();}


		// Attached to the result image, so its position is relative to that image and it slides in
		// with it.
		final Sprite returnbutton = new Sprite(292, 400,
				activity.tombolReturnTextureRegion, activity.getVertexBufferObjectManager())
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// The visibility test keeps the button inert until the 2 s delay below has ended.
				if(pSceneTouchEvent.isActionDown() && isVisible())
				{
					/**Return to Main Menu*/
					activity.setCurrenScene(new MainMenu());
				}				
				return true;
			}

		};
		// Registered as a touch area on this game scene, not on the result scene.
		registerTouchArea(returnbutton);
		returnbutton.setVisible(false);
		resultscreen.attachChild(returnbutton);

		/**Attach the Image/Sprite of Result to the Result Scene*/
		resultscene.attachChild(resultscreen);
		// Shown as a child scene over the game; with its background disabled, the arena stays
		// visible behind the result.
		this.setChildScene(resultscene);
		resultscene.setBackgroundEnabled(false);

		/**Delayed the coming up of image result by 2s*/
		DelayModifier dMod = new DelayModifier(2.0f,
				new IEntityModifier.IEntityModifierListener() {
			// The slide begins as this delay starts: 1.0 s from -480 down to 100, then 0.2 s back
			// up to 0, settling after 1.2 s; the button appears when the 2 s delay finishes.
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
				/**Registering a Sequence Modifier*/
				resultscreen.registerEntityModifier(new SequenceEntityModifier(
						/**Move down the image*/
						new MoveModifier(1.0f, 0, 0, -activity.CAMERA_HEIGHT, 100),
						/**Give an effect to image movement(Bouncing)*/
						new MoveModifier(0.2f, 0, 0, 100, 0)));
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				/**Make the return button visible*/
				returnbutton.setVisible(true);
			}
		}
				);
		/**Registering the delay Modifier*/
		registerEntityModifier(dMod);
	}

	/** Hitung mundur tiga tahap (sebelum game mulai) */
	public void startsequence() {
		/**Mempersiapkan sprite*/
		final Sprite siji = new Sprite(266, 110, activity.sijiTextureRegion, activity.getVertexBufferObjectManager());
		// Placed on the HUD so they stay fixed on screen; each stays hidden until its stage
		// begins.
		hudd.attachChild(siji);
		siji.setVisible(false);
		final Sprite loro = new Sprite(261, 110, activity.loroTextureRegion, activity.getVertexBufferObjectManager());
		hudd.attachChild(loro);
		loro.setVisible(false);
		final Sprite tarikmang = new Sprite(185, 110, activity.tarikMangTextureRegion, activity.getVertexBufferObjectManager());
		hudd.attachChild(tarikmang);
		tarikmang.setVisible(false);

		// Three 1.5 s stages run in turn, 4.5 s in all; each shows its sprite, plays the count
		// sound, scales it from 1.0 to 1.5 and fades it out over 1 s, then detaches it when the
		// stage ends.
		SequenceEntityModifier seq = new SequenceEntityModifier(
				//mengatur delay tahap pertama
				new DelayModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
						siji.setVisible(true);
						activity.hitungsound.play();
						siji.registerEntityModifier(new ScaleModifier(1f,1.0f,1.5f));
						siji.registerEntityModifier(new AlphaModifier(1.0f,1.0f,0.0f));
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						siji.detachSelf();
					}

				}),
				//mengatur delay tahap kedua
				new DelayModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
						loro.setVisible(true);
						activity.hitungsound.play();
						loro.registerEntityModifier(new ScaleModifier(1f,1.0f,1.5f));
						loro.registerEntityModifier(new AlphaModifier(1.0f,1.0f,0.0f));
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						loro.detachSelf();
					}

				}),
				//mengatur delay tahap ketiga
				new DelayModifier(1.5f, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
						tarikmang.setVisible(true);
						activity.hitungsound.play();
						tarikmang.registerEntityModifier(new ScaleModifier(1f,1.0f,1.5f));
						tarikmang.registerEntityModifier(new AlphaModifier(1.0f,1.0f,0.0f));
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
						tarikmang.detachSelf();
					}

				})

				);

		registerEntityModifier(seq);
	}
}
