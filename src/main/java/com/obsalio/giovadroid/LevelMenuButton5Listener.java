/*
 * A click handler bound to level 5. Each click calls startLevel(5) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton5Listener
    implements View.OnClickListener
{

    LevelMenuButton5Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(5);
    }

    final LevelMenu menu;
}
