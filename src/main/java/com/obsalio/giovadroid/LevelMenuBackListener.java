/*
 * A click handler that finishes the LevelMenu activity when its view is clicked, which closes the
 * level list.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class LevelMenuBackListener
    implements View.OnClickListener
{

    LevelMenuBackListener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        menu.finish();
    }

    final LevelMenu menu;
}
