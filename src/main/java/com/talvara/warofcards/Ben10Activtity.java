/*
 * Runs one card-battle game between player 1 and either a second local player or the computer, all
 * on the UI thread through dialogs, animations and Handler delays. Setup is a chain of steps: a
 * deck-size dialog, an opponent dialog, a loading dialog while LoadCardsBen runs, onLoaded dealing
 * the cards alternately into two hands, and a coin toss that sets is_player_1_turn and puts the
 * first pair of cards on the board. In each round the side holding the turn flips its card and
 * taps one of four stats. showResultMessage then reveals the other card, compares that stat and
 * hands off to ShowPlayer1Win or ShowPlayer2Win, which move the losing card into the winner's hand
 * and either deal the next board or end the game. The fields is_player_1_turn, player_turn_2,
 * is_click, is_computer and the two hand positions are shared state that these steps read and
 * write, and the order in which they are set matters because later animation callbacks read them.
 */
package com.talvara.warofcards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.models.Ben10CardModel;
import com.talvara.warofcards.tasks.LoadCardsBen;
import com.talvara.warofcards.utils.CardLoadSyncListener;
import com.talvara.warofcards.utils.CartTitleTextView;
import com.talvara.warofcards.utils.StaticMethods;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own listener in two roles: as CardLoadSyncListener it receives the loaded card JSON
 * or an error message, and as View.OnClickListener it handles taps on the eight stat views.
 */
public class Ben10Activtity extends AppCompatActivity implements CardLoadSyncListener, View.OnClickListener {

    /**
     * Face-down card back for player 1. Tapping it on player 1's turn flips the face-up panel
     * user_data_1 into view.
     */
    @BindView(R.id.img_animation)
    ImageView user_current_card1;

    /**
     * Face-down card back for player 2 or the computer. It is flipped by a local player's tap or
     * by runComputerPreTurn.
     */
    @BindView(R.id.img_animation_2)
    ImageView user_current_card2;

    /**
     * Face-up panel with player 1's card picture and stats. It stays hidden until the card back is
     * flipped.
     */
    @BindView(R.id.user_data_1)
    RelativeLayout user_data_1;


    @BindView(R.id.p1)
    ImageView p1;

    @BindView(R.id.p2)
    ImageView p2;

    @BindView(R.id.user_data_2)
    RelativeLayout user_data_2;

    @BindView(R.id.user_image_1)
    ImageView user_image_1;

    @BindView(R.id.user_image_2)
    ImageView user_image_2;

    /**
     * True when the opponent is the computer. showUserSelectCard sets it before any card loads,
     * and the card taps, the toss, the entry of card 2 and the result dialogs all branch on it.
     */
    boolean is_computer=false;

    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;


    @BindView(R.id.player_2_name)
    CartTitleTextView player_2_name;

    @BindView(R.id.player_1_speed)
    TextView player_1_speed;

    @BindView(R.id.player_2_speed)
    TextView player_2_speed;

    @BindView(R.id.player_1_skill)
    TextView player_1_skill;

    @BindView(R.id.player_2_skill)
    TextView player_2_skill;

    @BindView(R.id.player_1_damage)
    TextView player_1_damage;

    @BindView(R.id.player_2_damage)
    TextView player_2_damage;

    @BindView(R.id.player_1_strength)
    TextView player_1_strength;

    @BindView(R.id.player_2_strength)
    TextView player_2_strength;

    /**
     * Show how many cards each hand holds. They are updated after the deal and after every round.
     */
    @BindView(R.id.card_left_user_1)
    TextView card_left_user_1;

    @BindView(R.id.card_left_user_2)
    TextView card_left_user_2;


    private List<Ben10CardModel> all_cards = new ArrayList<>();
    /**
     * The two hands. A won card moves from the loser's list to the end of the winner's list, so
     * the two sizes together always equal the number of cards dealt.
     */
    private List<Ben10CardModel> user_1_card = new ArrayList<>();
    private List<Ben10CardModel> user_2_card = new ArrayList<>();
    /**
     * Index, within each hand, of the card now on the board. setCardOnBoard picks it at random,
     * and the win handlers use it to move that card.
     */
    int player_1_position = 0;
    int player_2_position = 0;
    /**
     * Who holds the turn: true for player 1, false for player 2 or the computer. The toss sets it
     * first, and after that the winner of each round keeps or takes it.
     */
    boolean is_player_1_turn = false;

    /**
     * Cards whose stats showResultMessage compares; each is the entry at its side's position
     * above.
     */
    Ben10CardModel player_1_card;
    Ben10CardModel player_2_card;

    /**
     * Partial wake lock that keeps the CPU running while the game is in front.
     */
    private PowerManager.WakeLock wl;

