/*
 * A back-button handler for the options screen. It saves every setting to the config preferences,
 * returns the three boolean choices as result extras, and closes the screen.
 */
package com.obsalio.giovadroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

final class OptionMenuSaveListener
    implements View.OnClickListener
{

    OptionMenuSaveListener(OptionMenu menu)
    {
        super();
        this.menu = menu;
    }

    public final void onClick(View view)
    {
		menu.preferences = menu.getSharedPreferences(menu.preferencesName, Context.MODE_PRIVATE);
        RadioButton easyButton = (RadioButton) menu.findViewById(R.id.radioEasy);
        SharedPreferences.Editor prefEdit = menu.preferences.edit();
        prefEdit.putBoolean("sound", menu.soundBox.isChecked());
        prefEdit.putBoolean("vibrate", menu.vibrateBox.isChecked());
        prefEdit.putBoolean("music", menu.musicBox.isChecked());
		// Difficulty is stored as E when the easy button is checked and as H otherwise, which
		// matches how OptionMenu reads it back.
		prefEdit.putString("dificult", easyButton.isChecked() ? "E" : "H");
		prefEdit.commit();
        Intent data = new Intent();
        data.putExtra("hassound", menu.soundBox.isChecked());
        data.putExtra("hasvibrate", menu.vibrateBox.isChecked());
        data.putExtra("hasmusic", menu.musicBox.isChecked());
        // The result must be set before finish so the launching activity receives RESULT_OK with
        // these extras.
        menu.setResult(Activity.RESULT_OK, data);
        menu.finish();
    }

    final OptionMenu menu;

}
