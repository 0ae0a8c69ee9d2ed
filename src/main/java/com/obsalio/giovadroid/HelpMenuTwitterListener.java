package com.obsalio.giovadroid;

import android.view.View;

/**
 * Opens Twitter's share page, as the main menu's twitter button does.
 */
final class HelpMenuTwitterListener
    implements View.OnClickListener
{

    HelpMenuTwitterListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        // Starts the share page from the help menu itself, through the main menu's helper.
        MainMenuTwitterListener.open(menu);
    }

    final HelpMenu menu;
}
