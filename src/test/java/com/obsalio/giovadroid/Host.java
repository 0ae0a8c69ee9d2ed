package com.obsalio.giovadroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test setup: gives Robolectric's media player something to play, and records each player made. */
final class Host {

    static final List<MediaPlayer> players = new ArrayList<>();

    static SharedPreferences prepare() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    static MediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    private Host() {
    }
}
