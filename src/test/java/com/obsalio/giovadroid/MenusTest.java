/*
 * Robolectric tests of the main menu, about popup, help, options and play submenu, and of how the
 * main menu keeps the best score. Host.prepare runs before each test and clears the recorded media
 * players, so players and lastPlayer only see the players made in that test.
 */
package com.obsalio.giovadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menus as a player uses them. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = Host.prepare();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Gives both the intent and its request code.
     */
    private static IntentForResult startedForResult(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void mainMenuShowsItsBannerLoopsItsMusicAndOpensEachScreen() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // The banner layout's first child must be the ad view.
        assertTrue(((LinearLayout) menu.findViewById(R.id.banner_layout)).getChildAt(0) instanceof AdView);
        MediaPlayer music = Host.lastPlayer();
        assertEquals(R.raw.start, shadowOf(music).getSourceResId());
        assertTrue(music.isLooping() && music.isPlaying());

        click(menu, R.id.about_button);
        assertTrue(MainMenu.popupWindow.isShowing());
        // Dismissed here because this test only checks that the popup opens; its buttons are
        // checked in aboutPopupOpensItsPagesAndClosesFromBothMenus.
        MainMenu.popupWindow.dismiss();
        click(menu, R.id.help_button);
        Host.started(menu, HelpMenu.class);
        click(menu, R.id.start_button);
        IntentForResult levels = startedForResult(menu);
        assertEquals(LevelMenu.class.getName(), levels.intent.getComponent().getClassName());
        // The level menu is opened with request code 2 and the options with request code 1.
        assertEquals(2, levels.requestCode);
        click(menu, R.id.option_button);
        IntentForResult options = startedForResult(menu);
        assertEquals(OptionMenu.class.getName(), options.intent.getComponent().getClassName());
        assertEquals(1, options.requestCode);
        click(menu, R.id.salir);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void mainMenuPlaysNothingWhenSoundIsOff() {
        prefs.edit().putBoolean("sound", false).commit();
        Robolectric.buildActivity(MainMenu.class).setup();
        // With sound off no media player is made at all.
        assertTrue(Host.players.isEmpty());
    }

    /**
     * Each button starts a VIEW intent. getQueryParameter decodes the share links' url and u
     * parameters, so matching them with the rate link shows that the encoded store link comes
     * through unchanged.
     */
    private static void checkAboutPopup(Activity activity, PopupWindow popup) {
        View view = popup.getContentView();
        view.findViewById(R.id.rate_button).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.obsalio.giovadroid", rate.getDataString());
        view.findViewById(R.id.twitter_button).performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("twitter.com", twitter.getData().getHost());
        assertEquals(rate.getDataString(), twitter.getData().getQueryParameter("url"));
        view.findViewById(R.id.facebook_buton).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("www.facebook.com", facebook.getData().getHost());
        assertEquals(rate.getDataString(), facebook.getData().getQueryParameter("u"));
        view.findViewById(R.id.close_about).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aboutPopupOpensItsPagesAndClosesFromBothMenus() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        click(menu, R.id.about_button);
        checkAboutPopup(menu, MainMenu.popupWindow);

        HelpMenu help = Robolectric.buildActivity(HelpMenu.class).setup().get();
        // The help screen's about button is hidden, yet performClick still opens its popup.
        assertEquals(View.GONE, help.findViewById(R.id.about_button).getVisibility());
        click(help, R.id.about_button);
        assertTrue(help.pw.isShowing());
        assertEquals("Todo sobre nosotros",
                ((TextView) help.pw.getContentView().findViewById(R.id.textodentro)).getText().toString());
        checkAboutPopup(help, help.pw);
    }

    @Test
    public void helpClosesOnBack() {
        HelpMenu help = Robolectric.buildActivity(HelpMenu.class).setup().get();
        click(help, R.id.volver_help);
        assertTrue(help.isFinishing());
    }

    /**
     * Opens the options, checks that both boxes show the saved value, flips them and leaves; the
     * returned intent must carry the new values.
     */
    private static OptionMenu toggleAndSave(boolean saved) {
        OptionMenu options = Robolectric.buildActivity(OptionMenu.class).setup().get();
        CheckBox sound = options.findViewById(R.id.checkSound);
        CheckBox vibrate = options.findViewById(R.id.checkVibrate);
        assertEquals(saved, sound.isChecked());
        assertEquals(saved, vibrate.isChecked());
        assertEquals(View.GONE, options.findViewById(R.id.checkMusic).getVisibility());
        assertEquals(View.GONE, options.findViewById(R.id.radioDificult).getVisibility());
        sound.setChecked(!saved);
        // Unchecking sound must end the newest player, and checking it must leave the newest
        // player started.
        assertEquals(saved ? ShadowMediaPlayer.State.END : ShadowMediaPlayer.State.STARTED,
                shadowOf(Host.lastPlayer()).getState());
        vibrate.setChecked(!saved);
        click(options, R.id.volver_option);
        assertTrue(options.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        Intent result = shadowOf(options).getResultIntent();
        // The default is the old value, so a missing extra fails instead of passing.
        assertEquals(!saved, result.getBooleanExtra("hassound", saved));
        assertEquals(!saved, result.getBooleanExtra("hasvibrate", saved));
        // hasmusic is returned as true even though its box is hidden.
        assertTrue(result.getBooleanExtra("hasmusic", false));
        return options;
    }

    @Test
    public void optionsSwitchTheMusicAndSaveTheirBoxes() {
        // Builds the main menu so a music player exists for the first toggle to stop.
        Robolectric.buildActivity(MainMenu.class).setup();
        toggleAndSave(true);
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("vibrate", true));
        assertTrue(prefs.getBoolean("music", false));
        // Saving also writes difficulty "E", though its control is hidden.
        assertEquals("E", prefs.getString("dificult", null));
        toggleAndSave(false);
        assertTrue(prefs.getBoolean("sound", false));
        assertTrue(prefs.getBoolean("vibrate", false));
    }

    @Test
    public void playSubmenuOpensCustomGameAndLevelsAndCloses() {
        PlayMenus play = Robolectric.buildActivity(PlayMenus.class).setup().get();
        click(play, R.id.personalize);
        Host.started(play, Createmodes.class);
        click(play, R.id.adventure);
        Host.started(play, LevelMenu.class);
        click(play, R.id.volver_play);
        assertTrue(play.isFinishing());
    }

    @Test
    public void mainMenuKeepsTheLargerScoreAsBest() {
        // Score 20 beats maxscore 12, so start-up makes maxscore 20 and zeroes score; after the
        // resume the lower score 5 leaves maxscore at 20 and score is zeroed again.
        prefs.edit().putLong("score", 20).putLong("maxscore", 12).commit();
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
        assertEquals(20, prefs.getLong("maxscore", 0));
        assertEquals(0, prefs.getLong("score", -1));
        prefs.edit().putLong("score", 5).commit();
        menu.pause().resume();
        assertEquals(20, prefs.getLong("maxscore", 0));
        assertEquals(0, prefs.getLong("score", -1));
    }
}
