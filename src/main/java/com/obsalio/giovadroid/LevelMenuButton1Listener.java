/*
 * A click handler bound to level 1. Each click calls startLevel(1) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton1Listener
    implements View.OnClickListener
{

    LevelMenuButton1Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(1);
    }

    final LevelMenu menu;
}
