package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

    static void open(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?url="
                + Uri.encode(MainMenuRateListener.storePage(activity)))));
    }

    public final void onClick(View view)
    {
        open(menu);
    }

    final MainMenu menu;
}
