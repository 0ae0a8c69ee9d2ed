/*
 * An options screen that loads the sound, vibrate, music and difficulty settings from the private
 * config preferences into its widgets. Sound changes take effect at once through
 * OptionMenuSoundCheckListener. All values are written back only when the back button runs
 * OptionMenuSaveListener, which also returns them to the caller. The difficulty group and the
 * music box are hidden but are still loaded and saved.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class OptionMenu extends Activity {

	CheckBox soundBox = null;
	CheckBox vibrateBox = null;
	CheckBox musicBox = null;
	RadioGroup difficultyGroup = null;
	SharedPreferences preferences = null;
	/**
	 * OptionMenuSaveListener reopens the preferences by this field, so both classes use the same
	 * store.
	 */
	String preferencesName = "config";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// This call must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView (R.layout.option_layout);
		
		// DEFINIMOS LOS ELEMENTOS
		difficultyGroup = (RadioGroup) findViewById (R.id.radioDificult);
		difficultyGroup.setVisibility(View.GONE);
		soundBox = (CheckBox) findViewById (R.id.checkSound);
		vibrateBox = (CheckBox) findViewById (R.id.checkVibrate);
		musicBox = (CheckBox) findViewById (R.id.checkMusic);
		musicBox.setVisibility(View.GONE);
		
		// CARGAMOS LA CONFIGURACION
		preferences = OptionMenu.this.getSharedPreferences (preferencesName, Context.MODE_PRIVATE);				
		boolean hasSound = preferences.getBoolean ("sound", true);
		boolean hasVibrate = preferences.getBoolean ("vibrate", true);
		boolean hasMusic = preferences.getBoolean ("music", true);
		// Difficulty defaults to E. Any other stored string checks the hard button instead.
		String currentDifficult = preferences.getString ("dificult", "E");
		RadioButton easyButton = (RadioButton) findViewById (R.id.radioEasy);
		RadioButton hardButton = (RadioButton) findViewById (R.id.radioHard);
		
		if ("E".equals(currentDifficult )) {
			easyButton.setChecked(true);
		} 
		else {
			hardButton.setChecked(true);
		}
				
		// Unset keys default to true, so on the first launch every box shows as checked.
		soundBox.setChecked (hasSound);
		vibrateBox.setChecked (hasVibrate);
		musicBox.setChecked (hasMusic);
		
		soundBox.setOnCheckedChangeListener (new OptionMenuSoundCheckListener (this));
		ImageButton backButton = (ImageButton) findViewById (R.id.volver_option);
		backButton.setOnClickListener(new OptionMenuSaveListener (this));
		
	}
	

}
