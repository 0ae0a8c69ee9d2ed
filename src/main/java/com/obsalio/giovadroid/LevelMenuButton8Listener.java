/*
 * A click handler bound to level 8. Each click calls startLevel(8) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton8Listener
    implements View.OnClickListener
{

    LevelMenuButton8Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(8);
    }

    final LevelMenu menu;
}
