/*
 * Runs a two-hand stat battle whose category details come from subclasses through the abstract
 * methods. Setup is a chain of dialogs, each opening the next only from its own button: deck size,
 * opponent, loader, then a coin toss once onLoaded has split the cards between the hands. Each
 * round setCardOnBoard deals one random card per hand face down; a player flips their card and
 * taps a stat, onClick passes it to showResultMessage, and ShowRoundWinner moves the loser's card
 * and deals again. The flags is_click, is_player_1_turn and player_turn_2 are shared by tap
 * handlers and delayed Handler callbacks and decide which taps count. In computer mode
 * startAnmation2 plays player 2's turn through timed clicks.
 */
package com.talvara.warofcards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.utils.CardLoadSyncListener;
import com.talvara.warofcards.utils.CartTitleTextView;
import com.talvara.warofcards.utils.StaticMethods;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The card battle of Ben10Activtity, shared by the boards that differ only in their category: each
 * board names its layout, its stat views and labels, its model's stats, its loader and its image
 * folder. Setup runs deck size (16 or 32), opponent, loader, toss. Each round a stat is picked,
 * player 2 takes the round only with a strictly greater value, and play ends when a hand is empty.
 */
public abstract class BoardActivity<T> extends MusicActivity implements CardLoadSyncListener, View.OnClickListener {

