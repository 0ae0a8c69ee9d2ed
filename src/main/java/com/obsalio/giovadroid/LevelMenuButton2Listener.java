/*
 * A click handler bound to level 2. Each click calls startLevel(2) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton2Listener
    implements View.OnClickListener
{

    LevelMenuButton2Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(2);
    }

    final LevelMenu menu;
}
