package com.obsalio.giovadroid;

import android.view.View;

/**
 * Shows the next help page.
 */
final class HelpMenuPageListener
    implements View.OnClickListener
{

    HelpMenuPageListener(HelpMenu menu)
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
