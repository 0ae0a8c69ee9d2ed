/*
 * A click handler bound to level 7. Each click calls startLevel(7) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton7Listener
    implements View.OnClickListener
{

    LevelMenuButton7Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(7);
    }

    final LevelMenu menu;
}
