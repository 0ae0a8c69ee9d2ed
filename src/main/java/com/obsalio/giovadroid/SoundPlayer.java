/*
 * Keeps a list of looping MediaPlayer instances, with currentIndex pointing at the newest one.
 * playSound adds and starts a player, and stopAll stops and releases every player.
 */
package com.obsalio.giovadroid;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;

/* Esta clase reproduce sonidos en bucle y permite detenerlos todos */
public final class SoundPlayer {

    private Context context = null;
    private MediaPlayer currentSound = null;

    private int currentIndex = 0;

    public ArrayList<MediaPlayer> playlist = new ArrayList<MediaPlayer>();

    public SoundPlayer(Context c) {
        context = c;
    }
    
    // Termina todos los audios
    public final void stopAll() {
        if(!playlist.isEmpty()) {
            // Going from the highest index down means remove(i) never shifts an entry still to be
            // visited. With three players, indexes 2, 1 and 0 are removed in turn.
            for(int i=this.currentIndex; i>=0; i--) {
                playlist.get(i).stop();
                playlist.get(i).release();
                playlist.remove(i);
                this.currentIndex = i;
            }
            this.currentIndex = 0;
        }
    }

    // Reproduce un sonido en bucle
    public final void playSound(int rawId) {
        // The index grows only when a player already exists, so the first sound sits at 0 and each
        // later one at the end.
        if(!playlist.isEmpty()) {
            currentIndex++;
        }
        currentSound = MediaPlayer.create(context, rawId);
        playlist.add(currentSound);
        playlist.get(currentIndex).setLooping(true);
        playlist.get(currentIndex).start();
    }


}
