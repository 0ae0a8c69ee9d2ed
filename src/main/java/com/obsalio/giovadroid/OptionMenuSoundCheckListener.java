/*
 * A listener that acts on the sound checkbox at once, restarting or stopping the main menu music
 * before any setting is saved.
 */
package com.obsalio.giovadroid;

import android.widget.CompoundButton;

final class OptionMenuSoundCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    OptionMenuSoundCheckListener(OptionMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // It reads soundBox rather than isChecked. This listener is attached only to soundBox, so
        // both give the new state.
        if(menu.soundBox.isChecked())
        {
            MainMenu.restartMusic();
        }
		else
        {
            MainMenu.stopMusic();
        }
    }

    final OptionMenu menu;
}
