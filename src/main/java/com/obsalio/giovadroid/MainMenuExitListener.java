/*
 * A click handler that finishes the MainMenu activity when its view is clicked, closing the main
 * menu screen.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class MainMenuExitListener
    implements View.OnClickListener
{

    MainMenuExitListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.finish();
    }

    final MainMenu menu;
}