    /**
     * Releases the wake lock if onCreate got as far as creating it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wl != null)
            wl.release();
    }

    /**
     * Pauses the shared background music and lets the CPU sleep while the game is not in front;
     * onResume undoes both steps.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StaticMethods.PauseMusic();
        wl.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StaticMethods.ResumeMusic();
        wl.acquire();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loading dialog shown while cards load. It is kept in a field so that onLoaded and onFailed
     * can dismiss it.
     */
    private AlertDialog alertDialog_loader;

    /**
     * Builds the board with both card backs showing, wires the taps, and starts the setup chain
     * with the deck-size dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ben1o_board);

        ButterKnife.bind(this);

        // Starts the mobile ads SDK. Its completion is not waited on, and the banner request below
        // goes out right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // FLAG_KEEP_SCREEN_ON keeps the display on while this window shows. The partial wake lock
        // below only keeps the CPU awake; onPause releases it and onResume takes it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
        // Not reference counted, so a single release frees the lock however many times onCreate
        // and onResume have acquired it.
        wl.setReferenceCounted(false);
        wl.acquire();

        // Loads a banner ad into the layout's ad view.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        user_current_card1.setVisibility(View.VISIBLE);
        user_current_card2.setVisibility(View.VISIBLE);

        // The face-up panels start hidden; each one appears only when its card back is flipped.
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);

        // Flips player 1's card: at the start of a 500 ms turn about the Y axis, the card back is
        // hidden and user_data_1 is shown. Tapped out of turn, it only shows a toast naming who
        // holds the turn.
        user_current_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_player_1_turn) {
                    // Removes the entry animation, which fillAfter keeps applied to the card back,
                    // before the view is hidden.
                    user_current_card1.clearAnimation();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(user_data_1, View.ROTATION_Y, 0, 360);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            user_current_card1.setVisibility(View.GONE);
                            user_data_1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.setDuration(500).start();
                }
                else {

                    // The toast names the computer or player 2, depending on the chosen mode.
                    if (is_computer){
                        Toast.makeText(Ben10Activtity.this, "This is Computer Turn", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Ben10Activtity.this, "This is Player 2 Turn", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Only a local second player can flip this card by hand. In computer mode the tap is
        // ignored and runComputerPreTurn flips the card instead.
        user_current_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_computer) {
                    if (!is_player_1_turn) {
                        // Records that player 2 has revealed a card, which lets showResultMessage
                        // judge a stat tapped on this turn.
                        player_turn_2 = true;
                        user_current_card2.clearAnimation();

                        ObjectAnimator animator = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0, 360);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                user_current_card2.setVisibility(View.GONE);
                                user_data_2.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.setDuration(500).start();

                    } else {
                        // In local mode, a tap on card 2 during player 1's turn only shows this
                        // toast.
                        Toast.makeText(Ben10Activtity.this, "This is Player 1 Turn", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        user_data_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Slides both card backs in at start. is_computer is still false here, so the end of card
        // 2's entry does not start a computer move.
        startAnmation(user_current_card1);
        startAnmation2(user_current_card2);

        // The rest of setup continues from the deck-size dialog's callbacks.
        ShowDeckSelectBox();

        // All eight stat views share this activity's onClick, which maps each view to a stat code
        // and a side.
        player_2_speed.setOnClickListener(this);
        player_2_skill.setOnClickListener(this);
        player_2_damage.setOnClickListener(this);
        player_2_strength.setOnClickListener(this);

        player_1_speed.setOnClickListener(this);
        player_1_skill.setOnClickListener(this);
        player_1_damage.setOnClickListener(this);
        player_1_strength.setOnClickListener(this);
    }

    /**
     * Asks for the deck size. The 52 option is hidden, so only 16 or 32 is passed on, and the
     * dialog is not cancelable, so a back press or an outside tap does not close it.
     */
    private void ShowDeckSelectBox() {
        // Skipped once the activity is finishing, so no dialog is attached to a closing activity.
        if (!isFinishing()) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.card_select_dialog, null);
            final ImageView card_16 = notice_view.findViewById(R.id.card_16);
            final ImageView card_32 = notice_view.findViewById(R.id.card_32);
            final ImageView card_52 = notice_view.findViewById(R.id.card_52);

            // Hides the 52 option.
            card_52.setVisibility(View.GONE);

            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(notice_view);

            AlertDialog alertDialog = alertDialogBuilder.create();

            // Gives the dialog the shared window animation style that every dialog here uses.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;

            alertDialog.show();

