/*
 * A click handler bound to level 3. Each click calls startLevel(3) on the LevelMenu passed to the
 * constructor.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuButton3Listener
    implements View.OnClickListener
{

    LevelMenuButton3Listener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.startLevel(3);
    }

    final LevelMenu menu;
}
