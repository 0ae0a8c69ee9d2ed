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

    private static String storePage(Activity activity)
    {
        return "market://details?id=" + activity.getPackageName();
    }

    static void open(Activity activity)
    {
        view(activity, storePage(activity));
    }

    /** Opens a share page for the game's store page; sharePage ends where the link goes. */
    static void share(Activity activity, String sharePage)
    {
        // Encoding keeps the store link's ':', '/', '?' and '=' out of the share page's own query,
        // so it reads back as a single parameter.
        view(activity, sharePage + Uri.encode(storePage(activity)));
    }

    private static void view(Activity activity, String page)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
