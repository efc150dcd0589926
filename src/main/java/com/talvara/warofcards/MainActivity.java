/*
 * Runs the main menu and starts the background music. It binds the five image buttons and wires
 * each one to make the shared StaticMethods.PlayMusicBt call first, then open a screen, show the
 * about dialog or close the app. Pausing and resuming the music come from MusicActivity.
 */
package com.talvara.warofcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.utils.StaticMethods;

/**
 * The main menu, where the app starts: play, the card browser, the tutorial, about and quit. It
 * starts the background music, which plays while the app is in front.
 */
public class MainActivity extends MusicActivity {
    @BindView(R.id.play_btn)
    ImageView play_btn;
    @BindView(R.id.tutorial)
    ImageView tutorial;
    @BindView(R.id.about)
    ImageView about;
    @BindView(R.id.card_show)
    ImageView card_show;
    @BindView(R.id.quit)
    ImageView quit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the buttons up in it;
        // in the other order the fields would stay null.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StaticMethods.PlayMusic(this);

        play_btn.setOnClickListener(v -> open(CategoryActivity.class));
        card_show.setOnClickListener(v -> open(CategoryCardsActivity.class));
        tutorial.setOnClickListener(v -> open(AllTutorialActivity.class));
        about.setOnClickListener(v -> {
            StaticMethods.PlayMusicBt(this);
            // A null listener leaves the OK button with the dialog's default action of dismissing
            // it.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.about_title)
                    .setMessage(R.string.about_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        });
        quit.setOnClickListener(v -> {
            StaticMethods.PlayMusicBt(this);
            // Finishes this activity and the ones below it in the task, which closes the app's
            // screens.
            finishAffinity();
        });
    }

    /**
     * Shared by the three buttons that open a screen, so each makes the same sound call before
     * starting the activity.
     */
    private void open(Class<?> screen) {
        StaticMethods.PlayMusicBt(this);
        startActivity(new Intent(this, screen));
    }
}
