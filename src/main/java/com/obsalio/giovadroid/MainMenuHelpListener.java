/*
 * A click handler that opens the HelpMenu activity from the main menu with a plain startActivity,
 * so no result comes back to MainMenu.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class MainMenuHelpListener
    implements View.OnClickListener
{

    MainMenuHelpListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        Intent helpIntent = new Intent (menu, HelpMenu.class);
        menu.startActivity(helpIntent);
    }

    final MainMenu menu;
}
