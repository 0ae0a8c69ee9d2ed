/*
 * A click handler that opens OptionMenu with request code 1. OptionMenu sends its sound, vibrate
 * and music choices back as extras under that code.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class MainMenuOptionsListener
    implements View.OnClickListener
{

    MainMenuOptionsListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        Intent optionIntent = new Intent (menu, OptionMenu.class);
        menu.startActivityForResult (optionIntent, 1);
    }

    final MainMenu menu;
}
