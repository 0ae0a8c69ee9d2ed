package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

    static void open(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u="
                + Uri.encode(MainMenuRateListener.storePage(activity)))));
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
