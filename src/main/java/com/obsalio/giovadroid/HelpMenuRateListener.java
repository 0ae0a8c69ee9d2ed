package com.obsalio.giovadroid;

import android.view.View;

/**
 * Opens the game's store page, as the main menu's rate button does.
 */
final class HelpMenuRateListener
    implements View.OnClickListener
{

    HelpMenuRateListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        // Starts the store page from the help menu itself, through the main menu's helper.
        MainMenuRateListener.open(menu);
    }

    final HelpMenu menu;
}
