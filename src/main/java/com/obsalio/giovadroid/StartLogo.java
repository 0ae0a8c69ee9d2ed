/*
 * A splash screen that starts SplashTimer, which later opens MainMenu. The activity finishes
 * itself whenever it is paused or destroyed.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

/* ESTA ES LA PANTALLA ANTERIOR AL MENU PRINCIPAL */
public class StartLogo extends Activity {
	
	CountDownTimer splashTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		splashTimer = new SplashTimer(this);
		splashTimer.start();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling keeps a pending onFinish from launching MainMenu after this screen has gone.
		splashTimer.cancel();
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		finish();
    }
}
