package com.obsalio.giovadroid;

import android.view.View;

/**
 * Opens Facebook's share page, as the main menu's facebook button does.
 */
final class HelpMenuFacebookListener
    implements View.OnClickListener
{

    HelpMenuFacebookListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        // Starts the share page from the help menu itself, through the main menu's helper.
        MainMenuFacebookListener.open(menu);
    }

    final HelpMenu menu;
}
