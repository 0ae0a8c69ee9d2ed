package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/* ESTA CLASE CONTROLA EL FLUJO DE VENTANAS */
public class WindowControl extends Activity {
	
	private SoundPlayer player;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The player is created here but is not used anywhere in this class.
		player = new SoundPlayer(this);
		
		// CARGAMOS EL MENU
	    Intent mainMenuIntent = new Intent (this, MainMenu.class);
	    // The main menu replaces this activity, so back from the menu leaves the app.
	    startActivity(mainMenuIntent);
	    finish();
	    
	}

	
}
