/*
 * Shows the help screen with a back button wired to HelpMenuBackListener. The about button is
 * hidden, so showAboutPopup can only be reached through the listener attached to it. The popup's
 * rate, Twitter, Facebook and close buttons get listener objects that are given this activity.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

public class HelpMenu extends Activity {
	
	/**
	 * Holds the most recent about popup.
	 */
	PopupWindow pw;
	
	// Shows the "about" popup with its rate, social and close buttons
	void showAboutPopup() {
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.about_popup,
					(ViewGroup) findViewById(R.id.layout));
			pw = new PopupWindow(view, 300, 300, true);
			pw.showAtLocation(view, Gravity.CENTER, 0, 0);
			
			ImageButton facebookBtn = (ImageButton) view.findViewById(R.id.facebook_buton);
			ImageButton twitterBtn = (ImageButton) view.findViewById(R.id.twitter_button);
			ImageButton closeBtn = (ImageButton) view.findViewById(R.id.close_about);
			ImageButton rateBtn = (ImageButton) view.findViewById(R.id.rate_button);
			TextView aboutTxt = (TextView) view.findViewById(R.id.textodentro);
			// Overwrites the popup layout's text with a fixed Spanish caption.
			aboutTxt.setText("Todo sobre nosotros");
			
			rateBtn.setOnClickListener(new HelpMenuRateListener(this));
			twitterBtn.setOnClickListener(new HelpMenuTwitterListener(this));
			facebookBtn.setOnClickListener(new HelpMenuFacebookListener(this));
			closeBtn.setOnClickListener(new HelpMenuDismissListener(this));
		}
		catch (Exception e) {
			// Any failure while building the popup is only printed, and the help screen stays as
			// it is.
			e.printStackTrace();
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_layout);
		
		ImageButton backbtn = (ImageButton)findViewById(R.id.volver_help);
		backbtn.setOnClickListener(new HelpMenuBackListener(this));
		
		ImageButton aboutBtn = (ImageButton)findViewById(R.id.about_button);
		// The listener below can only fire if the button is shown again.
		aboutBtn.setVisibility(View.GONE);
		aboutBtn.setOnClickListener(new HelpMenuAboutListener(this));

	}
	
	@Override
	public void onDestroy() {
    super.onDestroy();
    finish();
}
	
	@Override
	public void onPause() {
    super.onPause();
}
}
