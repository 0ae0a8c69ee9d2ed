package com.obsalio.giovadroid;

import android.view.View;

/**
 * Passes the column and row of the clicked CellButton to the game. Attach it only to CellButton
 * views, or the cast fails.
 */
final class GamePlayCellClickListener
    implements View.OnClickListener
{

    GamePlayCellClickListener(GamePlay game)
    {
        super();
        this.game = game;
    }

    public final void onClick(View view)
    {
        game.onTileClick(((CellButton)view).column, ((CellButton)view).row);
    }

    final GamePlay game;
}
