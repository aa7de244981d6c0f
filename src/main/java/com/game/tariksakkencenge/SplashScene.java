/*
 * Shows a splash image centred on the camera, then replaces itself with a new MainMenu after five
 * seconds. The constructor attaches the sprite and registers a delay modifier on the scene. When
 * the delay finishes, the modifier's listener asks the activity to switch scenes.
 */
package com.game.tariksakkencenge;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class SplashScene extends Scene {
	
	MainActivity activity = MainActivity.getSharedInstance();
	
	public SplashScene() {
		
		// For example, a 480-wide camera and a 200-wide region give x = (480 - 200) / 2 = 140; y
		// is worked out the same way.
		final float centerX =  (activity.mCamera.getWidth() - activity.splashTextureRegion.getWidth())/2;
	    final float centerY = (activity.mCamera.getHeight() - activity.splashTextureRegion.getHeight())/2;
	     
	    final Sprite splashSprite = new Sprite(centerX, centerY, activity.splashTextureRegion, activity.getVertexBufferObjectManager());
	         
	    this.attachChild(splashSprite);
	     
	    this.scheduleMainMenu();
	}
	
	private void scheduleMainMenu()
	{
	    final DelayModifier dMod = new DelayModifier(5,new IEntityModifier.IEntityModifierListener() {
	       
	        @Override
	        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	        }
	     
	        @Override
	        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
	        	
	        	activity.setCurrenScene(new MainMenu());
	         
	        }
	    });
	     
	    // The modifier advances only as this scene is updated.
	    this.registerEntityModifier(dMod);
	}

}
