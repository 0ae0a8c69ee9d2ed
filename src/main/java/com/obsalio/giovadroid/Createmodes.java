/*
 * Lets the player choose a custom board's columns, rows and colour count with three seek bars,
 * then starts the game in custom mode. onCreate restores the last chosen values from the "config"
 * preferences, attaches listeners that keep each label in step with its bar, and sets each label
 * once by hand. startCustomGame saves the raw bar positions. GamePlay's level 0 adds back the same
 * offsets the labels show: +3 for columns and rows, +2 for colours.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public class Createmodes extends Activity {
	
	/**
	 * Each bar holds a zero-based position rather than a board size, so position 0 always means
	 * the smallest board that is allowed.
	 */
	SeekBar xSeekBar=null;
	SeekBar ySeekBar=null;
	SeekBar colorsSeekBar=null;
	SharedPreferences prefs = null;
	/**
	 * Same preferences file that GamePlay, LevelMenu and MainMenu open, so values written here
	 * reach them under the same keys.
	 */
	final String prefName = "config";
	
	/**
	 * Shows the colour count as position + 2, since two colours is the minimum; position 1
	 * displays "3", matching GamePlay's ctile + 2.
	 */
	final void updateColorsLabel(int progress) {
		
		TextView tv = (TextView) findViewById(R.id.seekBarColorstxt);

		tv.setText(String.valueOf(progress + 2));
	}
	
	// Saves the custom board settings and starts the custom level
	void startCustomGame() {
		
		this.prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putInt("xtile", this.xSeekBar.getProgress());
		editor.putInt("ytile", this.ySeekBar.getProgress());
		editor.putInt("ctile", this.colorsSeekBar.getProgress());
		editor.putString("c_n", "C");
		editor.putString("dificult", "E");
		editor.commit();
		Intent gamePlay = new Intent(this, GamePlay.class);
		gamePlay.putExtra("level", 0);
		startActivity(gamePlay);
		finish();
	}
	
	/**
	 * Rows are shown as position + 3; position 2 displays "5", the same value GamePlay computes
	 * from ytile.
	 */
	final void updateYLabel(int progress) {
		
		TextView tv = (TextView) findViewById(R.id.seekBarYtxt);

		tv.setText(String.valueOf(progress + 3));
	}
	
	/**
	 * Columns use the same +3 offset as rows.
	 */
	final void updateXLabel(int progress) {
		
		TextView tv = (TextView) findViewById(R.id.seekBarXtxt);

		tv.setText(String.valueOf(progress + 3));
	}
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.prefs = getSharedPreferences(prefName, MODE_PRIVATE);
		// Defaults of 0 make a first visit show a 3 by 3 board with 2 colours.
		int x = this.prefs.getInt("xtile", 0), y = this.prefs.getInt("ytile", 0), c = this.prefs.getInt("ctile", 0); 
		String colors = this.prefs.getString("c_n", "C");
		
		setContentView(R.layout.createmode);
		RadioGroup btn = (RadioGroup)findViewById(R.id.radioGroup01);
		// The colour style radio group is hidden, and the saved "c_n" choice only sets its checked
		// state.
		btn.setVisibility(View.GONE);
		
		this.xSeekBar = (SeekBar) findViewById(R.id.seekBarX);
		this.ySeekBar = (SeekBar) findViewById(R.id.seekBarY);
		this.colorsSeekBar = (SeekBar) findViewById(R.id.seekBarColors);		
		
		RadioButton rbC = (RadioButton) findViewById(R.id.radioButtonC); 
		RadioButton rbN = (RadioButton) findViewById(R.id.radioButtonN); 
				
		if ("C".equals(colors))
			rbC.setChecked(true);
		else
			rbN.setChecked(true);
		
		// Progress is set before any listener is attached, so no label changes here; the explicit
		// update calls further down fill the labels.
		this.xSeekBar.setProgress(x);
		this.ySeekBar.setProgress(y);
		this.colorsSeekBar.setProgress(c);
		
		ImageButton backbtn = (ImageButton) findViewById(R.id.volver_create);
		backbtn.setOnClickListener(new OnClickListener() {
	 	  	  public void onClick(View v) {
	 	  		
	 	  			finish();
	 		 
		 	  }});

		ImageButton startbtn = (ImageButton) findViewById(R.id.startBtn);
		startbtn.setOnClickListener(new OnClickListener() {
	 	  	  public void onClick(View v) {
	 	  		  
	 	  		startCustomGame();
	 	  			
		 	  }});
		
		this.xSeekBar.setOnSeekBarChangeListener(
		  new SeekBar.OnSeekBarChangeListener() {
		   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    updateXLabel(progress);
		   }
		   
		   public void onStartTrackingTouch(SeekBar seekBar) {
		   }
		   
		   public void onStopTrackingTouch(SeekBar seekBar) {
		   }
		 });
			    
	 		// Trigger an initial update of the label
	 	 updateXLabel(this.xSeekBar.getProgress());
		
		this.ySeekBar.setOnSeekBarChangeListener(
		  new SeekBar.OnSeekBarChangeListener() {
		   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		    updateYLabel(progress);
		   }
		   
		   public void onStartTrackingTouch(SeekBar seekBar) {
		   }
		   
		   public void onStopTrackingTouch(SeekBar seekBar) {
		   }
		 });
			    
 		// Trigger an initial update of the label
 	 updateYLabel(this.ySeekBar.getProgress());	
 	 
 	this.colorsSeekBar.setOnSeekBarChangeListener(
			  new SeekBar.OnSeekBarChangeListener() {
			   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			    updateColorsLabel(progress);
			   }
			   
			   public void onStartTrackingTouch(SeekBar seekBar) {
			   }
			   
			   public void onStopTrackingTouch(SeekBar seekBar) {
			   }
			 });
				    
	 		// Trigger an initial update of the label
	 	 updateColorsLabel(this.colorsSeekBar.getProgress());	
 	 
	}
	

}
