/*
 * A click handler bound to level 10. Each click calls startLevel(10) on the LevelMenu passed to
 * the constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton10Listener
    implements View.OnClickListener
{

    LevelMenuButton10Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(10);
    }

    final LevelMenu menu;
}
