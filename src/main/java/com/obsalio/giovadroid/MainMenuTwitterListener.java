/*
 * Opens Twitter's tweet page with the game's store link through MainMenuRateListener.share, which
 * encodes the link and appends it as the url parameter.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.view.View;

/**
 * Opens Twitter's share page for the game's store page.
 */
final class MainMenuTwitterListener
    implements View.OnClickListener
{

    MainMenuTwitterListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    /**
     * Static and taking any Activity, so the help menu's listener can reuse it.
     */
    static void open(Activity activity)
    {
        MainMenuRateListener.share(activity, "https://twitter.com/intent/tweet?url=");
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
