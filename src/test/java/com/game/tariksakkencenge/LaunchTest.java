/*
 * Launches MainActivity through Host and checks what the engine holds once loading ends. It covers
 * the landscape 720 by 480 camera, every texture region, the sounds and the looping music, and the
 * splash as the first scene's child. It then checks the switch to the main menu about five seconds
 * later, with the menu's three sprites placed and the music playing from near its start.
 */
package com.game.tariksakkencenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchLoadsEverythingAndCentresTheSplash() {
		MainActivity activity = Host.launch();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(720, activity.mCamera.getWidth(), 0);
		assertEquals(480, activity.mCamera.getHeight(), 0);
		for (ITextureRegion region : new ITextureRegion[] { activity.splashTextureRegion, activity.mainMenuTextureRegion,
				activity.tombolMainTextureRegion, activity.tombolCaraBermainTextureRegion, activity.backgroundTextureRegion,
				activity.animasiNarik1TextureRegion, activity.animasiNarik2TextureRegion, activity.ButtonTextureRegion,
				activity.winTextureRegion, activity.loseTextureRegion, activity.tombolReturnTextureRegion,
				activity.sijiTextureRegion, activity.loroTextureRegion, activity.tarikMangTextureRegion }) {
			assertTrue(region.getWidth() > 0);
		}
		assertEquals(400, activity.animasiNarik2TextureRegion.getTileWidth(), 0);
		assertEquals(480, activity.animasiNarik2TextureRegion.getTileHeight(), 0);
		assertEquals(166, activity.ButtonTextureRegion.getTileWidth(), 0);
		assertEquals(350, activity.tarikMangTextureRegion.getWidth(), 0);
		for (Object sound : new Object[] { activity.tariksound, activity.clapsound, activity.laughsound,
				activity.sempritansound, activity.hitungsound, activity.drumsound }) {
			assertNotNull(sound);
		}
		assertTrue(activity.musikgamelan.getMediaPlayer().isLooping());

		Sprite splash = (Sprite) activity.mCurrenScene.getChildByIndex(0);
		assertSame(activity.splashTextureRegion, splash.getTextureRegion());
		assertEquals(232, splash.getX(), 0);
		assertEquals(141, splash.getY(), 0);
		// A little over a second of frames is run so that a message starting with "FPS: " has had
		// time to reach the AndEngine log; finding one shows the update loop is ticking.
		Host.run(1.1);
		assertTrue(Host.logged("FPS: ") > 0);
	}

	@Test
	public void fiveSecondsLaterTheMenuPlaysTheMusicFromItsStart() {
		MainActivity activity = Host.launch();
		// 4.9 s and then 0.2 s more bracket the five-second switch: at 4.9 s the splash must still
		// be current, and at 5.1 s the menu must be.
		Host.run(4.9);
		assertTrue(activity.mCurrenScene instanceof SplashScene);
		Host.run(0.2);
		assertTrue(activity.mCurrenScene instanceof MainMenu);
		ITextureRegion[] regions = { activity.mainMenuTextureRegion, activity.tombolMainTextureRegion,
				activity.tombolCaraBermainTextureRegion };
		float[][] places = { { 0, 0 }, { 110, 250 }, { 110, 350 } };
		// The menu has exactly three children: the background at the origin, then the two buttons
		// at x = 110, stacked 100 px apart.
		assertEquals(3, activity.mCurrenScene.getChildCount());
		for (int i = 0; i < 3; i++) {
			Sprite sprite = (Sprite) activity.mCurrenScene.getChildByIndex(i);
			assertSame(regions[i], sprite.getTextureRegion());
			assertEquals(places[i][0], sprite.getX(), 0);
			assertEquals(places[i][1], sprite.getY(), 0);
		}
		MediaPlayer player = activity.musikgamelan.getMediaPlayer();
		assertTrue(player.isPlaying());
		// Playback under 200 ms in means the music began when the menu appeared, about 0.1 s
		// earlier, rather than running on from further along.
		assertTrue(player.getCurrentPosition() < 200);
	}
}
