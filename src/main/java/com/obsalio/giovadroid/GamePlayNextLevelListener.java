/*
 * A click handler that advances the shared game object to the next level, rebuilds the field,
 * closes the popup and resets the move count.
 */
package com.obsalio.giovadroid;

import android.view.View;

final class GamePlayNextLevelListener
    implements View.OnClickListener
{

    GamePlayNextLevelListener(GamePlay game)
    {
        super();
        this.game = game;
    }

    public final void onClick(View view)
    {
		game.level++;
        game.setupLevel();
        game.pw.dismiss();
        game.buildField(0);
        // With sound on, which is the default, the menu music stops and the genial sound starts
        // looping through the shared SoundPlayer.
        if(game.prefs.getBoolean("sound", true))
        {
            MainMenu.stopMusic();
            GamePlay.soundPlayer.playSound(R.raw.genial);
        }
        GamePlay.resetMoves(game);
    }

    final GamePlay game;
}
