/*
 * Runs one cricket stat card game on a single screen, either against a computer or between two
 * local players. Setup is a chain of dialogs: deck size, then opponent, then a loader while
 * LoadCricketCards runs and reports back through onLoaded or onFailed, then a coin toss that picks
 * who starts. Each round, setCardOnBoard draws a random card from each hand. The side to play
 * reveals its card and taps a stat, onClick passes it to showResultMessage, and ShowPlayer1Win or
 * ShowPlayer2Win moves the losing card to the winner's hand and deals again after a delay. The
 * hands, the drawn positions and cards, and the flags is_computer, is_player_1_turn, player_turn_2
 * and is_click are shared by these steps, which are sequenced mostly with Handler delays and
 * animation callbacks; the game ends when a hand is empty.
 */
package com.talvara.warofcards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import com.talvara.warofcards.models.CricketCardModel;
import com.talvara.warofcards.tasks.LoadCricketCards;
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
 * Acts as its own CardLoadSyncListener for the card-loading task and as the shared click handler
 * for all fourteen stat views, seven per player.
 */
public class CricketBoardActivity extends AppCompatActivity implements CardLoadSyncListener, View.OnClickListener {

    /**
     * Face-down card of player 1; tapping it on player 1's turn swaps it for the stats panel
     * user_data_1.
     */
    @BindView(R.id.img_animation)
    ImageView user_current_card1;

    /**
     * Face-down card of player 2 or the computer; the end of its deal animation is where a
     * computer turn is started.
     */
    @BindView(R.id.img_animation_2)
    ImageView user_current_card2;

    /**
     * Kept in a field so onLoaded and onFailed, which run once the loading task is done, can close
     * the loader.
     */
    private AlertDialog alertDialog_loader;

    /**
     * Player 1's stats panel, hidden while the card lies face down and brought into view by a
     * Y-axis flip.
     */
    @BindView(R.id.user_data_1)
    RelativeLayout user_data_1;


    @BindView(R.id.user_data_2)
    RelativeLayout user_data_2;


    @BindView(R.id.player_1_runs)
    TextView player_1_runs;


    @BindView(R.id.player_1_matches)
    TextView player_1_matches;


    @BindView(R.id.player_1_hundreds)
    TextView player_1_hundreds;


    @BindView(R.id.player_1_fiftys)
    TextView player_1_fiftys;


    @BindView(R.id.player_1_average)
    TextView player_1_average;

    @BindView(R.id.player_1_highest)
    TextView player_1_highest;


    @BindView(R.id.player_1_wicket)
    TextView player_1_wicket;


    /**
     * Shows player 1's hand size, refreshed after loading and after every round.
     */
    @BindView(R.id.card_left_user_1)
    TextView card_left_user_1;

    @BindView(R.id.card_left_user_2)
    TextView card_left_user_2;

    @BindView(R.id.player_2_runs)
    TextView player_2_runs;


    @BindView(R.id.player_2_matches)
    TextView player_2_matches;


    @BindView(R.id.player_2_hundreds)
    TextView player_2_hundreds;


    @BindView(R.id.player_2_fiftys)
    TextView player_2_fiftys;


    @BindView(R.id.player_2_average)
    TextView player_2_average;

    @BindView(R.id.player_2_highest)
    TextView player_2_highest;


    @BindView(R.id.player_2_wicket)
    TextView player_2_wicket;

    /**
     * Side badge for player 1, given a different image in showUserSelectCard for computer and
     * local games.
     */
    @BindView(R.id.p1)
    ImageView p1;


    @BindView(R.id.p2)
    ImageView p2;

    /**
     * True for a game against the computer, set in showUserSelectCard. It decides who acts as
     * player 2, whether tapping card 2 does anything, which images the dialogs use, and whether a
     * computer turn starts after each deal.
     */
    boolean is_computer = false;


    /**
     * Card picture, loaded with Picasso in setCardOnBoard.
     */
    @BindView(R.id.user_image_1)
    ImageView user_image_1;


    /**
     * Card name label, filled in by setCardOnBoard with a "Name : " prefix.
     */
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;

    @BindView(R.id.player_2_name)
    CartTitleTextView player_2_name;


    @BindView(R.id.user_image_2)
    ImageView user_image_2;

    /**
     * Partial wake lock, not reference counted, created in onCreate and toggled with the
     * activity's foreground state.
     */
    private PowerManager.WakeLock wl;
    /**
     * Every card parsed in onLoaded, in parsed order.
     */
    private List<CricketCardModel> all_cards = new ArrayList<>();

    /**
     * Player 1's hand. Won cards are appended to the end and lost cards are removed at their drawn
     * index, so its size is the count shown in card_left_user_1.
     */
    private List<CricketCardModel> user_1_card = new ArrayList<>();
    private List<CricketCardModel> user_2_card = new ArrayList<>();
    /**
     * Index in each hand of the card drawn by setCardOnBoard for the current round, used later to
     * move exactly that card.
     */
    int player_1_position = 0;
    int player_2_position = 0;

    /**
     * Whose pick it is. Set by the toss and then by every round's result: the side that wins a
     * round picks the stat in the next one.
     */
    boolean is_player_1_turn = false;

    /**
     * Cards in play this round, read by showResultMessage to compare and by getComputerStat to
     * choose.
     */
    CricketCardModel player_1_card;
    CricketCardModel player_2_card;


