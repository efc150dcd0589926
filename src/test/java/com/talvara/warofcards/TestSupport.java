/*
 * Helpers shared by the app's tests. They start an HTTP card server per test and point the loaders
 * at it through a system property, and they run the main looper's clock forward. The game helpers
 * drive a board only through its views: setUpGame clicks the deck size and opponent in the latest
 * dialog, waits for the loaded deck's toss view and tosses. playRound then flips a card, picks a
 * stat and waits on the "Card Left" label for the result. A Board adapter reads turn, views and
 * card values from a BoardActivity's fields, so the same helpers work on any board. The check
 * helpers hold the assertions several board tests share.
 */
package com.talvara.warofcards;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvara.warofcards.tasks.LoadCards;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import cardserver.CardServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the card server stand-in on this machine, the sounds, and the
 * main looper's clock.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the card server stand-in on a free port for each test and points the loaders at it;
     * MediaPlayer gets media info so that the app's sounds play.
     */
    public static class CardServerRule extends ExternalResource {
        /**
         * Kept from before() so that after() can stop the same server.
         */
        private HttpServer server;

        @Override
        protected void before() throws IOException {
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            // Port 0 lets the system choose a free port, which is read back from the server's
            // address. The catalog path is relative to the working directory.
            server = CardServer.start(0, Paths.get("stubs/catalog"));
            pointLoadersAt(server.getAddress().getPort());
        }

        @Override
        protected void after() {
            // A zero delay stops the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    public static void pointLoadersAt(int port) {
        System.setProperty(LoadCards.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    /**
     * Runs the main looper, as the clock goes on, until the condition holds (a loader's answer
     * arrives from its own thread).
     */
    public static void waitFor(BooleanSupplier condition) {
        // This makes up to 500 passes with a 10 ms sleep each, about five seconds of real time.
        // Each idle runs the tasks that loader threads have posted to the main looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of leaving the wait early.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static void advance(long millis) {
        // Moves the main looper's clock forward and runs every delayed task that falls due within
        // that time.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static Dialog latestDialog() {
        // All dialog lookups go through the most recently shown dialog, so a newer dialog hides
        // the views of older ones.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A board as its game is driven: whose turn it is, each player's card back and stat views,
     * and the values of the dealt cards.
     */
    interface Board {
        boolean player1Turn();

        View back(int player);

        TextView[] stats(int player);

        double value(int player, int stat);

        /**
         * Player 1's "Card Left" count.
         */
        TextView cardsLeft();
    }

    /**
     * The adapter reads the activity's fields directly, so it always reflects the board's current
     * turn and cards.
     */
    static Board of(final BoardActivity<?> board) {
        return new Board() {
            public boolean player1Turn() {
                return board.is_player_1_turn;
            }

            public View back(int player) {
                // Any player number other than 1 means player 2.
                return player == 1 ? board.user_current_card1 : board.user_current_card2;
            }

            public TextView[] stats(int player) {
                return player == 1 ? board.player1Stats() : board.player2Stats();
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            public double value(int player, int stat) {
                // The raw type lets a card field be passed back into stats without two separate
                // wildcard captures clashing.
                BoardActivity raw = board;
                // Each stat string must parse as a number; a non-numeric stat throws
                // NumberFormatException.
                return Double.parseDouble(raw.stats(player == 1 ? board.player_1_card : board.player_2_card)[stat]);
            }

            public TextView cardsLeft() {
                return board.card_left_user_1;
            }
        };
    }

    /**
     * Picks the deck size and the opponent, waits for the deck and tosses: the first pair is dealt.
     */
    static void setUpGame(int deckButton, int opponentButton) {
        tossCoin(deckButton, opponentButton);
        // After the toss, 2100 ms is enough for the first pair to be dealt.
        advance(2100);
    }

    /**
     * Picks the deck size and the opponent, waits for the deck and taps the coin once.
     */
    private static View tossCoin(int deckButton, int opponentButton) {
        latestDialog().findViewById(deckButton).performClick();
        // Each 200 ms lets the next dialog show before its button is looked up.
        advance(200);
        latestDialog().findViewById(opponentButton).performClick();
        advance(200);
        // The toss view appears only once the deck arrives from the loader's thread, so real time
        // must pass as well as looper time.
        waitFor(() -> latestDialog().findViewById(R.id.toss) != null);
        View toss = latestDialog().findViewById(R.id.toss);
        toss.performClick();
        return toss;
    }

    /**
     * Plays one round through the views: the player on turn flips their card and picks a stat
     * that player 1 wins, or loses, by a strictly greater value where one exists (the computer
     * plays its own turn), then waits for the round's result and the next deal.
     */
    static void playRound(Board board, boolean againstComputer, boolean player1ToWin) {
        int player = board.player1Turn() ? 1 : 2;
        // Against the computer nothing is clicked on player 2's turn, because the computer flips
        // and picks on its own.
        if (player == 1 || !againstComputer) {
            board.back(player).performClick();
            TextView[] stats = board.stats(player);
            // If no stat meets the condition, the first stat is picked. Otherwise the last
            // matching one wins. For example, with player 1 at {5, 9, 3} and player 2 at {4, 9,
            // 7}, aiming to win picks index 0, aiming to lose picks index 2, and the tie at index
            // 1 never counts.
            TextView picked = stats[0];
            for (int i = 0; i < stats.length; i++) {
                double one = board.value(1, i), two = board.value(2, i);
                if (player1ToWin ? one > two : two > one)
                    picked = stats[i];
            }
            picked.performClick();
        }
        String before = board.cardsLeft().getText().toString();
        // This polls in 250 ms steps, for up to 10 s of looper time, until the label changes. The
        // extra 4600 ms then covers the deal of the next pair.
        for (int i = 0; i < 40 && before.equals(board.cardsLeft().getText().toString()); i++)
            advance(250);
        advance(4600);
    }

    static boolean gameOver() {
        // Only the game-over dialog has the main_ment view, so its presence ends the game.
        return latestDialog().findViewById(R.id.main_ment) != null;
    }

    /**
     * Plays rounds until a hand is empty, player 1 picking to win. Against the computer it first
     * hands the turn over, so that the computer plays some rounds by itself.
     */
    static int playUntilAHandIsEmpty(Board board, boolean againstComputer) {
        // The count includes only rounds that began on player 2's turn. The loop is capped at 200
        // rounds in case the game never ends.
        int player2Rounds = 0;
        for (int round = 0; round < 200 && !gameOver(); round++) {
            if (!board.player1Turn())
                player2Rounds++;
            // Against the computer, player 1 aims to lose in rounds 0 to 3 and to win afterwards.
            // A local game always picks for player 1 to win.
            playRound(board, againstComputer, !againstComputer || round >= 4);
        }
        return player2Rounds;
    }

    /**
     * A 16-card game against the computer: the wake lock is held only while the board is in front,
     * a second tap on the coin tosses no second time, a tap on the computer's stats on its turn
     * picks nothing for it, and a second pick while a round is judged moves no second card.
     */
    static void checkTapsThatTakeNoTurn(ActivityController<?> controller, Board board) {
        // A paused board must let its wake lock go, and a resumed one must take it back.
        controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        View toss = tossCoin(R.id.card_16, R.id.computer);
        // A one-element array lets the lambda count, since captured locals must be effectively
        // final.
        int[] sounds = {0};
        // tossCoin has already tapped the coin once, so only MediaPlayers created by the second
        // tap are counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds[0]++);
        toss.performClick();
        assertEquals("sounds of a second toss", 0, sounds[0]);

        // The computer flips its card 1500 ms after its deal and picks 1000 ms later.
        advance(2100 + 1500);
        // If player 1 is on turn, it loses rounds (up to 20) until the turn passes to the
        // computer, then waits 1000 ms for the computer's pick.
        if (board.player1Turn()) {
            for (int i = 0; i < 20 && board.player1Turn(); i++)
                playRound(board, true, false);
            advance(1000);
        }
        int before = cardsLeft(board);
        // Tapping the computer's stats must not flip player 1's card, which is still face down.
        board.stats(2)[0].performClick();
        assertEquals("player 1's card is still face down", View.VISIBLE, board.back(1).getVisibility());
        advance(1000);
        // This second pick lands while the round is being judged. After 2100 ms the count must
        // differ from before by exactly one card.
        board.stats(1)[0].performClick();
        advance(2100);
        assertEquals(1, Math.abs(cardsLeft(board) - before));
    }

    private static int cardsLeft(Board board) {
        // The label must read exactly "Card Left : " followed by a number, or parseInt throws.
        return Integer.parseInt(board.cardsLeft().getText().toString().replace("Card Left : ", ""));
    }

    /**
     * A port on this machine where nothing listens.
     */
    public static int closedPort() throws IOException {
        // Binding to port 0 takes a free port, and closing the socket on return leaves nothing
        // listening there.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * The "Error" dialog of a board whose deck cannot be loaded: Retry finishes the board and
     * starts it again.
     */
    static void checkRetryRestarts(android.app.Activity board) {
        // The wait polls until an appcompat alert titled "Error" is showing, since the load fails
        // on another thread.
        waitFor(() -> {
            TextView title = latestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            return latestDialog().isShowing() && title != null && "Error".equals(title.getText().toString());
        });
        androidx.appcompat.app.AlertDialog error = (androidx.appcompat.app.AlertDialog) latestDialog();
        org.junit.Assert.assertEquals("Retry", error.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        // After Retry, 10 ms of looper time lets the board start a new copy of its own class and
        // finish itself.
        error.getButton(Dialog.BUTTON_POSITIVE).performClick();
        advance(10);
        org.junit.Assert.assertEquals(board.getClass().getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        org.junit.Assert.assertTrue(board.isFinishing());
    }
}
