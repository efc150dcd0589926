/*
 * Pauses the shared music whenever a screen that extends this class leaves the foreground, and
 * resumes it when the screen returns.
 */
package com.talvara.warofcards;

import androidx.appcompat.app.AppCompatActivity;

import com.talvara.warofcards.utils.StaticMethods;

/**
 * A screen that keeps the background music playing while it is in front.
 */
public abstract class MusicActivity extends AppCompatActivity {
    @Override
    protected void onPause() {
        // Android requires the super call in lifecycle callbacks.
        super.onPause();
        StaticMethods.PauseMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StaticMethods.ResumeMusic();
    }
}
