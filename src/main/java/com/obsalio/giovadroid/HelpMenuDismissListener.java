/*
 * A click handler that closes the HelpMenu's popup through the menu's pw field. The help screen
 * itself stays open.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class HelpMenuDismissListener
    implements View.OnClickListener
{

    HelpMenuDismissListener(HelpMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.pw.dismiss();
    }

    final HelpMenu menu;
}
