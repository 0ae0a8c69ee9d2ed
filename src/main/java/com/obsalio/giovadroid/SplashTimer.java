/*
 * A countdown of 3.6 seconds that ticks every 100 ms for StartLogo. Each tick sets the start
 * layout, and when it finishes it launches MainMenu.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.os.CountDownTimer;

final class SplashTimer extends CountDownTimer {

    SplashTimer(StartLogo logo)
    {
        super(3600L, 100L);
        this.logo = logo;
    }

    public final void onFinish()
    {
        Intent menuIntent = new Intent(logo, MainMenu.class);
        logo.startActivity(menuIntent);
    }

    public final void onTick(long millisUntilFinished)
    {
        logo.setContentView(R.layout.start);
    }

    final StartLogo logo;
}
