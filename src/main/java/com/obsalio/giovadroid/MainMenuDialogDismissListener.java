/*
 * A click handler that closes the popup held in MainMenu's static popupWindow field. It reaches
 * the popup through the class, not the stored menu.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class MainMenuDialogDismissListener
    implements View.OnClickListener
{

    MainMenuDialogDismissListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        MainMenu.popupWindow.dismiss();
    }

    final MainMenu menu;
}
