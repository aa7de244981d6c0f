/*
 * Builds the main menu scene: it rewinds and starts the shared background music, lays down a
 * background sprite, and adds two button sprites. Only the play button is registered as a touch
 * area. Touching it pauses the music and hands a new GameScene to the activity. All textures and
 * the music come from the activity singleton, so they must exist before this constructor runs.
 */
package com.game.tariksakkencenge;

import java.io.IOException;

import org.andengine.audio.music.exception.MusicReleasedException;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenu extends Scene {
	
	MainActivity activity = MainActivity.getSharedInstance();

	public MainMenu() {
		
		try {
			// Throws on a player that is already prepared or paused; seekTo below still runs.
			activity.musikgamelan.getMediaPlayer().prepare();
		} catch (MusicReleasedException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Rewinds so the track starts from the beginning instead of resuming where a pause left
		// it.
		activity.musikgamelan.seekTo(0);
		
		activity.musikgamelan.play();
		
		Sprite BackGround = new Sprite(0, 0, activity.mainMenuTextureRegion, activity.getVertexBufferObjectManager());
		this.attachChild(BackGround);
		
		Sprite TombolMain = new Sprite (110, 250, activity.tombolMainTextureRegion, activity.getVertexBufferObjectManager())
		{
			@Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
			        // Acts only on the press, so the move and up events of the same touch don't
			        // build extra GameScenes.
			        if (pSceneTouchEvent.isActionDown()) {
			        	activity.musikgamelan.pause();
			        	activity.setCurrenScene(new GameScene());
			        }
			        // Returning true consumes every touch event on this button, not just the
			        // press.
			        return true;
					
			    }
			
			
		};
		this.registerTouchArea(TombolMain);
		this.attachChild(TombolMain);
    // This sprite is attached but not registered as a touch area, so it draws without reacting to
    // touches.
    Sprite TombolCaraMain = new Sprite (110, 350, activity.tombolCaraBermainTextureRegion, activity.getVertexBufferObjectManager());
		
		this.attachChild(TombolCaraMain);
	}
	
	

}