    /**
     * Releases the wake lock as the activity goes away; with a lock that is not reference counted,
     * one release drops any number of earlier acquires.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wl != null) {
            wl.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Background music follows the activity's visibility. It pauses here and resumes in
        // onResume. The wake lock follows it in the same way.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_board);
        ButterKnife.bind(this);
        // MobileAds is started with an empty completion callback, and the banner request below is
        // built and sent right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The screen stays on for the whole game. A partial wake lock is also held while the board
        // is in the foreground: onPause releases it and onResume takes it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The class name serves as the wake lock tag.
        wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // With reference counting off, repeated acquire calls here and in onResume do not stack,
        // so a single release in onPause or onDestroy is enough.
        wl.setReferenceCounted(false);
        wl.acquire();

        AdView adView = findViewById(R.id.adView);
        // The banner in adView gets a default ad request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        // Start state: both face-down cards shown and both stats panels hidden, the same state
        // each deal animation sets up.
        user_current_card1.setVisibility(View.VISIBLE);
        user_current_card2.setVisibility(View.VISIBLE);
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);

        // Tapping card 1 reveals player 1's stats only on player 1's turn; on the other turn a
        // toast names whose turn it is. The flip is a full 0 to 360 degree Y rotation over 500 ms,
        // and the views swap at its start, so the stats panel spins into view.
        user_current_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_player_1_turn) {

                    // Stops any deal or card_anim animation still running on the card back before
                    // it is hidden.
                    user_current_card1.clearAnimation();
                    ObjectAnimator flip = ObjectAnimator.ofFloat(user_data_1, View.ROTATION_Y, 0f, 360f);
                    flip.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            user_current_card1.setVisibility(View.GONE);
                            user_data_1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    flip.setDuration(500).start();


                } else {
                    if (is_computer) {
                        Toast.makeText(CricketBoardActivity.this, "This is Computer Turn", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CricketBoardActivity.this, "This is Player 2 Turn", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // In computer mode tapping card 2 does nothing, since runComputerPreTurn flips it. In a
        // local game it works only on player 2's turn and otherwise shows a toast.
        user_current_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!is_computer) {
                    if (!is_player_1_turn) {
                        // Marks that player 2 has revealed their card; showResultMessage needs
                        // this before it judges a pick on player 2's turn in a local game.
                        player_turn_2 = true;
                        user_current_card2.clearAnimation();
                        ObjectAnimator flip = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0f, 360f);
                        flip.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                user_current_card2.setVisibility(View.GONE);
                                user_data_2.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        flip.setDuration(500).start();

                    } else {
                        Toast.makeText(CricketBoardActivity.this, "This is Player 1 Turn", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        user_data_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The first deal animation plays behind the deck dialog before any card is loaded.
        // is_computer is still false here, so the end of startAnmation2 cannot start a computer
        // turn yet.
        startAnmation(user_current_card1);
        startAnmation2(user_current_card2);
        // The setup chain starts here: deck size, then opponent, then loading, then toss.
        ShowDeckSelectBox();

        // All stat views route to this activity's onClick, which tells them apart by view id.
        player_2_runs.setOnClickListener(this);
        player_2_matches.setOnClickListener(this);
        player_2_highest.setOnClickListener(this);
        player_2_hundreds.setOnClickListener(this);
        player_2_fiftys.setOnClickListener(this);
        player_2_wicket.setOnClickListener(this);
        player_2_average.setOnClickListener(this);

        player_1_runs.setOnClickListener(this);
        player_1_matches.setOnClickListener(this);
        player_1_highest.setOnClickListener(this);
        player_1_hundreds.setOnClickListener(this);
        player_1_fiftys.setOnClickListener(this);
        player_1_wicket.setOnClickListener(this);
        player_1_average.setOnClickListener(this);

    }

    /**
     * First setup dialog. Each of the three deck images passes its count, 16, 32 or 52, on through
     * AnimateDialogCard. It is not cancelable, so a choice must be made to continue, and nothing
     * is shown if the activity is finishing.
     */
    private void ShowDeckSelectBox() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);

            // Inflated with no parent because the view is handed to the dialog builder, which
            // attaches it.
            final View dialogView = getLayoutInflater().inflate(R.layout.card_select_dialog, null);
            ImageView card_16 = dialogView.findViewById(R.id.card_16);
            ImageView card_32 = dialogView.findViewById(R.id.card_32);
            ImageView card_52 = dialogView.findViewById(R.id.card_52);

            builder.setCancelable(false);
            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();
            // Sets the enter and exit animation of this dialog's window from the animationName
            // style.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();

            card_16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    AnimateDialogCard(card_16, 16, alertDialog);
                }
            });

            card_32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    AnimateDialogCard(card_32, 32, alertDialog);
                }
            });

            card_52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    AnimateDialogCard(card_52, 52, alertDialog);
                }
            });


        }
    }

    /**
     * Gives a tapped dialog image a press effect: it shrinks to 70% in 50 ms and grows back to
     * full size in 50 ms. Only when the grow-back ends is the deck dialog dismissed and
     * showUserSelectCard opened with the chosen count, so about 100 ms pass between the tap and
     * the next dialog.
     */
    private void AnimateDialogCard(final ImageView view, final int length, final AlertDialog alertDialog) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.7f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.7f);
        scaleDownX.setDuration(50);
        scaleDownY.setDuration(50);
        final AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);
        scaleDown.start();
        // Only the end callback does anything, and it comes once the 50 ms shrink finishes, after
        // this listener has been added.
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
                ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f);
                scaleUpX.setDuration(50);
                scaleUpY.setDuration(50);

                final AnimatorSet scaleUp = new AnimatorSet();
                scaleUp.play(scaleUpX).with(scaleUpY);
                scaleUp.start();
                scaleUp.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        alertDialog.dismiss();
                        showUserSelectCard(length);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Same press effect as AnimateDialogCard, but its end leads to ShowLoader, which starts card
     * loading for the chosen count.
     */
    private void AnimateDialogCard2(final ImageView view, final int length, final AlertDialog alertDialog) {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.7f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.7f);
        scaleDownX.setDuration(50);
        scaleDownY.setDuration(50);
        final AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);
        scaleDown.start();
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f);
                ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f);
                scaleUpX.setDuration(50);
                scaleUpY.setDuration(50);

                final AnimatorSet scaleUp = new AnimatorSet();
                scaleUp.play(scaleUpX).with(scaleUpY);
                scaleUp.start();
                scaleUp.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        alertDialog.dismiss();
                        ShowLoader(length);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * Shows a non-cancelable loader with a transparent window background and starts
     * LoadCricketCards for the chosen deck size. The task gets this activity, which implements
     * CardLoadSyncListener; onLoaded and onFailed each dismiss alertDialog_loader before going on.
     */
    private void ShowLoader(final int length) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);

            final View dialogView = getLayoutInflater().inflate(R.layout.loading_card, null);
            builder.setCancelable(false);
            builder.setView(dialogView);
            alertDialog_loader = builder.create();
            alertDialog_loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog_loader.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog_loader.show();
            new LoadCricketCards(CricketBoardActivity.this, length).execute();
        }
    }


    /**
     * Chooses between playing the computer and two local players.
     */
    private void showUserSelectCard(final int length) {
        // The chosen count is only carried through to ShowLoader. Each handler sets the mode flag
        // and badges at once, before the 100 ms press effect ends, so they are in place before
        // loading starts.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);

            final View dialogView = getLayoutInflater().inflate(R.layout.card_select_user_dialog, null);
            ImageView computer = dialogView.findViewById(R.id.computer);
            ImageView local_player = dialogView.findViewById(R.id.localplayer);
            builder.setCancelable(false);
            builder.setView(dialogView);

            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alertDialog.show();

            computer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    // Set before loading so the toss, turns and dialogs all read the computer
                    // mode.
                    is_computer = true;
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
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    is_computer = false;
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
     * Re-applies immersive full screen each time the window regains focus, for example after a
     * dialog closes. The KITKAT check is there because IMMERSIVE_STICKY exists from API 19 on;
     * sticky mode lets system bars swiped into view hide again by themselves.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Deal animation for player 1: resets card 1 to face down, then slides it horizontally from
     * -300 to +100 px of its place in 500 ms while spinning one full turn in the plane.
     * setFillAfter keeps it at the end offset. The parameter receives the animations, but the
     * visibility reset always applies to card 1 and its panel, and StaticMethods.CardRemoved is
     * called on every deal.
     */
    private void startAnmation(ImageView imageView) {
        StaticMethods.CardRemoved(CricketBoardActivity.this);
        user_current_card1.setVisibility(View.VISIBLE);
        user_data_1.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(-300, 100, 0, 0);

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

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        imageView.startAnimation(animation);

        ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 360f).setDuration(500).start();
    }

    /**
     * Deal animation for player 2, the mirror of startAnmation: card 2 slides from +500 to -110 px
     * and spins the other way, from 360 to 0 degrees. Unlike the player 1 version, its end
     * callback is where a computer turn is started.
     */
    private void startAnmation2(ImageView imageView2) {


        user_current_card2.setVisibility(View.VISIBLE);
        user_data_2.setVisibility(View.GONE);

        TranslateAnimation animation2 = new TranslateAnimation(500, -110, 0, 0);
        animation2.setDuration(500);
        animation2.setRepeatCount(0);
        animation2.setRepeatMode(0);
        animation2.setFillAfter(true);


        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The computer moves only at the end of player 2's deal animation, and only in
                // computer mode on the computer's turn. After 1 s it flips its own card. After
                // another 1 s it taps the stat chosen by getComputerStat. That performClick
                // reaches onClick and then showResultMessage with player 2.
                if (is_computer && !is_player_1_turn) {
                    // The user's stat taps are not taken while the computer plays its turn.
                    is_click = false;
                    // The Handlers are created on the main thread, so both delayed steps run on
                    // the UI thread and may touch views. From the start of the deal: it ends at
                    // 500 ms, card 2 flips at 1.5 s and the stat is tapped at 2.5 s.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runComputerPreTurn();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TextView textView=getComputerStat();
                                    // is_click must be true again before performClick, or onClick
                                    // would drop the computer's own pick.
                                    is_click = true;
                                    textView.performClick();

                                }
                            }, 1000);

                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        imageView2.startAnimation(animation2);

        ObjectAnimator.ofFloat(imageView2, View.ROTATION, 360f, 0f).setDuration(500).start();

    }

    /**
     * Set when player 2's card has been revealed, by a tap on card 2 or by runComputerPreTurn, and
     * cleared by showResultMessage when it judges the round.
     */
    private boolean player_turn_2 = false;

    /**
     * The computer's reveal: the same 500 ms Y flip as a tap on card 2, with player_turn_2 set so
     * the following pick is judged.
     */
    private void runComputerPreTurn() {
        player_turn_2 = true;
        user_current_card2.clearAnimation();
        ObjectAnimator flip = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0f, 360f);
        flip.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                user_current_card2.setVisibility(View.GONE);
                user_data_2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        flip.setDuration(500).start();
    }

    /**
     * Shown after player 2 wins a round: both cards, reset face down, slide right off screen over
     * 500 ms, card 1 from -500 and card 2 from -100 to +1000 px. Each end callback clears the kept
     * animation and hides its card, so the backs stay gone until the next deal makes them visible
     * again.
     */
    private void player1LooseAnimation() {
        StaticMethods.CardRemoved(CricketBoardActivity.this);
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
                user_current_card1.clearAnimation();
                user_current_card1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        user_current_card1.startAnimation(animation);

        ObjectAnimator.ofFloat(user_current_card1, View.ROTATION, 360f, 0f).setDuration(500).start();


        TranslateAnimation animation2 = new TranslateAnimation(-100, 1000, 0, 0);
        animation2.setDuration(500);
        animation2.setRepeatCount(0);
        animation2.setRepeatMode(0);
        animation2.setFillAfter(true);


        animation2.setAnimationListener(new Animation.AnimationListener() {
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

        user_current_card2.startAnimation(animation2);

        ObjectAnimator.ofFloat(user_current_card2, View.ROTATION, 360f, 0f).setDuration(500).start();


    }


    /**
     * Shown after player 1 wins a round: both face-down cards slide left to -1000 px in 400 ms,
     * card 1 from its place and card 2 from -100, while spinning for 500 ms. Their end callbacks
     * hide the cards the same way as player1LooseAnimation.
     */
    private void player1WinAnimation() {
        StaticMethods.CardRemoved(CricketBoardActivity.this);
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
                user_current_card1.clearAnimation();
                user_current_card1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        user_current_card1.startAnimation(animation);

        ObjectAnimator.ofFloat(user_current_card1, View.ROTATION, 360f, 0f).setDuration(500).start();


        TranslateAnimation animation2 = new TranslateAnimation(-100, -1000, 0, 0);
        animation2.setDuration(400);
        animation2.setRepeatCount(0);
        animation2.setRepeatMode(0);
        animation2.setFillAfter(true);


        animation2.setAnimationListener(new Animation.AnimationListener() {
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

        user_current_card2.startAnimation(animation2);

        ObjectAnimator.ofFloat(user_current_card2, View.ROTATION, 360f, 0f).setDuration(500).start();

    }

    /**
     * Receives the loaded cards as a JSON string. The loader is closed first, then the list is
     * parsed and dealt out, the counters are set and the toss dialog opens.
     */
    @Override
    public void onLoaded(String response) {
        if (alertDialog_loader != null && alertDialog_loader.isShowing()) {
            alertDialog_loader.dismiss();
        }
        // Gson needs a TypeToken to learn the element type of a generic List, whose type argument
        // is erased at run time.
        Type listType = new TypeToken<List<CricketCardModel>>() {
        }.getType();
        List<CricketCardModel> card_list = new Gson().fromJson(response, listType);
        all_cards.addAll(card_list);
        // Cards are dealt alternately, even positions to player 1 and odd ones to player 2. Each
        // step reads two entries, so the list is expected to have an even length. A list of 16
        // gives each hand 8, with entries 0, 2, ..., 14 going to player 1.
        for (int i = 0; i < card_list.size(); i += 2) {
            user_1_card.add(card_list.get(i));
            user_2_card.add(card_list.get(i + 1));
        }
        card_left_user_1.setText("Card Left : " + user_1_card.size());
        card_left_user_2.setText("Card Left : " + user_2_card.size());
        ShowTossScreen();
    }

    /**
     * Toss dialog, not cancelable, with a transparent window background. The result images for the
     * user, player 1, player 2 and the computer are already in the layout, and AnimateToss makes
     * one of them visible.
     */
    private void ShowTossScreen() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);
            builder.setCancelable(false);

            final View v = getLayoutInflater().inflate(R.layout.toss_dialog, null);
            builder.setView(v);
            final ImageView toss = v.findViewById(R.id.toss);
            final ImageView user1_toss = v.findViewById(R.id.user1_toss);
            final ImageView player_1_toss = v.findViewById(R.id.player1_toss);
            final ImageView player_2_toss = v.findViewById(R.id.player2_toss);
            final ImageView computer_toss = v.findViewById(R.id.computer_toss);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;

            dialog.show();


            toss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coin is tossed once; later taps do nothing.
                    toss.setOnClickListener(null);
                    // The coin sound is looked up by resource name at run time. It is stopped and
                    // released in the runnable below when the coin stops.
                    int rawResourceId = getResources().getIdentifier("coindropping", "raw", CricketBoardActivity.this.getPackageName());
                    // MediaPlayer.create returns a prepared player, so start can follow at once.
                    final MediaPlayer mediaPlayer = MediaPlayer.create(CricketBoardActivity.this, rawResourceId);
                    mediaPlayer.start();
                    AnimateToss(mediaPlayer, dialog, toss, user1_toss, computer_toss, player_1_toss, player_2_toss);
                }
            });
        }
    }

    /**
     * Spins the coin around its Y axis, one turn every 100 ms with no end, while the drop sound
     * plays. The winner is drawn up front with nextInt(2): 0 gives the start to player 1, and 1 to
     * the computer or player 2. After 2 s the sound and spin stop, the matching result image
     * replaces the coin, is_player_1_turn is set and the first deal begins; 2 s after that the
     * toss dialog is closed.
     */
    private void AnimateToss(final MediaPlayer mediaPlayer, final AlertDialog dialog, final ImageView toss, final ImageView user1_toss, final ImageView computer_toss, final ImageView player_1_toss, final ImageView player_2_toss) {

        final ObjectAnimator rotation = ObjectAnimator
                .ofFloat(toss, "rotationY", 0.0f, 360f);
        rotation.setDuration(100);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotation.start();
        final int number = new Random().nextInt(2);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.stop();
                mediaPlayer.release();
                rotation.cancel();
                // Example: a computer game with number 1 shows computer_toss, sets
                // is_player_1_turn false and calls ShowBackCardComputer, so the first deal ends in
                // a computer turn.
                if (is_computer) {
                    if (number == 0) {
                        toss.setVisibility(View.GONE);
                        user1_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = true;
                        ShowBackCardUser();

                    } else {
                        toss.setVisibility(View.GONE);
                        computer_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = false;
                        ShowBackCardComputer();
                    }
                } else {
                    if (number == 0) {
                        toss.setVisibility(View.GONE);
                        player_1_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = true;
                        ShowBackCardPlayer1();
                    } else {
                        toss.setVisibility(View.GONE);
                        player_2_toss.setVisibility(View.VISIBLE);
                        is_player_1_turn = false;
                        ShowBackCardPlayer2();
                    }
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from closing the dialog is caught and logged, so the game
                        // goes on.
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);

            }
        }, 2000);


    }

    /**
     * Draws this round's cards at random positions in both hands, not from the top, and stores the
     * positions for the later move. It loads both card images with Picasso from a fixed base plus
     * the card's file path, with a placeholder until they arrive, writes every stat and name, and
     * starts both deal animations.
     */
    private void setCardOnBoard() {
        try {
            player_1_position = new Random().nextInt(user_1_card.size());
            player_2_position = new Random().nextInt(user_2_card.size());
            player_1_card = user_1_card.get(player_1_position);
            player_2_card = user_2_card.get(player_2_position);
            String img_url_1 = "https://cards.example/cricket/" + player_1_card.getFilepath();
            Picasso.with(CricketBoardActivity.this).load(img_url_1).placeholder(R.drawable.ic_thumbnail_new).into(user_image_1);
            String img_url_2 = "https://cards.example/cricket/" + player_2_card.getFilepath();
            Picasso.with(CricketBoardActivity.this).load(img_url_2).placeholder(R.drawable.ic_thumbnail_new).into(user_image_2);

            player_1_wicket.setText("Wic. : " + player_1_card.getWickets());
            player_1_runs.setText("Runs : " + player_1_card.getRuns());
            player_1_name.setText("Name : " + player_1_card.getName());
            player_1_matches.setText("Mat. : " + player_1_card.getMatches());
            player_1_highest.setText("Hig. : " + player_1_card.getHighest());
            player_1_hundreds.setText("100s : " + player_1_card.getHundreds());
            player_1_fiftys.setText("50s : " + player_1_card.getFiftys());
            player_1_average.setText("Avg. : " + player_1_card.getAverage());

            player_2_wicket.setText("Wic : " + player_2_card.getWickets());
            player_2_runs.setText("Runs : " + player_2_card.getRuns());
            player_2_name.setText("Name : " + player_2_card.getName());
            player_2_matches.setText("Mat. : " + player_2_card.getMatches());
            player_2_highest.setText("Hig. : " + player_2_card.getHighest());
            player_2_hundreds.setText("100s : " + player_2_card.getHundreds());
            player_2_fiftys.setText("50s : " + player_2_card.getFiftys());
            player_2_average.setText("Avg. : " + player_2_card.getAverage());


            startAnmation(user_current_card1);
            startAnmation2(user_current_card2);


        } catch (Exception e) {
            // Any exception is logged and the whole draw is tried again with new random positions.
            e.printStackTrace();
            setCardOnBoard();
        }
    }

    /**
     * Each ShowBackCard method plays the card_anim animation on one card back and then deals. The
     * computer and player 2 versions animate card 2, the user and player 1 versions animate card
     * 1, and within each pair the bodies are the same.
     */
    private void ShowBackCardComputer() {
        Animation animationFlip = AnimationUtils.loadAnimation(CricketBoardActivity.this, R.anim.card_anim);
        user_current_card2.startAnimation(animationFlip);
        setCardOnBoard();
    }

    private void ShowBackCardUser() {
        Animation animationFlip = AnimationUtils.loadAnimation(CricketBoardActivity.this, R.anim.card_anim);
        user_current_card1.startAnimation(animationFlip);
        setCardOnBoard();
    }

    private void ShowBackCardPlayer2() {
        Animation animationFlip = AnimationUtils.loadAnimation(CricketBoardActivity.this, R.anim.card_anim);
        user_current_card2.startAnimation(animationFlip);
        setCardOnBoard();
    }

    private void ShowBackCardPlayer1() {
        Animation animationFlip = AnimationUtils.loadAnimation(CricketBoardActivity.this, R.anim.card_anim);
        user_current_card1.startAnimation(animationFlip);
        setCardOnBoard();
    }


    /**
     * Failure path of the loading task: close the loader, then show the error text with a Retry
     * button.
     */
    @Override
    public void onFailed(String error) {
        if (alertDialog_loader != null && alertDialog_loader.isShowing()) {
            alertDialog_loader.dismiss();
        }
        ShowFailedDialog(error);
    }

    /**
     * Retry starts a new instance of this activity and finishes this one, so setup begins again
     * from the deck dialog.
     */
    private void ShowFailedDialog(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);
            builder.setMessage(message);
            builder.setTitle("Error");

            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startActivity(new Intent(CricketBoardActivity.this, CricketBoardActivity.class));
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;

            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The stat codes match showResultMessage: 1 runs, 2 matches, 3 fifties, 4 hundreds, 5
        // highest, 6 average, 7 wickets. The chosen stat is coloured #558b2f at once, and the
        // comparison then colours both sides. A stat is taken only while is_click is set: not
        // while a round is judged, nor on the computer's turn.
        if (!is_click)
            return;
        // Player 1's stats pass 1 as the picker, so showResultMessage flips player 2's card;
        // player 2's stats pass 2, which flips player 1's card.
        if (view.getId() == R.id.player_1_fiftys) {
            player_1_fiftys.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(3, 1, 1);
        } else if (view.getId() == R.id.player_1_highest) {
            player_1_highest.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(5, 1, 1);
        } else if (view.getId() == R.id.player_1_hundreds) {
            player_1_hundreds.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(4, 1, 1);
        } else if (view.getId() == R.id.player_1_matches) {
            player_1_matches.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(2, 1, 1);
        } else if (view.getId() == R.id.player_1_runs) {
            player_1_runs.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(1, 1, 1);
        } else if (view.getId() == R.id.player_1_average) {
            player_1_average.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(6, 1, 1);
        } else if (view.getId() == R.id.player_1_wicket) {
            player_1_wicket.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(7, 1, 1);
        } else if (view.getId() == R.id.player_2_runs) {
            player_2_runs.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(1, 2, 2);
        } else if (view.getId() == R.id.player_2_matches) {
            player_2_matches.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(2, 2, 2);
        } else if (view.getId() == R.id.player_2_wicket) {
            player_2_wicket.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(7, 2, 2);
        } else if (view.getId() == R.id.player_2_hundreds) {
            player_2_hundreds.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(4, 2, 2);
        } else if (view.getId() == R.id.player_2_fiftys) {
            player_2_fiftys.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(3, 2, 2);
        } else if (view.getId() == R.id.player_2_average) {
            player_2_average.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(6, 2, 2);
        } else if (view.getId() == R.id.player_2_highest) {
            player_2_highest.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(5, 2, 2);
        }

    }

    /**
     * Gate for stat taps. Cleared by showResultMessage and at the start of a computer turn, and
     * set again by ResetAllText at the next deal and just before the computer's own tap.
     */
    boolean is_click = true;

    // stat: 1 runs, 2 matches, 3 fifties, 4 hundreds, 5 highest, 6 average, 7 wickets
    private void showResultMessage(int stat, int player, int playerTurn) {
        // Judges one round. It sets is_click false so no second pick is taken, flips the other
        // side's card, and compares the chosen stat on both cards. It then colours the winning
        // stat #558b2f and the losing one #FF0000 and hands off to ShowPlayer1Win or
        // ShowPlayer2Win.
        try {
            StaticMethods.PlayMusicBt(CricketBoardActivity.this);
            is_click = false;
            // In a computer game every pick is judged. In a local game a pick is judged on player
            // 1's turn, or on player 2's turn once player 2 has revealed their card. player_turn_2
            // is cleared so the next round needs a new reveal.
            if (is_computer || player_turn_2 || is_player_1_turn) {
                player_turn_2 = false;
                // The third argument says which side picked the stat. When player 1 picks
                // (playerTurn == 1), player 2's hidden card is flipped to show its stats. When
                // player 2 picks, player 1's card is flipped instead.
                if (playerTurn == 1) {
                    user_current_card2.clearAnimation();
                    ObjectAnimator flip = ObjectAnimator.ofFloat(user_data_2, View.ROTATION_Y, 0f, 360f);
                    flip.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            user_current_card2.setVisibility(View.GONE);
                            user_data_2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    flip.setDuration(500).start();

                } else {
                    user_current_card1.clearAnimation();
                    ObjectAnimator flip = ObjectAnimator.ofFloat(user_data_1, View.ROTATION_Y, 0f, 360f);
                    flip.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            user_current_card1.setVisibility(View.GONE);
                            user_data_1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    flip.setDuration(500).start();
                }
                // Fifties use a strict less-than test for player 2, so equal counts go to player
                // 2, while for every other stat equal values go to player 1. Example: 12 fifties
                // each gives player 2 the round.
                if (stat == 3) {
                    if (Double.parseDouble(player_2_card.getFiftys()) < Double.parseDouble(player_1_card.getFiftys())) {
                        player_1_fiftys.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_fiftys.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    } else {
                        player_2_fiftys.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_fiftys.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    }
                } else if (stat == 4) {
                    if (Double.parseDouble(player_2_card.getHundreds()) > Double.parseDouble(player_1_card.getHundreds())) {
                        player_2_hundreds.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_hundreds.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_hundreds.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_hundreds.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 1) {
                    // Higher always wins. Example: player 1 with 8000 runs against 6500 fails the
                    // player 2 greater-than test, so player 1 takes the round.
                    if (Double.parseDouble(player_2_card.getRuns()) > Double.parseDouble(player_1_card.getRuns())) {
                        player_2_runs.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_runs.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_runs.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_runs.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 2) {
                    // Matches are compared the same way, with the higher count winning.
                    if (Double.parseDouble(player_2_card.getMatches()) > Double.parseDouble(player_1_card.getMatches())) {
                        player_2_matches.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_matches.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_matches.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_matches.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 5) {
                    if (Double.parseDouble(player_2_card.getHighest()) > Double.parseDouble(player_1_card.getHighest())) {
                        player_2_highest.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_highest.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_highest.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_highest.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 6) {
                    // Values are parsed as doubles, so decimal averages compare correctly: 52.3
                    // for player 1 against 48.75 gives player 1 the round.
                    if (Double.parseDouble(player_2_card.getAverage()) > Double.parseDouble(player_1_card.getAverage())) {
                        player_2_average.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_average.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_average.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_average.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                } else if (stat == 7) {
                    if (Double.parseDouble(player_2_card.getWickets()) > Double.parseDouble(player_1_card.getWickets())) {
                        player_2_wicket.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_1_wicket.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer2Win();
                    } else {
                        player_1_wicket.setBackgroundColor(Color.parseColor("#558b2f"));
                        player_2_wicket.setBackgroundColor(Color.parseColor("#FF0000"));
                        ShowPlayer1Win();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while judging, such as a stat text that is not a number, gives the
            // round to player 1.
            e.printStackTrace();
            ShowPlayer1Win();
        }
    }

    /**
     * Settles a round won by player 1, 2 s after the pick so both revealed cards stay in view.
     * Player 2's drawn card moves to the end of player 1's hand and both counters are refreshed.
     * An empty hand ends the game with a winner dialog. Otherwise player 1 gets the next pick, the
     * round dialog shows for 2 s, and 4 s later the next cards are dealt and taps are enabled
     * again.
     */
    private void ShowPlayer1Win() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                player1WinAnimation();
                try {
                    // Example: hands of 8 and 8 become 9 and 7. The add goes to the other list, so
                    // player_2_position still points at the card being removed.
                    user_1_card.add(user_2_card.get(player_2_position));
                    user_2_card.remove(player_2_position);
                    card_left_user_1.setText("Card Left : " + user_1_card.size());
                    card_left_user_2.setText("Card Left : " + user_2_card.size());
                    // Right after the transfer player 1 holds at least one card, so here the game
                    // ends only through player 2's empty hand.
                    if (user_1_card.size() == 0) {
                        showUser2DialogWinner();
                    } else if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        is_player_1_turn = true;
                        if (is_computer) {
                            showWinDialog(R.drawable.youbetwon);
                        } else {
                            showWinDialog(R.drawable.player1betwon);
                        }
                        // Timing from the pick: 2 s to this point, then 4 s more, so the next deal
                        // comes about 6 s after the tap, when the 2 s round dialog has already
                        // closed.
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
                } catch (Exception e) {
                    // If moving the card throws, the counters are refreshed and the round goes on
                    // the same way without the transfer.
                    e.printStackTrace();
                    card_left_user_1.setText("Card Left : " + user_1_card.size());
                    card_left_user_2.setText("Card Left : " + user_2_card.size());
                    if (user_1_card.size() == 0) {
                        showUser2DialogWinner();
                    } else if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        is_player_1_turn = true;
                        if (is_computer) {
                            showWinDialog(R.drawable.youbetwon);
                        } else {
                            showWinDialog(R.drawable.player1betwon);
                        }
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
     * Game-over dialog for player 2's side, opened when player 1's hand is empty. It offers the
     * main menu or a new game, and both finish this activity; StaticMethods.showAdsOver is called
     * once the dialog is shown.
     */
    private void showUser2DialogWinner() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);
            View v = getLayoutInflater().inflate(R.layout.winner_dialog, null);
            ImageView betImage = v.findViewById(R.id.bet_image);
            if (is_computer) {
                betImage.setImageResource(R.drawable.computerwin);
            } else {
                betImage.setImageResource(R.drawable.player2win);
            }
            final ImageView mainMenu = v.findViewById(R.id.main_ment);
            final ImageView restart = v.findViewById(R.id.restart_game);

            builder.setView(v);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            dialog.show();

            mainMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    dialog.dismiss();
                    Intent intent = new Intent(CricketBoardActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    dialog.dismiss();
                    Intent intent = new Intent(CricketBoardActivity.this, CricketBoardActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            StaticMethods.showAdsOver(this);
        }
    }

    /**
     * Game-over dialog for player 1's side, opened when player 2's hand is empty; it matches
     * showUser2DialogWinner apart from the images.
     */
    private void showUser1DialogWinner() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);
            View v = getLayoutInflater().inflate(R.layout.winner_dialog, null);
            ImageView betImage = v.findViewById(R.id.bet_image);
            if (is_computer) {
                betImage.setImageResource(R.drawable.youwin);
            } else {
                betImage.setImageResource(R.drawable.player1win);
            }
            final ImageView mainMenu = v.findViewById(R.id.main_ment);
            final ImageView restart = v.findViewById(R.id.restart_game);

            builder.setView(v);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            dialog.show();

            mainMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    dialog.dismiss();
                    Intent intent = new Intent(CricketBoardActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            restart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticMethods.PlayMusicBt(CricketBoardActivity.this);
                    dialog.dismiss();
                    Intent intent = new Intent(CricketBoardActivity.this, CricketBoardActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            StaticMethods.showAdsOver(this);
        }
    }

    /**
     * Settles a round won by player 2 or the computer, mirroring ShowPlayer1Win: player 1's drawn
     * card moves to the end of player 2's hand and the cards slide right instead of left. Player 2
     * then has the next pick, so in a computer game the end of the next startAnmation2 starts the
     * computer's turn.
     */
    private void ShowPlayer2Win() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    player1LooseAnimation();
                    // Example: hands of 1 and 15 become 0 and 16, and the first test opens the
                    // dialog for player 2's side.
                    user_2_card.add(user_1_card.get(player_1_position));
                    user_1_card.remove(player_1_position);
                    card_left_user_1.setText("Card Left : " + user_1_card.size());
                    card_left_user_2.setText("Card Left : " + user_2_card.size());
                    if (user_1_card.size() == 0) {
                        showUser2DialogWinner();
                    } else if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        if (is_computer) {
                            showWinDialog(R.drawable.computerwinbet);
                        } else {
                            showWinDialog(R.drawable.player2betwon);
                        }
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
                } catch (Exception e) {
                    e.printStackTrace();
                    card_left_user_1.setText("Card Left : " + user_1_card.size());
                    card_left_user_2.setText("Card Left : " + user_2_card.size());
                    if (user_1_card.size() == 0) {
                        showUser2DialogWinner();
                    } else if (user_2_card.size() == 0) {
                        showUser1DialogWinner();
                    } else {
                        if (is_computer) {
                            showWinDialog(R.drawable.computerwinbet);
                        } else {
                            showWinDialog(R.drawable.player2betwon);
                        }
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
     * Short round-result dialog with the given image. It is not cancelable and closes by itself
     * after 2 s; nothing is shown if the activity is finishing.
     */
    private void showWinDialog(int imageResource) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CricketBoardActivity.this);
            View v = getLayoutInflater().inflate(R.layout.betdialog, null);
            ImageView betImage = v.findViewById(R.id.bet_image);
            betImage.setImageResource(imageResource);
            builder.setCancelable(false);
            builder.setView(v);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
            dialog.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 2000);
        }
    }

    /**
     * Returns all stat backgrounds to #80000000 and opens stat taps again; it runs with each new
     * deal after a round.
     */
    private void ResetAllText() {
        player_1_runs.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_matches.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_hundreds.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_fiftys.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_average.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_wicket.setBackgroundColor(Color.parseColor("#80000000"));
        player_1_highest.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_runs.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_matches.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_hundreds.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_fiftys.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_average.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_wicket.setBackgroundColor(Color.parseColor("#80000000"));
        player_2_highest.setBackgroundColor(Color.parseColor("#80000000"));
        is_click = true;
    }

    // Picks the stat the computer plays with its current card
    private TextView getComputerStat() {

        // The rules are checked in order and the first one that matches decides the stat. A card
        // with 3000 runs always plays runs. A card with 12000 runs and 150 matches plays matches.
        if (Double.parseDouble(player_2_card.getRuns()) < 5000) {
            return player_2_runs;
        }
        // Reached only with 5000 runs or more, since fewer runs already chose runs.
        if (Double.parseDouble(player_2_card.getMatches()) > 100) {
            return player_2_matches;
        }
        if (Double.parseDouble(player_2_card.getHighest()) > 80) {

            return player_2_highest;
        }
        if (Double.parseDouble(player_2_card.getFiftys()) > 10) {
            return player_2_fiftys;
        }

        if (Double.parseDouble(player_2_card.getHundreds()) > 5) {
            return player_2_hundreds;
        }
        if (Double.parseDouble(player_2_card.getWickets()) > 50) {
            return player_2_wicket;
        }
        if (Double.parseDouble(player_2_card.getAverage()) > 50) {
            return player_2_average;
        }
        // Fallback when no threshold matched. Example: runs 6000, matches 80, highest 70, fifties
        // 8, hundreds 3, wickets 10 and average 40 pass none of the rules above. Since 6000 > 80
        // and 70 > 8, runs is played.
        if ((Double.parseDouble(player_2_card.getRuns()) > Double.parseDouble(player_2_card.getMatches())) && (Double.parseDouble(player_2_card.getHighest()) > Double.parseDouble(player_2_card.getFiftys()))) {
            return player_2_runs;
        } else if ((Double.parseDouble(player_2_card.getFiftys()) > Double.parseDouble(player_2_card.getWickets())) && (Double.parseDouble(player_2_card.getMatches()) > Double.parseDouble(player_2_card.getAverage()))) {
            return player_2_fiftys;
        } else {
            // When both pair tests fail, matches is the last choice.
            return player_2_matches;
        }
    }

}
