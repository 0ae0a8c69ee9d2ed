/*
 * A click handler that finishes the HelpMenu activity, so the help screen closes when its view is
 * clicked.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class HelpMenuBackListener
    implements View.OnClickListener
{

    HelpMenuBackListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.finish();
    }

    final HelpMenu menu;
}
