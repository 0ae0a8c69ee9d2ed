/*
 * A click handler bound to level 4. Each click calls startLevel(4) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton4Listener
    implements View.OnClickListener
{

    LevelMenuButton4Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(4);
    }

    final LevelMenu menu;
}
