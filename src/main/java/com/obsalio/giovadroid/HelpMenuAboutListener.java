/*
 * A click handler that holds the HelpMenu it belongs to and calls that menu's showAboutPopup each
 * time its view is clicked.
 */
package com.obsalio.giovadroid;

import android.view.View;

/**
 * Shows the about popup.
 */
final class HelpMenuAboutListener
    implements View.OnClickListener
{

    HelpMenuAboutListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.showAboutPopup();
    }

    final HelpMenu menu;
}
