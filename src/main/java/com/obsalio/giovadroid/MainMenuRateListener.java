package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the game's store page, where the player can rate it.
 */
final class MainMenuRateListener
    implements View.OnClickListener
{

    MainMenuRateListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    static String storePage(Activity activity)
    {
        return "market://details?id=" + activity.getPackageName();
    }

    static void open(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage(activity))));
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
