/*
 * A click handler that starts LevelMenu from the play menu without asking for a result. The play
 * menu stays open underneath it.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class PlayMenusAdventureListener
    implements View.OnClickListener
{

    PlayMenusAdventureListener(PlayMenus playMenus)
    {
        super();
        this.playMenus = playMenus;
    }

    public final void onClick(View view)
    {
        Intent advIntent = new Intent (playMenus, LevelMenu.class);
        playMenus.startActivity(advIntent);
    }

    final PlayMenus playMenus;
}
