/*
 * Drives one round of GameScene, reached by tapping play on the menu, with every random draw fixed
 * at 0.5. It checks the intro count and the whistle, the pull button and its stamina cost, and the
 * opponent's timed pulls. It also checks the flag's limits, the win and lose results, and the
 * return to the menu.
 */
package com.game.tariksakkencenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	/**
	 * Camera points for the pull button, and for the place where the return button sits once the
	 * result image has come to rest at y = 0.
	 */
	static final float PULL_X = 183, PULL_Y = 430, RETURN_X = 360, RETURN_Y = 432;
	MainActivity activity;
	GameScene scene;

	/** Taps play on the menu; the opponent waits 0.4 s between pulls, and each pull moves the flag 8 px. */
	@Before
	public void play() {
		activity = Host.launch();
		// 5.1 s passes the splash's five-second timeout so the menu is current, and (150, 280)
		// lies inside the play button that the menu places at (110, 250).
		Host.run(5.1);
		Host.tap(activity, 150, 280);
		scene = (GameScene) activity.mCurrenScene;
		// Fixing nextFloat makes each random draw in the scene return 0.5, so the timings asserted
		// below are the same on every run.
		scene.rand = new Random() {
			@Override
			public float nextFloat() {
				return 0.5f;
			}
		};
	}

	@Test
	public void playPausesTheMusicAndSetsTheRoundsHud() {
		assertFalse(activity.musikgamelan.getMediaPlayer().isPlaying());
		assertSame(scene.hudd, activity.mCamera.getHUD());
	}

	@Test
	public void introCountsThreeStagesThenWhistles() {
		Host.run(0.5);
		assertEquals(1, Host.logged("Sound: mfx/drum.wav"));
		assertEquals(1, Host.logged("Sound: mfx/count.wav"));
		Entity siji = scene.hudd.getChildByIndex(0);
		assertSame(activity.sijiTextureRegion, ((Sprite) siji).getTextureRegion());
		assertTrue(siji.isVisible());
		// Half a second in, the first stage's sprite is mid-animation, already grown and half
		// faded; the 0.05 tolerance absorbs where the 20 ms frames fall.
		assertEquals(1.25, siji.getScale(), 0.05);
		assertEquals(0.5, siji.getAlpha(), 0.05);
		Host.run(1.1);
		// By 1.6 s the first stage's sprite has detached itself and the second count has sounded.
		assertNull(siji.getParent());
		assertEquals(2, Host.logged("Sound: mfx/count.wav"));
		// The whistle falls between 3.45 s and 3.55 s after play, and start turns true only with
		// it.
		Host.run(1.85);
		assertFalse(scene.start);
		assertEquals(0, Host.logged("Sound: mfx/Referee Whistle.wav"));
		Host.run(0.1);
		assertTrue(scene.start);
		assertEquals(1, Host.logged("Sound: mfx/Referee Whistle.wav"));
		assertEquals(3, Host.logged("Sound: mfx/count.wav"));
		Host.run(1);
		// A second after the whistle the HUD is empty, so every intro sprite has removed itself.
		assertEquals(0, scene.hudd.getChildCount());
	}

	@Test
	public void aReleaseAfterTheWhistlePullsTheFlagLeft() {
		// A press shows the pressed tile and clicks even before the whistle; a release before the
		// whistle, as at 0 s and 3.4 s, neither animates nor costs stamina, so stamina stays at
		// its full 160.
		Host.touch(activity, MotionEvent.ACTION_DOWN, PULL_X, PULL_Y);
		assertEquals(1, scene.TombolTarik.getCurrentTileIndex());
		assertEquals(1, Host.logged("Sound: mfx/Button32.wav"));
		Host.touch(activity, MotionEvent.ACTION_UP, PULL_X, PULL_Y);
		Host.run(3.4);
		Host.tap(activity, PULL_X, PULL_Y);
		assertEquals(0, scene.TombolTarik.getCurrentTileIndex());
		assertFalse(scene.PlayerKiri.isAnimationRunning());
		assertEquals(160, scene.StaminaKiri.getWidth(), 0);

		// At 3.55 s the whistle has blown, so this release pulls: the left player animates, the
		// right one shows tile 4, and stamina drops 3, from 160 to 157.
		Host.run(0.15);
		Host.tap(activity, PULL_X, PULL_Y);
		assertTrue(scene.PlayerKiri.isAnimationRunning());
		assertEquals(4, scene.PlayerKanan.getCurrentTileIndex());
		assertEquals(157, scene.StaminaKiri.getWidth(), 0);
		Host.run(0.25);
		assertEquals(2, scene.PlayerKiri.getCurrentTileIndex());
		// Mid-pull, at 3.8 s, the flag is sliding left from its start of 358 toward 350, one 8 px
		// step.
		assertTrue(scene.flag.getX() < 358 && scene.flag.getX() > 350);
		Host.run(0.3);
		// By 4.1 s the pull is over, with both players back on tile 0 and the flag at 350, and the
		// opponent's stamina is still full, so it has not pulled yet.
		assertFalse(scene.PlayerKiri.isAnimationRunning());
		assertEquals(0, scene.PlayerKiri.getCurrentTileIndex());
		assertEquals(0, scene.PlayerKanan.getCurrentTileIndex());
		assertEquals(350, scene.flag.getX(), 0);
		assertEquals(160, scene.StaminaKanan.getWidth(), 0);
	}

	@Test
	public void theOpponentPullsOnItsTimersOneAtATime() {
		Host.run(3.6);
		assertEquals(358, scene.flag.getX(), 0);
		Host.run(0.4);
		assertTrue(scene.PlayerKanan.isAnimationRunning());
		assertEquals(4, scene.PlayerKiri.getCurrentTileIndex());
		assertEquals(157, scene.StaminaKanan.getWidth(), 0);
		// While the opponent is pulling, a player tap costs nothing and stamina stays at 160.
		Host.tap(activity, PULL_X, PULL_Y);
		assertEquals(160, scene.StaminaKiri.getWidth(), 0);
		Host.run(0.5);
		// The opponent's pull moves the flag 8 px right, to 366, and its stamina drops again, to
		// 154, only on a later pull.
		assertEquals(366, scene.flag.getX(), 0);
		assertEquals(157, scene.StaminaKanan.getWidth(), 0);
		Host.run(0.5);
		assertEquals(154, scene.StaminaKanan.getWidth(), 0);
	}

	@Test
	public void theFlagStaysBetween258And458() {
		// The bounds are reapplied each frame: 0.02 s is one 20 ms frame, after which 250 is
		// raised to 258 and 470 is lowered to 458, 100 px either side of 358.
		scene.flag.setX(250);
		Host.run(0.02);
		assertEquals(258, scene.flag.getX(), 0);
		scene.flag.setX(470);
		Host.run(0.02);
		assertEquals(458, scene.flag.getX(), 0);
	}

	@Test
	public void theFlagLeftOfCentreWinsAndTheResultSlidesIn() {
		// timeleft = 1 shortens the round, and the pulls at 3.55 s and 4.1 s leave the flag left
		// of its start.
		scene.timeleft = 1;
		Host.run(3.55);
		Host.tap(activity, PULL_X, PULL_Y);
		Host.run(0.55);
		Host.tap(activity, PULL_X, PULL_Y);
		Host.run(0.5);
		// By 4.6 s the round is over: the pull button has been detached and the whistle has
		// sounded a second time.
		assertNull(scene.TombolTarik.getParent());
		assertEquals(2, Host.logged("Sound: mfx/Referee Whistle.wav"));
		// The result scene appears between 7.4 s and 7.7 s as a child scene, with its background
		// disabled.
		Host.run(2.8);
		assertNull(scene.getChildScene());
		Host.run(0.3);
		Scene result = scene.getChildScene();
		assertFalse(result.isBackgroundEnabled());
		Sprite image = (Sprite) result.getChildByIndex(0);
		assertSame(activity.winTextureRegion, image.getTextureRegion());
		assertEquals(1, Host.logged("Sound: mfx/Clap.wav"));
		assertEquals(0, Host.logged("Sound: mfx/Male Hard Laugh.wav"));
		// The image starts above the screen, below y = -300, has moved past 0 by 8.5 s, and
		// settles at exactly 0 by 9.0 s.
		assertTrue(image.getY() < -300);
		Host.run(0.8);
		assertTrue(image.getY() > 0);
		Host.run(0.5);
		assertEquals(0, image.getY(), 0);
		Entity returnButton = image.getChildByIndex(0);
		// The return button, the image's first child, stays hidden until some time between 9.0 s
		// and 9.7 s.
		assertFalse(returnButton.isVisible());
		Host.run(0.7);
		assertTrue(returnButton.isVisible());
	}

	@Test
	public void theFlagRightOfCentreLoses() {
		scene.timeleft = 1;
		// With no taps, the opponent's pulls leave the flag right of centre by 7.7 s, so the lose
		// image and the laugh come instead of the clap.
		Host.run(7.7);
		Sprite image = (Sprite) scene.getChildScene().getChildByIndex(0);
		assertSame(activity.loseTextureRegion, image.getTextureRegion());
		assertEquals(1, Host.logged("Sound: mfx/Male Hard Laugh.wav"));
		assertEquals(0, Host.logged("Sound: mfx/Clap.wav"));
	}

	@Test
	public void theReturnButtonWhereItStandsBringsBackTheMenu() {
		scene.timeleft = 1;
		Host.run(7.7);
		// At 7.7 s the image is still far above the screen, so a tap at the return button's final
		// place hits nothing; 2.1 s later the image has settled and the same tap brings back the
		// menu, with the music playing again.
		Host.tap(activity, RETURN_X, RETURN_Y);
		assertSame(scene, activity.mCurrenScene);
		Host.run(2.1);
		Host.tap(activity, RETURN_X, RETURN_Y);
		assertTrue(activity.mCurrenScene instanceof MainMenu);
		assertTrue(activity.musikgamelan.getMediaPlayer().isPlaying());
	}
}
