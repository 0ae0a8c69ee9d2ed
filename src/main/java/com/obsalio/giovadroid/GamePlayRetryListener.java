package com.obsalio.giovadroid;

import android.view.View;

/**
 * Replays the current level by rebuilding the field and showing the move count again.
 */
final class GamePlayRetryListener
    implements View.OnClickListener
{

    GamePlayRetryListener(GamePlay game)
    {
        super();
        this.game = game;
    }

    public final void onClick(View view)
    {
        game.buildField(0);
        GamePlay.resetMoves(game);
        game.clicksText.setText((new StringBuilder(game.getString(R.string.score_clicks))).append(game.moves).toString());
        game.pw.dismiss();
        if(game.prefs.getBoolean("sound", true))
        {
            MainMenu.stopMusic();
            GamePlay.soundPlayer.playSound(R.raw.genial);
        }
        // The move count is reset a second time, after the popup closes and the sound starts.
        GamePlay.resetMoves(game);
    }

    final GamePlay game;
}
