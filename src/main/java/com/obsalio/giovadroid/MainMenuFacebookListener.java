/*
 * Opens Facebook's sharer with the game's store link through MainMenuRateListener.share, which
 * encodes the link and appends it to the sharer address.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.view.View;

/**
 * Opens Facebook's share page for the game's store page.
 */
final class MainMenuFacebookListener
    implements View.OnClickListener
{

    MainMenuFacebookListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    /**
     * Static and taking any Activity, so the help menu's listener can reuse it.
     */
    static void open(Activity activity)
    {
        MainMenuRateListener.share(activity, "https://www.facebook.com/sharer/sharer.php?u=");
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
