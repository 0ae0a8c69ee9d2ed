/*
 * A click handler that keeps a reference to MainMenu and calls its showAboutPopup each time the
 * attached view is clicked.
 */
package com.obsalio.giovadroid;

import android.view.View;

/**
 * Shows the about popup.
 */
final class MainMenuAboutListener
    implements View.OnClickListener
{

    MainMenuAboutListener(MainMenu menu)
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
