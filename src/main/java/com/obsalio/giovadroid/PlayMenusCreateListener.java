/*
 * A click handler that opens Createmodes from the play menu. PlayMenus is not finished, so closing
 * Createmodes returns here.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class PlayMenusCreateListener
    implements View.OnClickListener
{

    PlayMenusCreateListener(PlayMenus playMenus)
    {
        super();
        this.playMenus = playMenus;
    }

    public final void onClick(View view)
    {
        Intent createIntent = new Intent (playMenus, Createmodes.class);
        playMenus.startActivity(createIntent);
    }

    final PlayMenus playMenus;
}
