/*
 * A click handler that wipes saved level progress. It stores 0 under levelstat, shows the lock
 * image on the buttons for levels 2 through 10, and reloads levelstat into the menu.
 */
package com.obsalio.giovadroid;

import android.content.SharedPreferences;
import android.view.View;

final class LevelMenuResetListener
    implements View.OnClickListener
{

    LevelMenuResetListener(LevelMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
        SharedPreferences.Editor prefEdit = menu.prefs.edit();
        prefEdit.putInt("levelstat", 0);
        // commit writes synchronously, so the stored 0 is in place before levelstat is read back
        // below.
        prefEdit.commit();
        // Only levels 2 to 10 get the lock image, so the level 1 button keeps its look after a
        // reset.
        menu.level2Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level3Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level4Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level5Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level6Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level7Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level8Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level9Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        menu.level10Button.setBackgroundDrawable(menu.getResources().getDrawable(R.drawable.level_lock));
        // Reading the value back from preferences keeps the menu field equal to what was just
        // committed.
        menu.levelstat = menu.prefs.getInt("levelstat", 0);
    }

    final LevelMenu menu;
}
