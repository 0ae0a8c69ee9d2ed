/*
 * A click handler for leaving a game. It closes the game's popup, opens a menu screen, ends the
 * level and, when sound is on, stops all looping sounds.
 */
package com.obsalio.giovadroid;

import android.content.Intent;
import android.view.View;

final class GamePlayExitListener
    implements View.OnClickListener
{

    GamePlayExitListener(GamePlay game)
    {
        super();
        this.game = game;
    }

    public final void onClick(View view)
    {
        // Level 0 goes back to the Createmodes screen and any other level goes back to LevelMenu.
        if(game.level!=0)
        {
            game.pw.dismiss();
            Intent backMenu = new Intent(game, LevelMenu.class);
            game.startActivity(backMenu);
            game.exitLevel();
        } else
        {
            game.pw.dismiss();
            Intent backMenu = new Intent(game, Createmodes.class);
            game.startActivity(backMenu);
            game.exitLevel();
        }
		// An unset sound preference counts as true, so sounds stop unless sound was saved as off.
		if(game.prefs.getBoolean("sound", true))
        {
            GamePlay.soundPlayer.stopAll();
        }
    }

    final GamePlay game;
}
