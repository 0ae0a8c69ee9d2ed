/*
 * Level selection screen. Buttons unlock from "levelstat", the highest level GamePlay has recorded
 * as completed. Levels 2 to 10 first get a locked image. Each level up to levelstat + 1 then gets
 * its unlocked image and a click listener, so locked buttons ignore taps. startLevel resets the
 * colour style and difficulty to their defaults before launching GamePlay for the chosen level.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class LevelMenu extends Activity {
	
	/**
	 * Read once in onCreate; a later win is seen only when the screen is created again.
	 */
	int levelstat;
	SharedPreferences prefs = null;
	ImageButton level1Button, level2Button, level3Button,
	 			level4Button, level5Button, level6Button, 
	 			level7Button, level8Button, level9Button, level10Button;
	
	// Starts the given level with the default colour and difficulty settings
	void startLevel(int level) {
		SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
		Intent gamePlay = new Intent(this, GamePlay.class);
		editor.putString("c_n", "C");
		editor.putString("dificult", "E");
		editor.commit();
		gamePlay.putExtra("level", level);
		gamePlay.putExtra("resumemode", 2);
		startActivity(gamePlay);
	}
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.levelmenu);
	    
	    this.prefs = getSharedPreferences("config", MODE_PRIVATE);
	    
	    this.level1Button = (ImageButton)findViewById(R.id.level1);
	    this.level2Button = (ImageButton)findViewById(R.id.level2);
		this.level3Button = (ImageButton)findViewById(R.id.level3);
		this.level4Button = (ImageButton)findViewById(R.id.level4);
		this.level5Button = (ImageButton)findViewById(R.id.level5);
		this.level6Button = (ImageButton)findViewById(R.id.level6);
		this.level7Button = (ImageButton)findViewById(R.id.level7);
		this.level8Button = (ImageButton)findViewById(R.id.level8);
		this.level9Button = (ImageButton)findViewById(R.id.level9);
		this.level10Button = (ImageButton)findViewById(R.id.level10);
		
		ImageButton resetButton = (ImageButton)findViewById(R.id.reset);
		// The reset button stays hidden while its listener is still attached.
		resetButton.setVisibility(View.GONE);
		resetButton.setOnClickListener(new LevelMenuResetListener(this));
		
		// Default 0 unlocks only level 1.
		this.levelstat = this.prefs.getInt("levelstat", 0);
		
		ImageButton backbtn = (ImageButton)findViewById(R.id.volver_level);
	    backbtn.setOnClickListener(new LevelMenuBackListener(this));	
	    
	 		
		// onClick Listener and Level Blocking capability
		this.level2Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_2_bloqueado));
		this.level3Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_3_bloqueado));
		this.level4Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_4_bloqueado));
		this.level5Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_5_bloqueado));
		this.level6Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_6_bloqueado));
		this.level7Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_7_bloqueado));
		this.level8Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_8_bloqueado));
		this.level9Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_9_bloqueado));
		this.level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.nivel_10_bloqueado));
		
		// Level 1 is always playable, whatever levelstat holds.
		this.level1Button.setOnClickListener(new LevelMenuButton1Listener(this));
	    
	    // Level n unlocks once levelstat ≥ n − 1. With levelstat 3, levels 1–4 get listeners and
	    // 5–10 stay locked.
	    if (this.levelstat > 0)  {
	    	this.level2Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_2_mode));
	    	this.level2Button.setOnClickListener(new LevelMenuButton2Listener(this));
			    }
	    if (this.levelstat >= 2)  {
	    	this.level3Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_3_mode));
	    	this.level3Button.setOnClickListener(new LevelMenuButton3Listener(this));
	    		}
	    if (this.levelstat >= 3)  {
	    	this.level4Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_4_mode));
	    	this.level4Button.setOnClickListener(new LevelMenuButton4Listener(this));
	    	}
	    if (this.levelstat >= 4)  {
	    	this.level5Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_5_mode));
	    	this.level5Button.setOnClickListener(new LevelMenuButton5Listener(this));
	    	}
	    if (this.levelstat >= 5)  {
	    	this.level6Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_6_mode));
	    	this.level6Button.setOnClickListener(new LevelMenuButton6Listener(this));
	    	}
	    if (this.levelstat >= 6) {
	    	this.level7Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_7_mode));
	    	this.level7Button.setOnClickListener(new LevelMenuButton7Listener(this));
		    }
	    if (this.levelstat >= 7) {
	    	this.level8Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_8_mode));
	    	this.level8Button.setOnClickListener(new LevelMenuButton8Listener(this));
		    }
	    if (this.levelstat >= 8) {
	    	this.level9Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_9_mode));
	    	this.level9Button.setOnClickListener(new LevelMenuButton9Listener(this));
		    }
	    if (this.levelstat >= 9) {
	    	this.level10Button.setBackgroundDrawable(getResources().getDrawable(R.drawable.level_10_mode));
	    	this.level10Button.setOnClickListener(new LevelMenuButton10Listener(this));
		    }
  }
	
	
	
		@Override
		public void onDestroy() {
	    super.onDestroy();
	    finish();
	}
		
		/**
		 * Closing on every pause, including when GamePlay starts, means the menu is rebuilt from
		 * preferences next time it opens. That picks up newly unlocked levels.
		 */
		@Override
		public void onPause() {
	    super.onPause();
	    finish();
	}
	
    
    
}
