/*
 * Robolectric tests that play the level menu, game screen, win popup and custom game through
 * clicks, then check preferences, tile images and started intents. Helpers read the board as
 * colour indices taken from each tile's background resource. steps models the click rule, and
 * solve searches for a winning set of clicks against that model before replaying it on the real
 * views. Each test starts from preferences returned by Host.prepare, after a main menu has been
 * built.
 */
package com.obsalio.giovadroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The level menu, playing a level, the win popup and the custom game; and their rules. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Colour indices come from positions in these arrays, so with two images a step turns colour 0
     * into 1 and 1 into 0.
     */
    private static final int[] LEVEL_1 = {R.drawable.ic_5f, R.drawable.ic_6f};
    private static final int[] LEVEL_2 = {R.drawable.ic_2f, R.drawable.ic_3f};
    /**
     * board only needs every dealt image to appear here; the order sets which index each colour
     * gets.
     */
    private static final int[] CUSTOM = {R.drawable.ic_1f, R.drawable.ic_4f, R.drawable.ic_3f,
            R.drawable.ic_2f, R.drawable.ic_5f, R.drawable.ic_6f};
    /**
     * Level buttons 2 to 10 in order, matched by index with the expected images in
     * levelMenuOpensUnlockedLevelsAndResets.
     */
    private static final int[] LOCKED = {R.id.level2, R.id.level3, R.id.level4, R.id.level5, R.id.level6,
            R.id.level7, R.id.level8, R.id.level9, R.id.level10};

    /**
     * Values are written and committed here before an activity is built, so that the activity
     * reads them.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = Host.prepare();
        // Built first so each test runs after the main menu's start-up, which, as MenusTest shows,
        // moves score into maxscore and zeroes score.
        Robolectric.buildActivity(MainMenu.class).setup();
    }

    /** Opens level 1 from the level menu, as a player does. */
    private static Intent levelOne() {
        LevelMenu menu = Robolectric.buildActivity(LevelMenu.class).setup().get();
        menu.findViewById(R.id.level1).performClick();
        // Returns the intent so callers can change its extras, such as level, before building
        // GamePlay from it.
        return Host.started(menu, GamePlay.class);
    }

    private static ViewGroup field(GamePlay game) {
        return game.findViewById(R.id.fieldLandscape);
    }

    private static int rows(GamePlay game) {
        return field(game).getChildCount();
    }

    private static int cols(GamePlay game) {
        // Counts only the first row, so every row is taken to be as wide as it.
        return ((ViewGroup) field(game).getChildAt(0)).getChildCount();
    }

    private static View tile(GamePlay game, int col, int row) {
        return ((ViewGroup) field(game).getChildAt(row)).getChildAt(col);
    }

    private static int resource(View view) {
        // The drawable's source resource identifies the tile's image, and so its colour.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each tile's colour, as its index among the level's images, row by row. */
    private static int[] board(GamePlay game, int[] images) {
        int[] colours = new int[cols(game) * rows(game)];
        for (int i = 0; i < colours.length; i++) {
            // Index i maps to column i % cols and row i / cols; on a board three wide, i = 4 is
            // (1, 1), the centre tile.
            int image = resource(tile(game, i % cols(game), i / cols(game)));
            colours[i] = Arrays.stream(images).boxed().toList().indexOf(image);
            // indexOf gives -1 for an image not in the list, so board also checks that a level
            // uses only the given images.
            assertTrue(colours[i] >= 0);
        }
        return colours;
    }

    /** The rule: a click steps its tile and the orthogonal ones, and on easy corners the diagonal one. */
    private static boolean steps(int x, int y, int i, int j, int cols, int rows, boolean easy) {
        // True only when the clicked tile sits in both an edge column and an edge row; on a 3 by 4
        // board that is (0,0), (2,0), (0,3) and (2,3).
        boolean corner = (x == 0 || x == cols - 1) && (y == 0 || y == rows - 1);
        int dx = Math.abs(x - i), dy = Math.abs(y - j);
        // dx + dy <= 1 covers the tile itself and its four neighbours. Clicking (0,0) on easy also
        // steps (1,1), but clicking (1,1) never steps a diagonal.
        return dx + dy <= 1 || easy && corner && dx == 1 && dy == 1;
    }

    /** Solves an easy board by trying every number of clicks on each tile; returns the clicks made. */
    private static int solve(GamePlay game, int[] images, int colours) {
        int cols = cols(game), rows = rows(game);
        int[] start = board(game, images);
        // plan is read in base colours with one digit per tile: with 2 colours, plan 5 (binary
        // 101) clicks tiles 0 and 2 once each. The loop has no upper bound and ends only when some
        // plan yields one colour.
        for (int plan = 0; ; plan++) {
            int[] now = start.clone();
            for (int c = 0, p = plan; c < now.length; c++, p /= colours)
                for (int t = 0; t < now.length; t++)
                    if (steps(c % cols, c / cols, t % cols, t / cols, cols, rows, true))
                        now[t] = (now[t] + p % colours) % colours;
            if (Arrays.stream(now).distinct().count() > 1)
                continue;
            int clicks = 0;
            // Replays the plan on the real tiles, clicking each tile p % colours times and
            // counting the clicks.
            for (int c = 0, p = plan; c < now.length; c++, p /= colours)
                for (int k = 0; k < p % colours; k++, clicks++)
                    tile(game, c % cols, c / cols).performClick();
            // Confirms that the game agrees with the model.
            assertEquals(1, Arrays.stream(board(game, images)).distinct().count());
            return clicks;
        }
    }

    @Test
    public void levelMenuOpensUnlockedLevelsAndResets() {
        // Hard difficulty and "N" are set first so the test can show that opening level 1 writes
        // "E" and "C".
        prefs.edit().putString("dificult", "H").putString("c_n", "N").commit();
        LevelMenu locked = Robolectric.buildActivity(LevelMenu.class).setup().get();
        // With fresh progress only level 1 opens: buttons 2 to 10 have no listener.
        for (int id : LOCKED)
            assertFalse(locked.findViewById(id).hasOnClickListeners());
        Intent first = levelOne();
        assertEquals(1, first.getIntExtra("level", 0));
        assertEquals(2, first.getIntExtra("resumemode", 0));
        assertEquals("E", prefs.getString("dificult", null));
        assertEquals("C", prefs.getString("c_n", null));

        // levelstat 3 opens LOCKED[0..2], which are levels 2 to 4, so n < 3 marks exactly those.
        prefs.edit().putInt("levelstat", 3).commit();
        LevelMenu menu = Robolectric.buildActivity(LevelMenu.class).setup().get();
        int[] images = {R.drawable.level_2_mode, R.drawable.level_3_mode, R.drawable.level_4_mode,
                R.drawable.nivel_5_bloqueado, R.drawable.nivel_6_bloqueado, R.drawable.nivel_7_bloqueado,
                R.drawable.nivel_8_bloqueado, R.drawable.nivel_9_bloqueado, R.drawable.nivel_10_bloqueado};
        for (int n = 0; n < LOCKED.length; n++) {
            assertEquals(images[n], resource(menu.findViewById(LOCKED[n])));
            assertEquals(n < 3, menu.findViewById(LOCKED[n]).hasOnClickListeners());
        }
        menu.findViewById(R.id.level4).performClick();
        assertEquals(4, Host.started(menu, GamePlay.class).getIntExtra("level", 0));

        View reset = menu.findViewById(R.id.reset);
        // The reset button is hidden, yet performClick still runs its listener.
        assertEquals(View.GONE, reset.getVisibility());
        reset.performClick();
        assertEquals(0, prefs.getInt("levelstat", -1));
        for (int id : LOCKED)
            assertEquals(R.drawable.level_lock, resource(menu.findViewById(id)));
        menu.findViewById(R.id.volver_level).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aLevelDealsItsBoardAndCountsEachClick() {
        GamePlay game = Robolectric.buildActivity(GamePlay.class, levelOne()).setup().get();
        MediaPlayer sound = Host.lastPlayer();
        assertEquals(R.raw.genial, shadowOf(sound).getSourceResId());
        assertTrue(sound.isLooping() && sound.isPlaying());
        assertEquals(3, rows(game));
        assertEquals(3, cols(game));
        // Index 4 is the centre tile (1, 1); with two colours the click flips it, hence 1 -
        // before.
        int before = board(game, LEVEL_1)[4];
        tile(game, 1, 1).performClick();
        int[] after = board(game, LEVEL_1);
        assertEquals(1 - before, after[4]);
        assertEquals("1", text(game, R.id.clicksTxt));
        // The win popup exists only if this one click happened to solve the dealt board.
        assertEquals(Arrays.stream(after).distinct().count() == 1, game.pw != null);
        // Vibrating is on by default, and a click vibrates for 100 ms.
        assertEquals(100L, shadowOf(game.getSystemService(Vibrator.class)).getMilliseconds());

        GamePlay nine = Robolectric.buildActivity(GamePlay.class, levelOne().putExtra("level", 9)).setup().get();
        assertEquals(4, rows(nine));
        assertEquals(3, cols(nine));
        // board is called only for its check that each tile is one of level 9's three images.
        board(nine, new int[] {R.drawable.ic_6f, R.drawable.ic_5f, R.drawable.ic_1f});
    }

    @Test
    public void aClickStepsItsNeighboursAndTheDiagonalOnlyOnEasyCorners() {
        for (String dificult : new String[] {"E", "H"}) {
            Intent two = levelOne().putExtra("level", 2);
            // Vibrating is switched off, so no vibration is expected after the clicks.
            prefs.edit().putString("dificult", dificult).putBoolean("vibrate", false).commit();
            GamePlay game = Robolectric.buildActivity(GamePlay.class, two).setup().get();
            assertEquals(4, rows(game));
            // With two colours every stepped tile changes its image, so a changed tile means a
            // stepped tile.
            for (int c = 0; c < 12; c++) {
                int[] before = board(game, LEVEL_2);
                tile(game, c % 3, c / 3).performClick();
                int[] after = board(game, LEVEL_2);
                for (int t = 0; t < 12; t++)
                    assertEquals(dificult + " click " + c + " tile " + t,
                            steps(c % 3, c / 3, t % 3, t / 3, 3, 4, dificult.equals("E")), before[t] != after[t]);
            }
            assertEquals(0, shadowOf(game.getSystemService(Vibrator.class)).getMilliseconds());
        }
    }

    @Test
    public void solvingTheBoardWinsAndRaisesButNeverLowersProgress() {
        // Winning level 1 raises progress 0 to 1 and leaves progress 5 as it is.
        for (int stat : new int[] {0, 5}) {
            prefs.edit().putInt("levelstat", stat).commit();
            ActivityController<GamePlay> controller = Robolectric.buildActivity(GamePlay.class, levelOne()).setup();
            GamePlay game = controller.get();
            int[] dealt = board(game, LEVEL_1);
            // Pausing and resuming must keep the dealt board, not deal a new one.
            controller.pause().resume();
            assertEquals(3, rows(game));
            assertArrayEquals(dealt, board(game, LEVEL_1));

            int clicks = solve(game, LEVEL_1, 2);
            assertEquals(clicks, prefs.getLong("score", 0));
            assertEquals(Math.max(stat, 1), prefs.getInt("levelstat", -1));
            assertTrue(game.pw.isShowing());
            assertEquals(String.valueOf(clicks), ((TextView) game.pw.getContentView()
                    .findViewById(R.id.textoresultado)).getText().toString());
            // After the win the click counter is emptied.
            assertEquals("", text(game, R.id.clicksTxt));
        }
    }

    @Test
    public void winPopupRetriesGoesOnAndExits() {
        ActivityController<GamePlay> controller = Robolectric.buildActivity(GamePlay.class, levelOne()).setup();
        GamePlay game = controller.get();
        solve(game, LEVEL_1, 2);
        // Retry hides the popup, resets the counter text to score_clicks followed by 0 and deals a
        // new 3 by 3 board; winning again saves only the new click count.
        game.pw.getContentView().findViewById(R.id.repetir_winer).performClick();
        assertFalse(game.pw.isShowing());
        assertEquals(game.getString(R.string.score_clicks) + "0", text(game, R.id.clicksTxt));
        assertEquals(3, rows(game));
        assertEquals(solve(game, LEVEL_1, 2), prefs.getLong("score", 0));

        // Next moves on to level 2, which is 3 wide and 4 high, and winning it sets progress to 2.
        game.pw.getContentView().findViewById(R.id.next_winer).performClick();
        assertFalse(game.pw.isShowing());
        assertEquals(4, rows(game));
        assertEquals(3, cols(game));
        int clicks = solve(game, LEVEL_2, 2);
        assertEquals(clicks, prefs.getLong("score", 0));
        assertEquals(2, prefs.getInt("levelstat", 0));

        // Exit returns to the level menu and finishes the game.
        game.pw.getContentView().findViewById(R.id.exit_winer).performClick();
        Host.started(game, LevelMenu.class);
        assertTrue(game.isFinishing());
    }

    @Test
    public void customGamePlaysTheChosenBoard() {
        // The saved progress values show as 4, 5 and 5: sizes are shown as progress + 3 and
        // colours as progress + 2.
        prefs.edit().putInt("xtile", 1).putInt("ytile", 2).putInt("ctile", 3).putInt("levelstat", 2).commit();
        Createmodes create = Robolectric.buildActivity(Createmodes.class).setup().get();
        SeekBar x = create.findViewById(R.id.seekBarX), y = create.findViewById(R.id.seekBarY);
        SeekBar colours = create.findViewById(R.id.seekBarColors);
        assertEquals("4 5 5", text(create, R.id.seekBarXtxt) + " " + text(create, R.id.seekBarYtxt) + " "
                + text(create, R.id.seekBarColorstxt));
        assertEquals(4, colours.getMax());
        // Progress 4, the maximum, shows 6 colours.
        colours.setProgress(4);
        assertEquals("6", text(create, R.id.seekBarColorstxt));
        x.setProgress(0);
        y.setProgress(1);
        colours.setProgress(1);
        assertEquals("3 4 3", text(create, R.id.seekBarXtxt) + " " + text(create, R.id.seekBarYtxt) + " "
                + text(create, R.id.seekBarColorstxt));
        // Start saves the bars' progress rather than the shown numbers, and the game it starts
        // carries level 0 for a custom game.
        create.findViewById(R.id.startBtn).performClick();
        assertEquals(0, prefs.getInt("xtile", -1));
        assertEquals(1, prefs.getInt("ytile", -1));
        assertEquals(1, prefs.getInt("ctile", -1));
        Intent custom = Host.started(create, GamePlay.class);
        assertEquals(0, custom.getIntExtra("level", -1));
        GamePlay game = Robolectric.buildActivity(GamePlay.class, custom).setup().get();
        assertEquals(4, rows(game));
        assertEquals(3, cols(game));
        int[] dealt = board(game, CUSTOM);
        // With three colours each click on the centre adds one mod 3, so the dealt board returns
        // only on the third click.
        for (int click = 1; click <= 3; click++) {
            tile(game, 1, 1).performClick();
            assertEquals(click == 3, Arrays.equals(dealt, board(game, CUSTOM)));
        }

        create = Robolectric.buildActivity(Createmodes.class).setup().get();
        ((SeekBar) create.findViewById(R.id.seekBarY)).setProgress(0);
        create.findViewById(R.id.startBtn).performClick();
        game = Robolectric.buildActivity(GamePlay.class, Host.started(create, GamePlay.class)).setup().get();
        solve(game, CUSTOM, 3);
        // Winning a custom game leaves progress at 2 and hides the next button; exit returns to
        // the custom game screen.
        assertEquals(2, prefs.getInt("levelstat", -1));
        assertEquals(View.GONE, game.pw.getContentView().findViewById(R.id.next_winer).getVisibility());
        game.pw.getContentView().findViewById(R.id.exit_winer).performClick();
        Host.started(game, Createmodes.class);
        assertTrue(game.isFinishing());

        create = Robolectric.buildActivity(Createmodes.class).setup().get();
        create.findViewById(R.id.volver_create).performClick();
        assertTrue(create.isFinishing());
    }
}