            card_16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option plays the button sound and then runs the press animation, which
                    // carries its deck size on to the next step.
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    AnimateDialogCard(card_16, 16, alertDialog);
                }
            });
            card_32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    AnimateDialogCard(card_32, 32, alertDialog);
                }
            });
            card_52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    AnimateDialogCard(card_52, 52, alertDialog);
                }
            });
        }
    }

    /**
     * Presses the tapped option: it scales to 70% in 50 ms and back to full size in 50 ms. Only
     * when that second step ends is the dialog dismissed and the opponent choice opened with the
     * same size, so a tap on card_32 leads to showUserSelectCard(32).
     */
    private void AnimateDialogCard(final ImageView card, final int length, final AlertDialog alertDialog) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(card, "scaleX", 0.7f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(card, "scaleY", 0.7f);
        animatorX.setDuration(50);
        animatorY.setDuration(50);
        AnimatorSet animatorSetUpScale = new AnimatorSet();
        animatorSetUpScale.play(animatorX)
                .with(animatorY);
        animatorSetUpScale.start();
        animatorSetUpScale.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Second step of the press, returning the option to full size.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(card, "scaleX", 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(card, "scaleY", 1f);
                animatorX.setDuration(50);
                animatorY.setDuration(50);
                AnimatorSet animatorSetDown = new AnimatorSet();
                animatorSetDown.play(animatorX)
                        .with(animatorY);
                animatorSetDown.start();
                animatorSetDown.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The current dialog is dismissed before the next one opens, so only one
                        // setup dialog is on screen at a time.
                        alertDialog.dismiss();
                        showUserSelectCard(length);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Same press effect as AnimateDialogCard, but when it ends it starts card loading through
     * ShowLoader, passing on the deck size carried from the first dialog.
     */
    private void AnimateDialogCard2(final ImageView card, final int length, final AlertDialog alertDialog) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(card, "scaleX", 0.7f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(card, "scaleY", 0.7f);
        animatorX.setDuration(50);
        animatorY.setDuration(50);
        AnimatorSet animatorSetUpScale = new AnimatorSet();
        animatorSetUpScale.play(animatorX)
                .with(animatorY);
        animatorSetUpScale.start();
        animatorSetUpScale.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(card, "scaleX", 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(card, "scaleY", 1f);
                animatorX.setDuration(50);
                animatorY.setDuration(50);
                AnimatorSet animatorSetDown = new AnimatorSet();
                animatorSetDown.play(animatorX)
                        .with(animatorY);
                animatorSetDown.start();
                animatorSetDown.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        alertDialog.dismiss();
                        // Card loading begins only after the opponent dialog has closed.
                        ShowLoader(length);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Shows a transparent, non-cancelable loader and starts LoadCardsBen with the deck size and
     * this activity as its listener. onLoaded and onFailed, which this activity implements for
     * that listener, each dismiss the loader.
     */
    private void ShowLoader(int length) {
        if (!isFinishing()) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.loading_card, null);

            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(notice_view);

            alertDialog_loader = alertDialogBuilder.create();
            // The transparent background leaves only the inflated loading view visible.
            alertDialog_loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog_loader.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog_loader.show();
            new LoadCardsBen(this, length).execute();
        }
    }

    /**
     * Asks whether the opponent is the computer or a local player. The choice sets is_computer and
     * the two side badges before the press animation runs, so the flag is fixed before any card
     * loads.
     */
    private void showUserSelectCard(final int length) {
        if (!isFinishing()) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.card_select_user_dialog, null);
            final ImageView computer = notice_view.findViewById(R.id.computer);
            final ImageView local_player = notice_view.findViewById(R.id.localplayer);


            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(notice_view);

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;

            alertDialog.show();

            computer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    // Computer mode: the badges show the user against the computer.
                    is_computer=true;
                    AnimateDialogCard2(computer, length, alertDialog);
                    p1.setImageResource(R.drawable.you);
                    p2.setImageResource(R.drawable.com);
                    p1.setVisibility(View.VISIBLE);
                    p2.setVisibility(View.VISIBLE);
                }
            });
            local_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    // Local mode: the badges show player 1 against player 2.
                    is_computer=false;
                    AnimateDialogCard2(local_player, length, alertDialog);
                    p1.setImageResource(R.drawable.p1);
                    p2.setImageResource(R.drawable.p2);
                    p1.setVisibility(View.VISIBLE);
                    p2.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Reapplies immersive fullscreen each time the window regains focus, for example after one of
     * the many dialogs here closes, so the system bars stay hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flag exists only from KitKat on.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
            );
        }
    }

    /**
     * Deals player 1's card back onto the board. It plays the card sound, shows the back and hides
     * the face, then over 500 ms slides the back from x offset -300 to 100 while spinning it once.
     */
    private void startAnmation(final ImageView view) {
        StaticMethods.CardRemoved(Ben10Activtity.this);
        user_current_card1.setVisibility(View.VISIBLE);
        user_data_1.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(-300, 100, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        // fillAfter keeps the card at its end offset once the slide finishes.
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
        // The spin runs alongside the slide, as a separate property animation with the same 500 ms
        // duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0, 360);
        animator.setDuration(500).start();

    }

    /**
     * Mirror entry for player 2's card back: it slides from x offset 500 to -110 and spins the
     * other way. Its end callback is where a computer turn starts, so each board dealt in computer
     * mode while the computer holds the turn leads to a computer move.
     */
    private void startAnmation2(final ImageView view) {
        user_current_card2.setVisibility(View.VISIBLE);
        user_data_2.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(500, -110, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The computer moves only in computer mode and only when player 1 does not hold
                // the turn. It waits 1000 ms and flips its card, then after another 1000 ms clicks
                // the stat chosen by getComputerStat.
                if(is_computer&&!is_player_1_turn)
                {
                    // The user's stat taps are not taken while the computer plays its turn.
                    is_click = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runComputerPreTurn();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // is_click must be set again before performClick, because
                                    // onClick ignores taps while it is false.
                                    is_click = true;
                                    // The click runs onClick, which calls showResultMessage with
                                    // player 2 as the side that picked the stat.
                                    getComputerStat().performClick();
                                }
                            }, 1000);

                        }
                    },1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 360, 0);
        animator.setDuration(500).start();

    }

    /**
     * Set when player 2's card is flipped, either by a tap or by runComputerPreTurn, and cleared
     * when showResultMessage judges a stat. In local mode it lets a player 2 stat tap through
     * while is_player_1_turn is false.
     */
    private boolean player_turn_2=false;

    /**
     * Flips the computer's card the same way a tap by player 2 does, so its stats are showing
     * before the computer's stat is clicked.
     */
    private void runComputerPreTurn() {
        player_turn_2 = true;
        user_current_card2.clearAnimation();

        ObjectAnimator animator = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0, 360);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                user_current_card2.setVisibility(View.GONE);
                user_data_2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(500).start();
    }

    /**
     * Clears the board after player 2 wins a round. Both faces are hidden and the backs shown
     * again, then over 500 ms both slide right off screen while spinning: card 1 from x offset
     * -500 to 1000 and card 2 from -100 to 1000.
     */
    private void player1LooseAnimation() {

        StaticMethods.CardRemoved(Ben10Activtity.this);
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);
        user_current_card1.setVisibility(View.VISIBLE);
        user_current_card2.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(-500, 1000, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaches the finished animation, whose fillAfter would otherwise keep its end
                // transform, before the card is hidden.
                user_current_card1.clearAnimation();
                user_current_card1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        user_current_card1.startAnimation(animation);
        ObjectAnimator.ofFloat(user_current_card1, View.ROTATION, 360, 0).setDuration(500).start();

        // The same local variable is reused for card 2's slide, which starts at a different
        // offset.
        animation = new TranslateAnimation(-100, 1000, 0, 0);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                user_current_card2.clearAnimation();
                user_current_card2.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        user_current_card2.startAnimation(animation);
        ObjectAnimator.ofFloat(user_current_card2, View.ROTATION, 360, 0).setDuration(500).start();
    }

    /**
     * Clears the board after player 1 wins a round. It works like player1LooseAnimation, but both
     * cards slide left to x offset -1000 (card 1 from 0, card 2 from -100) over 400 ms, while the
     * spin still runs for 500 ms.
     */
    private void player1WinAnimation() {

        StaticMethods.CardRemoved(Ben10Activtity.this);
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);
        user_current_card1.setVisibility(View.VISIBLE);
        user_current_card2.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, -1000, 0, 0);
        animation.setDuration(400);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // As in the losing animation, the animation is cleared before the card is hidden.
                user_current_card1.clearAnimation();
                user_current_card1.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        user_current_card1.startAnimation(animation);
        ObjectAnimator.ofFloat(user_current_card1, View.ROTATION, 360, 0).setDuration(500).start();

        animation = new TranslateAnimation(-100, -1000, 0, 0);
        animation.setDuration(400);
        animation.setRepeatCount(0);
        animation.setRepeatMode(0);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                user_current_card2.clearAnimation();
                user_current_card2.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        user_current_card2.startAnimation(animation);
        ObjectAnimator.ofFloat(user_current_card2, View.ROTATION, 360, 0).setDuration(500).start();
    }

    /**
     * Shows the load error. Retry starts a new instance of this activity and finishes this one, so
     * the whole setup, deck choice included, runs again.
     */
    private void ShowFailedDialog(String msg) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg);
            builder.setTitle("Error");
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    startActivity(new Intent(Ben10Activtity.this, Ben10Activtity.class));
                    finish();
                }
            });

            AlertDialog alert = builder.create();

            alert.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alert.show();

        }
    }

    /**
     * Parses the card list from JSON and deals it, even indexes to player 1 and odd ones to player
     * 2. With 16 cards, indexes 0, 2 … 14 go to player 1 and 1, 3 … 15 to player 2, eight each.
     * The loop reads i + 1 on every step, so it expects an even count.
     */
    @Override
    public void onLoaded(String msg) {
        // The loader is closed before the toss dialog opens.
        if (alertDialog_loader != null && alertDialog_loader.isShowing())
            alertDialog_loader.dismiss();

        Type type = new TypeToken<List<Ben10CardModel>>() {
        }.getType();
        List<Ben10CardModel> cards = new Gson().fromJson(msg, type);
        all_cards.addAll(cards);
        for (int i = 0; i < cards.size(); i += 2) {
            user_1_card.add(cards.get(i));
            user_2_card.add(cards.get(i + 1));
        }

        // Shows the starting hand sizes before play begins.
        card_left_user_1.setText("Card Left : " + user_1_card.size());
        card_left_user_2.setText("Card Left : " + user_2_card.size());
        // The toss decides who plays the first round.
        ShowTossScreen();
    }

    /**
     * Shows the coin dialog. It holds result images for both modes, and AnimateToss shows the one
     * that matches is_computer and the result.
     */
    private void ShowTossScreen() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.toss_dialog, null);
            alertDialogBuilder.setView(notice_view);
            final ImageView toss = notice_view.findViewById(R.id.toss);
            final ImageView user1_toss = notice_view.findViewById(R.id.user1_toss);
            final ImageView player_1_toss = notice_view.findViewById(R.id.player1_toss);
            final ImageView player_2_toss = notice_view.findViewById(R.id.player2_toss);
            final ImageView computer_toss = notice_view.findViewById(R.id.computer_toss);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();
            toss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coin is tossed once; later taps do nothing.
                    toss.setOnClickListener(null);
                    // The coin sound is found by resource name at run time and plays while the
                    // coin spins. AnimateToss stops and releases it.
                    int resID = getResources().getIdentifier("coindropping", "raw", getPackageName());
                    MediaPlayer mediaPlayer = MediaPlayer.create(Ben10Activtity.this, resID);
                    mediaPlayer.start();
                    AnimateToss(mediaPlayer, alertDialog, toss, user1_toss, computer_toss, player_1_toss, player_2_toss);
                }
            });

        }
    }

    /**
     * Spins the coin about the Y axis, one turn every 100 ms and without end, and draws 0 or 1.
     * After 2000 ms it stops the sound and the spin and acts on the draw. The dialog closes 2000
     * ms after that, so the result image stays up for two seconds.
     */
    private void AnimateToss(final MediaPlayer mediaPlayer, final AlertDialog alertDialog, final ImageView toss, final ImageView user1_toss, final ImageView computer_toss, final ImageView player_1_toss, final ImageView player_2_toss) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(toss, "rotationY", 0, 360);
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        final int number=new Random().nextInt(2);// 0 means player 1

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The player is stopped and released here, so each toss frees its own MediaPlayer.
                mediaPlayer.stop();
                mediaPlayer.release();
                animator.cancel();
                // is_player_1_turn is set before each ShowBackCard call because setCardOnBoard
                // starts card 2's entry, and the end callback of that entry reads the flag to
                // decide whether the computer moves.
                if (is_computer) {
                    if (number==0) {
                        // user won
                        toss.setVisibility(View.GONE);
                        user1_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = true;
                        ShowBackCardUser();
                    } else {
                        //computer won
                        toss.setVisibility(View.GONE);
                        computer_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = false;
                        ShowBackCardComputer();
                    }
                } else {

                    if (number==0) {
                        // player 1 won
                        toss.setVisibility(View.GONE);
                        player_1_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = true;
                        ShowBackCardPlayer1();
                    } else {
                        //player 2 won
                        toss.setVisibility(View.GONE);
                        player_2_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = false;
                        ShowBackCardPlayer2();
                    }
                }



                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from dismissing the dialog is logged and not rethrown.
                        try {
                            if (alertDialog != null && alertDialog.isShowing())
                                alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        }, 2000);
    }

    /**
     * Picks a random card from each hand, shows its picture and four stats on that side, and
     * starts both entry animations. Each hand must hold at least one card, since nextInt needs a
     * positive bound. Callers reach here only after the deal or after the win handlers' empty-hand
     * checks.
     */
    private void setCardOnBoard() {
        player_1_position = new Random().nextInt(user_1_card.size());
        player_2_position = new Random().nextInt(user_2_card.size());

        player_1_card = user_1_card.get(player_1_position);
        player_2_card = user_2_card.get(player_2_position);

        // The picture is fetched by appending the card's image name to a fixed base address, with
        // a placeholder shown until it arrives.
        Picasso.with(this).load("https://cards.example/ben10/" + player_1_card.getImage()).placeholder(R.drawable.ic_thumbnail_new).into(user_image_1);
        Picasso.with(this).load("https://cards.example/ben10/" + player_2_card.getImage()).placeholder(R.drawable.ic_thumbnail_new).into(user_image_2);

        // Every stat is shown with a label prefix. The raw values are read again from the card
        // models when a stat is judged, not from these texts.
        player_1_skill.setText("Skill : " + player_1_card.getSkill());
        player_1_name.setText("Name : " + player_1_card.getName());
        player_1_damage.setText("Damge : " + player_1_card.getDamage());
        player_1_strength.setText("POW : " + player_1_card.getStrength());
        player_1_speed.setText("Speed : " + player_1_card.getSpeed());

        player_2_skill.setText("Skill : " + player_2_card.getSkill());
        player_2_damage.setText("Damage : " + player_2_card.getDamage());
        player_2_name.setText("Name : " + player_2_card.getName());
        player_2_strength.setText("POW : " + player_2_card.getStrength());
        player_2_speed.setText("Speed : " + player_2_card.getSpeed());


        startAnmation(user_current_card1);
        startAnmation2(user_current_card2);
    }

    /**
     * Plays card_anim on the back of the side that won the toss, then deals the first board. The
     * Computer and Player2 versions animate card 2, and the User and Player1 versions animate card
     * 1.
     */
    private void ShowBackCardComputer() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.card_anim);
        user_current_card2.startAnimation(animation);
        setCardOnBoard();
    }

    private void ShowBackCardUser() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.card_anim);
        user_current_card1.startAnimation(animation);
        setCardOnBoard();
    }

    private void ShowBackCardPlayer2() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.card_anim);
        user_current_card2.startAnimation(animation);
        setCardOnBoard();
    }

    private void ShowBackCardPlayer1() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.card_anim);
        user_current_card1.startAnimation(animation);
        setCardOnBoard();
    }

    /**
     * Closes the loader and shows the error with a retry choice.
     */
    @Override
    public void onFailed(String msg) {
        if (alertDialog_loader != null && alertDialog_loader.isShowing())
            alertDialog_loader.dismiss();

        ShowFailedDialog(msg);
    }

    @Override
    public void onClick(View v) {
        // A stat is taken only while is_click is set: not while a round is judged, nor on the
        // computer's turn.
        if (!is_click)
            return;
        // Each stat view maps to a stat code and a side: player 1 views call showResultMessage
        // with 1 and 1, and player 2 views with 2 and 2. The tapped stat turns green at once, and
        // showResultMessage later recolours both sides.
        if (v.getId() == R.id.player_1_skill) {
            player_1_skill.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(7, 1,1);

        } else if (v.getId() == R.id.player_1_strength) {
            player_1_strength.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(3, 1,1);

        } else if (v.getId() == R.id.player_1_speed) {
            player_1_speed.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(2, 1,1);

        } else if (v.getId() == R.id.player_1_damage) {
            player_1_damage.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(8, 1,1);

        } else if (v.getId() == R.id.player_2_skill) {
            player_2_skill.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(7, 2,2);

        } else if (v.getId() == R.id.player_2_strength) {
            player_2_strength.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(3, 2,2);

        } else if (v.getId() == R.id.player_2_speed) {
            player_2_speed.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(2, 2,2);

        } else if (v.getId() == R.id.player_2_damage) {
            player_2_damage.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(8, 2,2);

        }
    }

    /**
     * Gate for stat taps. It is cleared when a stat is judged and during the computer's wait, and
     * set again by ResetAllText when the next board is ready or just before the computer's own
     * click.
     */
    boolean is_click = true;

    // stat: 2 = speed, 3 = strength, 7 = skill, 8 = damage
    private void showResultMessage(final int stat, int player,int playerTurn) {
        // Judges one round. playerTurn says who picked: 1 reveals player 2's card and 2 reveals
        // player 1's card, using the same 500 ms flip as the tap handlers. The stat code then
        // picks which pair of values is compared.
        try {
            StaticMethods.PlayMusicBt(this);
            // Turned off at once, so a second tap cannot judge the same round again while the
            // result is pending.
            is_click = false;

            // The round is judged in computer mode, on player 1's turn, or in local mode once
            // player 2 has flipped a card.
            if(is_computer||player_turn_2||is_player_1_turn) {
                // Cleared so that on player 2's next turn the card must be flipped again before a
                // stat counts.
                player_turn_2=false;

                if(playerTurn==1){
                    user_current_card2.clearAnimation();

                    ObjectAnimator animator = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0, 360);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            user_current_card2.setVisibility(View.GONE);
                            user_data_2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.setDuration(500).start();
                }else {
                    user_current_card1.clearAnimation();

                    ObjectAnimator animator = ObjectAnimator.ofFloat(user_data_1, View.ROTATION_Y, 0, 360);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            user_current_card1.setVisibility(View.GONE);
                            user_data_1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animator.setDuration(500).start();
                }

                if (stat == 2) {
                    // Stats are held as strings and parsed as doubles here. Player 2 wins only
                    // with a strictly higher value, so a tie goes to player 1: speed 1500 against
                    // 1500 calls ShowPlayer1Win.
                    if (Double.parseDouble(player_2_card.getSpeed()) > Double.parseDouble(player_1_card.getSpeed())) {
                        // The winning side's stat turns green and the losing side's red.
                        player_2_speed.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_speed.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_speed.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_speed.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 7) {
                    if (Double.parseDouble(player_2_card.getSkill()) > Double.parseDouble(player_1_card.getSkill())) {
                        player_2_skill.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_skill.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_skill.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_skill.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 8) {
                    if (Double.parseDouble(player_2_card.getDamage()) > Double.parseDouble(player_1_card.getDamage())) {
                        player_2_damage.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_damage.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_damage.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_damage.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 3) {
                    if (Double.parseDouble(player_2_card.getStrength()) > Double.parseDouble(player_1_card.getStrength())) {
                        player_2_strength.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_strength.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_strength.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_strength.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while judging, such as a stat string that does not parse, is logged and
            // the round goes to player 1.
            e.printStackTrace();
            ShowPlayer1Win();
        }
    }

    /**
     * Waits 2000 ms to show the coloured result, then clears the board and moves player 2's
     * current card to the end of player 1's hand, so with 8 cards each the counts become 9 and 7.
     * If a hand is now empty the game-over dialog appears. Otherwise player 1 takes the turn, the
     * round banner shows, and 4000 ms later the next board is dealt and the stat colours and
     * is_click are reset.
     */
    private void ShowPlayer1Win() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                player1WinAnimation();
                // The card is read with get before it is removed, while player_2_position still
                // points at it.
                user_1_card.add(user_2_card.get(player_2_position));
                user_2_card.remove(player_2_position);

                card_left_user_1.setText("Card Left : " + user_1_card.size());
                card_left_user_2.setText("Card Left : " + user_2_card.size());

                // Both hands are checked after every round, and the game ends as soon as either
                // one is empty.
                if (user_1_card.size() == 0) {
                    showUser2DialogWinner();
                } else {
                    if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        // Set well before the next board is dealt, so card 2's entry callback sees
                        // that the computer does not move.
                        is_player_1_turn = true;
                        if(is_computer) {
                            showWinDialog(R.drawable.youbetwon);
                        }else {
                            showWinDialog(R.drawable.player1betwon);
                        }
                        // The 4000 ms wait outlasts the 2000 ms banner, so the banner closes
                        // before the new cards arrive.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCardOnBoard();
                                startAnmation(user_current_card1);
                                startAnmation2(user_current_card2);
                                ResetAllText();

                            }
                        }, 4000);
                    }
                }
            }
        }, 2000);
    }

    /**
     * Game-over dialog for a win by player 2 or the computer. One button goes to MainActivity and
     * the other restarts this activity, and both finish this instance. StaticMethods.showAdsOver
     * is called once the dialog is showing.
     */
    private void showUser2DialogWinner() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.winner_dialog, null);
            ImageView betImage = notice_view.findViewById(R.id.bet_image);

            if(is_computer) {
                betImage.setImageResource(R.drawable.computerwin);
            }else {
                betImage.setImageResource(R.drawable.player2win);
            }

            ImageView main_ment = notice_view.findViewById(R.id.main_ment);
            ImageView restart_game = notice_view.findViewById(R.id.restart_game);
            alertDialogBuilder.setView(notice_view);
            alertDialogBuilder.setCancelable(false);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();
            main_ment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    alertDialog.dismiss();
                    startActivity(new Intent(Ben10Activtity.this, MainActivity.class));
                    finish();
                }
            });
            restart_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    alertDialog.dismiss();
                    // Restarting starts a new instance, so hands, flags and the deck choice all
                    // begin again from onCreate.
                    startActivity(new Intent(Ben10Activtity.this, Ben10Activtity.class));
                    finish();
                }
            });

            StaticMethods.showAdsOver(this);

        }
    }

    /**
     * Same as showUser2DialogWinner, but with the images for a win by player 1 or the user.
     */
    private void showUser1DialogWinner() {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.winner_dialog, null);
            ImageView betImage = notice_view.findViewById(R.id.bet_image);

            if(is_computer) {
                betImage.setImageResource(R.drawable.youwin);
            }else {
                betImage.setImageResource(R.drawable.player1win);
            }

            ImageView main_ment = notice_view.findViewById(R.id.main_ment);
            ImageView restart_game = notice_view.findViewById(R.id.restart_game);
            alertDialogBuilder.setView(notice_view);
            alertDialogBuilder.setCancelable(false);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();
            main_ment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    alertDialog.dismiss();
                    startActivity(new Intent(Ben10Activtity.this, MainActivity.class));
                    finish();
                }
            });
            restart_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(Ben10Activtity.this);
                    alertDialog.dismiss();
                    startActivity(new Intent(Ben10Activtity.this, Ben10Activtity.class));
                    finish();
                }
            });

            StaticMethods.showAdsOver(this);
        }
    }

    /**
     * Mirror of ShowPlayer1Win: player 1's current card moves to the end of player 2's hand, the
     * cards slide right, and player 2 or the computer takes the turn. In computer mode, the entry
     * of the next board's card 2 then triggers the computer's move.
     */
    private void ShowPlayer2Win() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                player1LooseAnimation();
                // As in ShowPlayer1Win, get comes before remove so that the index still points at
                // the moved card.
                user_2_card.add(user_1_card.get(player_1_position));
                user_1_card.remove(player_1_position);
                card_left_user_1.setText("Card Left : " + user_1_card.size());
                card_left_user_2.setText("Card Left : " + user_2_card.size());
                if (user_1_card.size() == 0) {
                    showUser2DialogWinner();
                } else {
                    if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        if(is_computer) {
                            showWinDialog(R.drawable.computerwinbet);
                        }else {
                            showWinDialog(R.drawable.player2betwon);

                        }
                        // Set before the 4000 ms delay ends, since card 2's entry on the next
                        // board reads it to start the computer move.
                        is_player_1_turn = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCardOnBoard();
                                startAnmation(user_current_card1);
                                startAnmation2(user_current_card2);
                                ResetAllText();
                            }
                        }, 4000);
                    }
                }
            }
        }, 2000);
    }

    /**
     * Shows a round-result image for 2000 ms, which ends before the 4000 ms wait for the next
     * board.
     */
    private void showWinDialog(int drawable) {
        if (!isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View notice_view = inflater.inflate(R.layout.betdialog, null);
            ImageView betImage = notice_view.findViewById(R.id.bet_image);
            betImage.setImageResource(drawable);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(notice_view);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * Puts every stat back on the translucent black background and reopens stat taps. It runs when
     * the next board is dealt.
     */
    private void ResetAllText() {
        player_1_skill.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_damage.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_speed.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_strength.setBackgroundColor(Color.parseColor("#80000000"));

        player_2_skill.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_damage.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_speed.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_strength.setBackgroundColor(Color.parseColor("#80000000"));

        is_click = true;
    }

    /**
     * Chooses the computer's stat by rules tried in order: strength below 3000, speed above 2000,
     * skill above 5000, then damage above 4. For example, strength 4000, speed 1500 and skill 6000
     * stop at the skill rule.
     */
    private TextView getComputerStat() {


        if(Double.parseDouble(player_2_card.getStrength())<3000)
            return player_2_strength;

        if(Double.parseDouble(player_2_card.getSpeed())>2000.00)
            return player_2_speed;


        if(Double.parseDouble(player_2_card.getSkill())>5000.00)
            return player_2_skill;


        if(Double.parseDouble(player_2_card.getDamage())>4.00)
            return player_2_damage;

        // Reached only when strength is at least 3000, speed at most 2000, skill at most 5000 and
        // damage at most 4. Strength is chosen when it beats skill and speed beats damage, speed
        // when it beats strength and skill beats damage, and damage otherwise.
        if (Double.parseDouble(player_2_card.getStrength()) > Double.parseDouble(player_2_card.getSkill())&&Double.parseDouble(player_2_card.getSpeed()) > Double.parseDouble(player_2_card.getDamage())) {
            return player_2_strength;
        } else if (Double.parseDouble(player_2_card.getSpeed()) > Double.parseDouble(player_2_card.getStrength())&&Double.parseDouble(player_2_card.getSkill()) > Double.parseDouble(player_2_card.getDamage())) {
            return player_2_speed;
        } else {
            return player_2_damage;
        }
    }

}
