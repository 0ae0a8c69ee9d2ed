/*
 * A click handler bound to level 9. Each click calls startLevel(9) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton9Listener
    implements View.OnClickListener
{

    LevelMenuButton9Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(9);
    }

    final LevelMenu menu;
}
