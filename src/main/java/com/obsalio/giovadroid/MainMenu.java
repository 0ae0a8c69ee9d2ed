/*
 * Start screen. It shows an ad banner, plays start music through a shared static SoundPlayer, and
 * wires its buttons to separate listener classes. stopMusic and restartMusic let GamePlay stop and
 * restart that music. Both depend on onCreate having set soundPlayer first. Each onResume moves a
 * pending "score" into "maxscore" and restarts the music when sound is enabled.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainMenu extends Activity 
{
	/**
	 * Static, so whichever MainMenu instance shows the about popup is the one that owns it;
	 * onDestroy dismisses it and clears it to null.
	 */
	static PopupWindow popupWindow = null;
	SharedPreferences prefs = null;
	private AdView adView = null;
	/**
	 * Shared with the static music methods; each new MainMenu replaces it in onCreate.
	 */
	private static SoundPlayer   soundPlayer;
	

	public static void stopMusic()
	{
		soundPlayer.stopAll();
		
	}
	
	// Shows the "about" popup with its rate, social and close buttons
	void showAboutPopup() {
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.about_popup,
					(ViewGroup) findViewById(R.id.layout));
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int pws = dm.widthPixels - 50;
			popupWindow = new PopupWindow(view, pws, pws, true);
			popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
			
			ImageButton facebookBtn = (ImageButton) view.findViewById(R.id.facebook_buton);
			ImageButton twitterBtn = (ImageButton) view.findViewById(R.id.twitter_button);
			ImageButton closeBtn = (ImageButton) view.findViewById(R.id.close_about);
			ImageButton rateBtn = (ImageButton) view.findViewById(R.id.rate_button);
			rateBtn.setOnClickListener(new MainMenuRateListener(this));
			twitterBtn.setOnClickListener(new MainMenuTwitterListener(this));
			facebookBtn.setOnClickListener(new MainMenuFacebookListener(this));
			closeBtn.setOnClickListener(new MainMenuDialogDismissListener(this));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stops everything first so the start track never plays over another sound.
	 */
	public static void restartMusic()
	{
		soundPlayer.stopAll();
		soundPlayer.playSound(R.raw.start);
		
	}
	
	public void onCreate(Bundle savedInstanceState) {
	
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);	
	//Banner
	adView = new AdView(this, AdSize.BANNER, "a14f3ef9e066308");
	this.prefs = getSharedPreferences("config", MODE_PRIVATE);
	
	setContentView(R.layout.start_menu);
	
	LinearLayout layout = (LinearLayout)findViewById(R.id.banner_layout);
	layout.addView(adView);
	adView.loadAd(new AdRequest());
	
	// Must come before restartMusic below and before GamePlay calls stopMusic, or the static
	// player would be unset.
	this.soundPlayer = new SoundPlayer(this);
	
	if(this.prefs.getBoolean("sound", true))
		restartMusic();
	
	//Info Button
	ImageButton aboutbtn = (ImageButton)findViewById(R.id.about_button);
	aboutbtn.setOnClickListener(new MainMenuAboutListener(this));
	
	ImageButton helpbtn = (ImageButton)findViewById(R.id.help_button);
	helpbtn.setOnClickListener(new MainMenuHelpListener(this));
	
	//Start Button
	ImageButton gamebtn = (ImageButton)findViewById(R.id.start_button);
	gamebtn.setOnClickListener(new MainMenuLevelListener(this));
	
	//Config Button
	ImageButton optionbtn = (ImageButton)findViewById(R.id.option_button);
	optionbtn.setOnClickListener(new MainMenuOptionsListener(this));
	
	//Salir Button
	ImageButton salirbtn = (ImageButton)findViewById(R.id.salir);
	salirbtn.setOnClickListener(new MainMenuExitListener(this));
	
	
}
	
	@Override
	public void onDestroy() {
	super.onDestroy();
	   adView.destroy();
	   soundPlayer.stopAll();
	   if (popupWindow != null) {
		   popupWindow.dismiss();
		   popupWindow = null;
	   }
	}
	
	@Override
	public void onResume(){
	super.onResume();

	   this.prefs = getSharedPreferences("config", MODE_PRIVATE);
	   // A score is pending only after a win. Clearing it makes each win count once. With score 12
	   // and maxscore 9, maxscore becomes 12 and score becomes 0; with score 7, only score is
	   // cleared.
	   Long score = this.prefs.getLong("score", 0);
	   Long maxscore = this.prefs.getLong("maxscore", 0);
	   if (0!=score){
	      SharedPreferences.Editor editor = this.prefs.edit();
	      editor.putLong("score", 0);
	   	  editor.commit();
	   	  if (maxscore < score){
	   	  editor.putLong("maxscore", score);  
	     	editor.commit();
	   	  }
	      
	   }
	   // Checked again on every resume, so the music restarts whenever the player returns here and
	   // sound is enabled.
	   if(this.prefs.getBoolean("sound", true))
		   restartMusic();
}
}