    @BindView(R.id.img_animation)
    ImageView user_current_card1;
    @BindView(R.id.img_animation_2)
    ImageView user_current_card2;
    @BindView(R.id.user_data_1)
    RelativeLayout user_data_1;
    @BindView(R.id.user_data_2)
    RelativeLayout user_data_2;
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.user_image_2)
    ImageView user_image_2;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
    @BindView(R.id.player_2_name)
    CartTitleTextView player_2_name;
    @BindView(R.id.card_left_user_1)
    TextView card_left_user_1;
    @BindView(R.id.card_left_user_2)
    TextView card_left_user_2;
    @BindView(R.id.p1)
    ImageView p1;
    @BindView(R.id.p2)
    ImageView p2;

    /**
     * True when player 2 is the computer; set in showUserSelectCard.
     */
    boolean is_computer = false;
    /**
     * True when player 1, or the user in computer mode, acts next; set by the toss and each round.
     */
    boolean is_player_1_turn = false;
    /**
     * Set when player 2's card is flipped, so that one stat pick of player 2 is judged.
     */
    private boolean player_turn_2 = false;

    /**
     * Each player's hand: filled by onLoaded, and after each round the loser's board card is
     * removed from one list and appended to the other.
     */
    List<T> user_1_card = new ArrayList<>();
    List<T> user_2_card = new ArrayList<>();
    /**
     * Index in each hand of the card now on the board, drawn by setCardOnBoard; ShowRoundWinner
     * removes the loser's card by this index, so the hands must not change between a deal and its
     * judgement.
     */
    int player_1_position = 0;
    int player_2_position = 0;
    /**
     * The cards on the board, whose stats showResultMessage compares and getComputerStat reads.
     */
    T player_1_card;
    T player_2_card;

    private PowerManager.WakeLock wl;
    /**
     * Gate for stat taps in onClick; cleared when a stat is judged or the computer is about to
     * play, and set again by ResetAllText or just before the computer's own click.
     */
    boolean is_click = true;
    /**
     * Loading dialog shown by ShowLoader and closed by onLoaded or onFailed.
     */
    private AlertDialog alertDialog_loader;

    /**
     * Layout set as content in onCreate; it must hold every id bound by the fields above and the
     * adView.
     */
    abstract int layout();

    /**
     * The folder of the category's card images on the card address.
     */
    abstract String imageFolder();

    /**
     * Gson target type for the loaded JSON, a list of T; onLoaded parses the loader's message with
     * it.
     */
    abstract Type cardListType();

    /**
     * Starts the category's loader, which reports to onLoaded or onFailed.
     */
    abstract void loadCards(int length);

    /**
     * name and image give the title and the file name that showCard passes on; the file name is
     * joined to imageFolder with a slash.
     */
    abstract String name(T card);

    abstract String image(T card);

    /**
     * The labels, the card's stat values and both players' stat views, all in the same order.
     */
    abstract String[] labels();

    /**
     * Every value must parse as a double, since showResultMessage and getComputerStat parse them.
     */
    abstract String[] stats(T card);

    /**
     * These arrays must hold the same view instances on every call, since onClick finds a tapped
     * stat by looking it up in them.
     */
    abstract TextView[] player1Stats();

    abstract TextView[] player2Stats();

    /**
     * For each stat, the value above which the computer picks it.
     */
    abstract double[] computerThresholds();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // wl is checked for null since it is only set partway through onCreate.
        if (wl != null)
            wl.release();
    }

    /**
     * The partial wake lock is held only while the board is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        wl.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquired again each time the board returns to the front, after onPause released it.
        wl.acquire();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        // Binding must follow setContentView, since the bound fields are looked up in the layout
        // just set.
        ButterKnife.bind(this);

        // Ads are initialised with an empty completion callback before the banner below loads.
        MobileAds.initialize(this, status -> {
        });

        // FLAG_KEEP_SCREEN_ON keeps the display on while the window is visible; the partial wake
        // lock below keeps the CPU running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // Without reference counting, the acquire here and the one in onResume do not stack, so
        // one release in onPause frees the lock.
        wl.setReferenceCounted(false);
        wl.acquire();

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // Both cards start face down: the backs are shown and the stat panels hidden until a flip.
        user_current_card1.setVisibility(View.VISIBLE);
        user_current_card2.setVisibility(View.VISIBLE);
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);

        // Player 1 may reveal only on their turn; otherwise a toast names who holds it.
        user_current_card1.setOnClickListener(v -> {
            if (is_player_1_turn)
                flip(user_current_card1, user_data_1);
            else
                Toast.makeText(this, is_computer ? "This is Computer Turn" : "This is Player 2 Turn", Toast.LENGTH_SHORT).show();
        });
        // In computer mode, taps on player 2's back do nothing; runComputerPreTurn flips it.
        user_current_card2.setOnClickListener(v -> {
            if (!is_computer) {
                if (!is_player_1_turn) {
                    player_turn_2 = true;
                    flip(user_current_card2, user_data_2);
                } else {
                    Toast.makeText(this, "This is Player 1 Turn", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The backs are dealt at once as decoration; is_computer is still false here, so
        // startAnmation2 starts no computer turn when this deal lands.
        startAnmation(user_current_card1);
        startAnmation2(user_current_card2);

        // The board then waits on the deck dialog; nothing else starts play.
        ShowDeckSelectBox();

        // The activity itself handles every stat tap; onClick tells the players apart by which
        // array holds the tapped view.
        for (TextView stat : player1Stats())
            stat.setOnClickListener(this);
        for (TextView stat : player2Stats())
            stat.setOnClickListener(this);
    }

    /**
     * Shows a dialog that back cannot close, with the game's window animation.
     */
    private AlertDialog showDialog(View view, boolean transparent) {
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).setView(view).create();
        if (transparent)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The style is set after create, when the window exists, and before show, so the entrance
        // is animated.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationName;
        dialog.show();
        return dialog;
    }

    private void ShowDeckSelectBox() {
        // Each setup step checks isFinishing so that no dialog is shown on an activity that is
        // closing.
        if (!isFinishing()) {
            View notice_view = getLayoutInflater().inflate(R.layout.card_select_dialog, null);
            // Only the 16 and 32 card decks are offered.
            notice_view.findViewById(R.id.card_52).setVisibility(View.GONE);
            AlertDialog alertDialog = showDialog(notice_view, false);
            // R.id.card_16 gives a length of 16 and the other button 32; the length travels
            // through the opponent dialog to loadCards.
            for (int id : new int[]{R.id.card_16, R.id.card_32}) {
                final int length = id == R.id.card_16 ? 16 : 32;
                ImageView card = notice_view.findViewById(id);
                // The dialog closes and the next step runs only when the press animation ends,
                // about 100 ms after the tap.
                card.setOnClickListener(v -> AnimateDialogCard(card, () -> {
                    alertDialog.dismiss();
                    showUserSelectCard(length);
                }));
            }
        }
    }

    /**
     * Press feedback: the button plays its sound and shrinks to 0.7 and back over 100 ms, then
     * next runs.
     */
    private void AnimateDialogCard(final ImageView card, final Runnable next) {
        StaticMethods.PlayMusicBt(this);
        AnimatorSet down = new AnimatorSet();
        down.play(ObjectAnimator.ofFloat(card, "scaleX", 0.7f)).with(ObjectAnimator.ofFloat(card, "scaleY", 0.7f));
        down.setDuration(50);
        down.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet up = new AnimatorSet();
                up.play(ObjectAnimator.ofFloat(card, "scaleX", 1f)).with(ObjectAnimator.ofFloat(card, "scaleY", 1f));
                up.setDuration(50);
                up.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        next.run();
                    }
                });
                up.start();
            }
        });
        down.start();
    }

    private void showUserSelectCard(final int length) {
        if (!isFinishing()) {
            View notice_view = getLayoutInflater().inflate(R.layout.card_select_user_dialog, null);
            AlertDialog alertDialog = showDialog(notice_view, false);
            for (int id : new int[]{R.id.computer, R.id.localplayer}) {
                // The computer button turns on computer mode; the other means two players on one
                // device.
                final boolean computer = id == R.id.computer;
                ImageView card = notice_view.findViewById(id);
                card.setOnClickListener(v -> {
                    // is_computer is set at the tap, before the animation, so it is fixed before
                    // the loader and the toss read it.
                    is_computer = computer;
                    AnimateDialogCard(card, () -> {
                        alertDialog.dismiss();
                        ShowLoader(length);
                    });
                    // The badges change at the tap: you and com in computer mode, p1 and p2
                    // otherwise.
                    p1.setImageResource(computer ? R.drawable.you : R.drawable.p1);
                    p2.setImageResource(computer ? R.drawable.com : R.drawable.p2);
                    p1.setVisibility(View.VISIBLE);
                    p2.setVisibility(View.VISIBLE);
                });
            }
        }
    }

    private void ShowLoader(int length) {
        if (!isFinishing()) {
            // The transparent loader stays up until onLoaded or onFailed closes it.
            alertDialog_loader = showDialog(getLayoutInflater().inflate(R.layout.loading_card, null), true);
            loadCards(length);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive full screen is applied again each time the window regains focus, for example
        // after a dialog closes; the immersive flag needs KitKat or later.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Turns a card face up: the back is swapped for the stat panel, which spins once in 500 ms.
     */
    private void flip(final ImageView back, final RelativeLayout panel) {
        // clearAnimation ends the back's fill-after slide, so the back can be hidden in place of
        // the panel.
        back.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, View.ROTATION_Y, 0, 360);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The swap happens at the start, so the panel spins in from the first frame.
                back.setVisibility(View.GONE);
                panel.setVisibility(View.VISIBLE);
            }
        });
        animator.setDuration(500).start();
    }

    /**
     * fillAfter keeps the view at toX after the slide ends; offsets are in pixels and the vertical
     * move is always 0.
     */
    private static TranslateAnimation slide(float fromX, float toX, long duration) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Deals player 1's back face down: it slides from -300 to 100 px while it turns once.
     */
    private void startAnmation(final ImageView view) {
        StaticMethods.CardRemoved(this);
        // The back shows and the panel hides again, so each new card starts face down.
        user_current_card1.setVisibility(View.VISIBLE);
        user_data_1.setVisibility(View.GONE);
        view.startAnimation(slide(-300, 100, 500));
        ObjectAnimator.ofFloat(view, View.ROTATION, 0, 360).setDuration(500).start();
    }

    /**
     * Deals player 2's back from 500 to -110 px. When it lands on the computer's turn, the
     * computer flips its card after 1000 ms and clicks the stat of getComputerStat 1000 ms
     * later.
     */
    private void startAnmation2(final ImageView view) {
        user_current_card2.setVisibility(View.VISIBLE);
        user_data_2.setVisibility(View.GONE);
        TranslateAnimation animation = slide(500, -110, 500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the computer's turn starts play here; on player 1's turn or in two-player
                // mode nothing follows the landing.
                if (is_computer && !is_player_1_turn) {
                    // The user's stat taps are not taken while the computer plays its turn.
                    is_click = false;
                    // Timeline from landing: is_click cleared at 0 ms, flip at 1000 ms, stat click
                    // at 2000 ms; is_click is set again just before performClick, or onClick would
                    // drop the computer's own tap.
                    new Handler().postDelayed(() -> {
                        runComputerPreTurn();
                        new Handler().postDelayed(() -> {
                            is_click = true;
                            // performClick goes through onClick, so the computer's pick takes the
                            // same judging path as a tap.
                            getComputerStat().performClick();
                        }, 1000);
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        // Player 2's back turns the other way, from 360 to 0.
        ObjectAnimator.ofFloat(view, View.ROTATION, 360, 0).setDuration(500).start();
    }

    /**
     * Flips player 2's card for the computer, the same as a tap on it.
     */
    private void runComputerPreTurn() {
        player_turn_2 = true;
        flip(user_current_card2, user_data_2);
    }

    /**
     * Both backs show again and fly off from their offsets to toX, hidden when they land.
     */
    private void clearBoard(float fromX1, float fromX2, float toX, long duration) {
        // Example: when player 1 wins, clearBoard(0, -100, -1000, 400) slides player 1's back from
        // 0 and player 2's from -100 both to -1000, off to the left, in 400 ms.
        StaticMethods.CardRemoved(this);
        user_data_1.setVisibility(View.GONE);
        user_data_2.setVisibility(View.GONE);
        leave(user_current_card1, slide(fromX1, toX, duration));
        leave(user_current_card2, slide(fromX2, toX, duration));
    }

    private void leave(final ImageView back, TranslateAnimation animation) {
        // The back must be visible for the fly-off to show, since the panel was shown in its
        // place.
        back.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the fill-after position before hiding, so the next slide
                // starts from the view's own place.
                back.clearAnimation();
                back.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        back.startAnimation(animation);
        ObjectAnimator.ofFloat(back, View.ROTATION, 360, 0).setDuration(500).start();
    }

    /**
     * Retry starts a new instance and finishes this one, so setup restarts from deck selection.
     */
    private void ShowFailedDialog(String msg) {
        if (!isFinishing()) {
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setTitle("Error")
                    .setPositiveButton("Retry", (dialog, which) -> {
                        dialog.dismiss();
                        // getClass() restarts the same category board, not the shared base.
                        startActivity(new Intent(this, getClass()));
                        finish();
                    })
                    .create();
            alert.getWindow().getAttributes().windowAnimations = R.style.animationName;
            alert.show();
        }
    }

    @Override
    public void onLoaded(String msg) {
        // The loader is closed only while showing, since it may already be gone.
        if (alertDialog_loader != null && alertDialog_loader.isShowing())
            alertDialog_loader.dismiss();

        // Gson turns the message into the category's list of cards.
        List<T> cards = new Gson().fromJson(msg, cardListType());
        // Cards are dealt alternately, even indexes to player 1 and odd to player 2.
        for (int i = 0; i < cards.size(); i += 2) {
            // Example: 16 cards give indexes 0, 2, …, 14 to player 1 and 1, 3, …, 15 to player 2,
            // eight each.
            user_1_card.add(cards.get(i));
            user_2_card.add(cards.get(i + 1));
        }
        // The counts show before the toss; the first deal happens only after it.
        showCardsLeft();
        ShowTossScreen();
    }

    @Override
    public void onFailed(String msg) {
        if (alertDialog_loader != null && alertDialog_loader.isShowing())
            alertDialog_loader.dismiss();
        ShowFailedDialog(msg);
    }

    private void showCardsLeft() {
        card_left_user_1.setText("Card Left : " + user_1_card.size());
        card_left_user_2.setText("Card Left : " + user_2_card.size());
    }

    private void ShowTossScreen() {
        if (!isFinishing()) {
            final View notice_view = getLayoutInflater().inflate(R.layout.toss_dialog, null);
            final AlertDialog alertDialog = showDialog(notice_view, true);
            final ImageView toss = notice_view.findViewById(R.id.toss);
            toss.setOnClickListener(v -> {
                // The coin is tossed once; later taps do nothing.
                toss.setOnClickListener(null);
                // The coin sound is found at run time by the raw resource name coindropping.
                int resID = getResources().getIdentifier("coindropping", "raw", getPackageName());
                MediaPlayer mediaPlayer = MediaPlayer.create(this, resID);
                mediaPlayer.start();
                AnimateToss(mediaPlayer, alertDialog, notice_view, toss);
            });
        }
    }

    /**
     * Spins the coin with sound for 2000 ms, then shows who won the toss and deals the first pair;
     * the result stays 2000 ms before the dialog closes.
     */
    private void AnimateToss(final MediaPlayer mediaPlayer, final AlertDialog alertDialog, final View notice_view, final ImageView toss) {
        // The coin turns once every 100 ms and repeats until cancelled when the result shows.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(toss, "rotationY", 0, 360);
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // 0 gives the first turn to player 1 (the user), 1 to player 2 (the computer).
        final int number = new Random().nextInt(2);

        // After 2000 ms the sound is stopped and released and the spin cancelled before the result
        // shows.
        new Handler().postDelayed(() -> {
            mediaPlayer.stop();
            mediaPlayer.release();
            animator.cancel();
            toss.setVisibility(View.GONE);
            // In computer mode the result is user1_toss or computer_toss; with two players it is
            // player1_toss or player2_toss.
            int winner = is_computer ? (number == 0 ? R.id.user1_toss : R.id.computer_toss)
                    : (number == 0 ? R.id.player1_toss : R.id.player2_toss);
            notice_view.findViewById(winner).setVisibility(View.VISIBLE);
            // The turn is set before the deal, since startAnmation2 reads it when it ends.
            is_player_1_turn = number == 0;
            // The toss winner's back plays card_anim, and setCardOnBoard deals the first pair.
            ShowBackCard(number == 0 ? user_current_card1 : user_current_card2);

            new Handler().postDelayed(() -> {
                try {
                    // The dialog may already be closed, so dismiss runs only while it shows and
                    // any failure is only logged.
                    if (alertDialog.isShowing())
                        alertDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        }, 2000);
    }

    private void ShowBackCard(ImageView back) {
        back.startAnimation(AnimationUtils.loadAnimation(this, R.anim.card_anim));
        setCardOnBoard();
    }

    /**
     * Draws a random card of each hand; the win handlers move the card at these positions.
     */
    private void setCardOnBoard() {
        // Each hand draws on its own; nextInt needs a hand that is not empty, which holds because
        // ShowRoundWinner ends the game before dealing to an empty hand.
        player_1_position = new Random().nextInt(user_1_card.size());
        player_2_position = new Random().nextInt(user_2_card.size());
        player_1_card = user_1_card.get(player_1_position);
        player_2_card = user_2_card.get(player_2_position);

        showCard(player_1_card, user_image_1, player_1_name, player1Stats());
        showCard(player_2_card, user_image_2, player_2_name, player2Stats());

        startAnmation(user_current_card1);
        startAnmation2(user_current_card2);
    }

    private void showCard(T card, ImageView image, TextView name, TextView[] statViews) {
        // Labels, stat values and stat views are passed in the same order, so each view shows its
        // own label and value.
        StaticMethods.showCard(this, image, imageFolder() + "/" + image(card), name, name(card), statViews, labels(), stats(card));
    }

    @Override
    public void onClick(View v) {
        // A stat is taken only while is_click is set: not while a round is judged, nor on the
        // computer's turn.
        if (!is_click)
            return;
        // The picked stat is marked green at once; showResultMessage then colors both sides.
        int stat = Arrays.asList(player1Stats()).indexOf(v);
        // A view not found in player 1's list is looked up in player 2's, and player becomes 2.
        int player = 1;
        if (stat < 0) {
            stat = Arrays.asList(player2Stats()).indexOf(v);
            player = 2;
        }
        // A view in neither list gives -1 and is ignored.
        if (stat >= 0) {
            v.setBackgroundColor(Color.parseColor("#558b2f"));
            showResultMessage(stat, player);
        }
    }

    /**
     * Judges the picked stat when the computer plays, player 1 holds the turn or player 2 has
     * flipped their card. A tie goes to player 1.
     */
    private void showResultMessage(int stat, int playerTurn) {
        try {
            StaticMethods.PlayMusicBt(this);
            // is_click is cleared first so that no second stat is taken while this round is
            // judged; ResetAllText sets it again at the next deal.
            is_click = false;
            if (is_computer || player_turn_2 || is_player_1_turn) {
                // Reset so that each flip of player 2 allows only one judgement.
                player_turn_2 = false;
                // The picker's opponent is revealed, so both cards are face up.
                if (playerTurn == 1)
                    flip(user_current_card2, user_data_2);
                else
                    flip(user_current_card1, user_data_1);

                TextView one = player1Stats()[stat];
                TextView two = player2Stats()[stat];
                // Example: both cards at 80 give 80 > 80 false, so player 1 takes the round; at 81
                // for player 2, player 2 takes it.
                boolean player2Wins = Double.parseDouble(stats(player_2_card)[stat]) > Double.parseDouble(stats(player_1_card)[stat]);
                (player2Wins ? two : one).setBackgroundColor(Color.parseColor("#558b2f"));
                (player2Wins ? one : two).setBackgroundColor(Color.parseColor("#FF0000"));
                ShowRoundWinner(!player2Wins);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // As on the other boards, a round that cannot be judged goes to player 1.
            ShowRoundWinner(true);
        }
    }

    /**
     * After 2000 ms the loser's card moves to the end of the winner's hand. A hand at zero ends
     * the game; otherwise the banner shows, the winner takes the next turn and the next pair is
     * dealt 4000 ms later.
     */
    private void ShowRoundWinner(final boolean player1Wins) {
        new Handler().postDelayed(() -> {
            if (player1Wins) {
                clearBoard(0, -100, -1000, 400);
                // The loser's card is removed at its drawn position and appended to the winner's
                // hand, so the total number of cards never changes.
                user_1_card.add(user_2_card.remove(player_2_position));
            } else {
                // On a player 2 win, both backs fly right to 1000, from -500 and -100, over 500
                // ms.
                clearBoard(-500, -100, 1000, 500);
                user_2_card.add(user_1_card.remove(player_1_position));
            }
            showCardsLeft();
            // Only the hand that just lost a card can reach zero here.
            if (user_1_card.isEmpty()) {
                showWinner(false);
            } else if (user_2_card.isEmpty()) {
                showWinner(true);
            } else {
                // The round winner takes the next turn, which startAnmation2 reads when player 2's
                // back lands.
                is_player_1_turn = player1Wins;
                if (player1Wins)
                    showWinDialog(is_computer ? R.drawable.youbetwon : R.drawable.player1betwon);
                else
                    showWinDialog(is_computer ? R.drawable.computerwinbet : R.drawable.player2betwon);
                // Timeline from judgement: board cleared at 2000 ms, banner closes at 4000 ms,
                // next pair dealt at 6000 ms.
                new Handler().postDelayed(() -> {
                    setCardOnBoard();
                    startAnmation(user_current_card1);
                    startAnmation2(user_current_card2);
                    // ResetAllText restores the stat backgrounds and sets is_click again, so taps
                    // work on the new pair.
                    ResetAllText();
                }, 4000);
            }
        }, 2000);
    }

    /**
     * Game over. Both buttons finish this activity: to the main menu or to a new game here. The
     * interstitial ad shows over the result.
     */
    private void showWinner(boolean player1) {
        if (!isFinishing()) {
            View notice_view = getLayoutInflater().inflate(R.layout.winner_dialog, null);
            ImageView betImage = notice_view.findViewById(R.id.bet_image);
            if (player1)
                betImage.setImageResource(is_computer ? R.drawable.youwin : R.drawable.player1win);
            else
                betImage.setImageResource(is_computer ? R.drawable.computerwin : R.drawable.player2win);
            final AlertDialog alertDialog = showDialog(notice_view, true);
            // The main menu button opens MainActivity and finishes this board, so back does not
            // return to a finished game.
            notice_view.findViewById(R.id.main_ment).setOnClickListener(v -> {
                StaticMethods.PlayMusicBt(this);
                alertDialog.dismiss();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
            notice_view.findViewById(R.id.restart_game).setOnClickListener(v -> {
                StaticMethods.PlayMusicBt(this);
                alertDialog.dismiss();
                startActivity(new Intent(this, getClass()));
                finish();
            });
            StaticMethods.showAdsOver(this);
        }
    }

    /**
     * Round result banner; it closes itself after 2000 ms.
     */
    private void showWinDialog(int drawable) {
        if (!isFinishing()) {
            View notice_view = getLayoutInflater().inflate(R.layout.betdialog, null);
            ((ImageView) notice_view.findViewById(R.id.bet_image)).setImageResource(drawable);
            final AlertDialog alertDialog = showDialog(notice_view, true);
            // The dismiss is bound to this banner now, so only this banner closes after 2000 ms
            // even if another dialog opens meanwhile.
            new Handler().postDelayed(alertDialog::dismiss, 2000);
        }
    }

    private void ResetAllText() {
        for (TextView stat : player1Stats())
            stat.setBackgroundColor(Color.parseColor("#80000000"));
        for (TextView stat : player2Stats())
            stat.setBackgroundColor(Color.parseColor("#80000000"));
        is_click = true;
    }

    /**
     * Chooses the computer's stat from its own card only: the first stat above its threshold, or
     * else the one furthest above its threshold in proportion.
     */
    TextView getComputerStat() {
        // Example with thresholds 50 and 70: values 40 and 63 are under both; 40/50 = 0.8 starts
        // as best and 63/70 = 0.9 beats it, so the second stat is picked. Values 55 and 90 return
        // the first stat at once, as 55 > 50.
        String[] values = stats(player_2_card);
        double[] thresholds = computerThresholds();
        int best = 0;
        // Stats are checked in order, so an earlier stat above its threshold wins over a later one
        // further above its own.
        for (int i = 0; i < values.length; i++) {
            double value = Double.parseDouble(values[i]);
            if (value > thresholds[i])
                return player2Stats()[i];
            if (value / thresholds[i] > Double.parseDouble(values[best]) / thresholds[best])
                best = i;
        }
        return player2Stats()[best];
    }
}
