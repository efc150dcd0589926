/*
 * Static helpers for every screen: one looping music player kept in a static field, self-releasing
 * sound effects, an interstitial shown once loaded, and filling a card's views. The pause and
 * resume calls do nothing until PlayMusic has created the player.
 */
package com.talvara.warofcards.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.talvara.warofcards.R;

/**
 * Sounds, the background music, the interstitial ad and a card's display, shared by all screens.
 */
public class StaticMethods {
    private static MediaPlayer music;

    /**
     * Starts the looping background music, once; the boards pause and resume it.
     */
    public static void PlayMusic(Context context) {
        if (music == null) {
            // Built on the application context, so the shared player holds no screen's context.
            music = MediaPlayer.create(context.getApplicationContext(), R.raw.music);
            music.setLooping(true);
        }
        // Placed outside the null check, so later calls resume a paused player; on a player
        // already playing, start has no effect.
        music.start();
    }

    public static void PauseMusic() {
        // The isPlaying checks make repeated pause or resume calls have no effect.
        if (music != null && music.isPlaying())
            music.pause();
    }

    public static void ResumeMusic() {
        if (music != null && !music.isPlaying())
            music.start();
    }

    /**
     * The sound of a button press.
     */
    public static void PlayMusicBt(Context context) {
        playOnce(context, R.raw.button);
    }

    /**
     * The sound of a card leaving or entering the board.
     */
    public static void CardRemoved(Context context) {
        playOnce(context, R.raw.card);
    }

    private static void playOnce(Context context, int sound) {
        // A new player per sound, so quick repeats overlap; each player releases itself when it
        // completes.
        MediaPlayer player = MediaPlayer.create(context, sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * Loads an interstitial ad and shows it over the activity once it has loaded.
     */
    public static void showAdsOver(Activity activity) {
        // Each call requests its own ad, so two calls can show two ads.
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown only from onAdLoaded, so nothing appears if loading fails.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a card: the image at path under the card address, with the placeholder until it
     * loads, the name, and each stat with its label.
     */
    public static void showCard(Context context, ImageView image, String path, TextView name, String cardName, TextView[] views, String[] labels, String[] values) {
        Picasso.with(context).load("https://cards.example/" + path).placeholder(R.drawable.ic_thumbnail_new).into(image);
        name.setText("Name : " + cardName);
        // Views are matched by index, so labels and values need at least as many entries; e.g.
        // Runs : and 3000 give Runs : 3000.
        for (int i = 0; i < views.length; i++)
            views[i].setText(labels[i] + values[i]);
    }
}
