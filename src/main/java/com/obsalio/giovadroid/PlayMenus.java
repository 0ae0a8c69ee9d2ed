/*
 * A play menu screen with no title bar. Its back button finishes the screen, personalize opens
 * Createmodes, and adventure opens LevelMenu.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;

public class PlayMenus extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// Window features have to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.play_layout);
		
		ImageButton backButton = (ImageButton)findViewById (R.id.volver_play);
		backButton.setOnClickListener(new PlayMenusBackListener (this));
		
		ImageButton createButton = (ImageButton)findViewById (R.id.personalize);
		createButton.setOnClickListener(new PlayMenusCreateListener (this));

		ImageButton adventureButton = (ImageButton)findViewById (R.id.adventure);
		adventureButton.setOnClickListener(new PlayMenusAdventureListener (this));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


}
