package com.obsalio.giovadroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test setup: gives Robolectric's media player something to play and records each player made;
 * checks which screen an activity started.
 */
final class Host {

    static final List<MediaPlayer> players = new ArrayList<>();

    static SharedPreferences prepare() {
        // The list is static and outlives each test, so it is cleared here.
        players.clear();
        // Every source is a 200 ms clip that is ready at once; Robolectric's player needs media
        // info for each source it plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Kept in creation order, so lastPlayer gives the newest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The same prefs file that the app reads and writes.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The screen that the activity started last, checked to be the expected one. */
    static Intent started(Activity activity, Class<?> expected) {
        // Each call takes the next started intent off the queue, so repeated checks see successive
        // screens.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    private Host() {
    }
}
