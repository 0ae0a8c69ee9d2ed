/*
 * A click handler bound to level 6. Each click calls startLevel(6) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton6Listener
    implements View.OnClickListener
{

    LevelMenuButton6Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(6);
    }

    final LevelMenu menu;
}
