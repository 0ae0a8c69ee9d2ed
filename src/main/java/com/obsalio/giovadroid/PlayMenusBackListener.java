/*
 * A click handler that finishes the PlayMenus activity, taking the user back to the screen below
 * it.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class PlayMenusBackListener
    implements View.OnClickListener
{

    PlayMenusBackListener(PlayMenus playMenus)
    {
        super();
        this.playMenus = playMenus;
    }

    public final void onClick(View view)
    {
        playMenus.finish();
    }

    final PlayMenus playMenus;
}
