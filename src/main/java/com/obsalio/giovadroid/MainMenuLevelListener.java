/*
 * A click handler that opens LevelMenu with request code 2, so MainMenu's onActivityResult can
 * tell this return apart from the options screen's code 1.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class MainMenuLevelListener
    implements View.OnClickListener
{

    MainMenuLevelListener(MainMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        Intent advIntent = new Intent (menu, LevelMenu.class);
        menu.startActivityForResult (advIntent, 2);
    }

    final MainMenu menu;
}
