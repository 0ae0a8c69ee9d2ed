package com.obsalio.giovadroid;

import android.view.View;

/**
 * Shows the main menu popup.
 */
final class MainMenuSwitchListener
    implements View.OnClickListener
{

    MainMenuSwitchListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.showAboutPopup();
    }

    final MainMenu menu;
}
