/*
 * Drives the board activities through real view clicks to check how rounds are decided, how a game
 * against the computer ends, and what happens when no deck can be loaded. Each test starts a
 * board, lets TestSupport pick the deck size and opponent in the latest dialog and run the main
 * looper's clock, then reads the hand lists and the "Card Left" label to see who took a round. The
 * rule serves decks from a local HTTP server for every test. The last test points the loaders at a
 * closed port to reach the error dialog instead.
 */
package com.talvara.warofcards;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.talvara.warofcards.models.DbzModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.talvara.warofcards.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The six boards that share BoardActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedBoardsTest {
    /**
     * Runs before every test and resets the loader address, so the closed port set by the
     * server-down test never carries into another test.
     */
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    @Test
    public void aDragonBallGameAgainstTheComputerRunsUntilAHandIsEmpty() {
        DBZBoardActivity activity = Robolectric.setupActivity(DBZBoardActivity.class);
        // A 32-card deck is split evenly, so each hand starts with 16.
        TestSupport.setUpGame(R.id.card_32, R.id.computer);
        assertEquals("Card Left : 16", activity.card_left_user_1.getText().toString());

        TestSupport.Board board = TestSupport.of(activity);
        // Exactly one card moves in a round, so the hands still total 32 and player 1 holds 15 or
        // 17. On the computer's turn player 1 picks nothing, so the test does not check which way
        // the card went.
        TestSupport.playRound(board, true, true);
        assertEquals(32, activity.user_1_card.size() + activity.user_2_card.size());
        assertEquals(1, Math.abs(activity.user_1_card.size() - 16));
        assertEquals("Card Left : " + activity.user_1_card.size(), activity.card_left_user_1.getText().toString());

        // The count is the number of rounds that began on player 2's turn, so a value above zero
        // shows the computer took turns by itself.
        assertTrue("the computer played", TestSupport.playUntilAHandIsEmpty(board, true) > 0);
        ImageView result = latestDialog().findViewById(R.id.bet_image);
        // An empty computer hand means player 1 won, so the dialog should show youwin; otherwise
        // it should show computerwin.
        assertEquals(activity.user_2_card.isEmpty() ? R.drawable.youwin : R.drawable.computerwin,
                shadowOf(result.getDrawable()).getCreatedFromResId());
        latestDialog().findViewById(R.id.restart_game).performClick();
        assertEquals(DBZBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On each of the other boards, a round decided by one of its own stats: player 2 takes it only
     * with a strictly greater value.
     */
    @Test
    public void eachBoardDecidesARoundByItsOwnStats() {
        check(FootballBoardActivity.class, 2);     // goal
        // The numbers index the board's stat arrays, and the trailing names are what labels() must
        // start with at that index.
        check(Pokemonctivtity.class, 4);           // sp_attack
        check(PowerRangerBoardActivity.class, 5);  // intelligence
        check(SuperHeroBoardActivity.class, 3);    // strength
        check(WweBoardActivity.class, 3);          // biceps
    }

    /**
     * A 16-card local game gives each hand 8 cards, so after one round player 1 holds 9 or 7.
     * Player 2 takes the round only with a strictly greater value, so a tie leaves player 1 with
     * 9. For example, goal 3 against goal 3 gives 9.
     */
    private void check(Class<? extends BoardActivity<?>> type, int stat) {
        BoardActivity<?> activity = Robolectric.setupActivity(type);
        TestSupport.setUpGame(R.id.card_16, R.id.localplayer);
        TestSupport.Board board = TestSupport.of(activity);
        // The player on turn picks, but the expected result depends only on the two values, not on
        // who picked.
        int player = board.player1Turn() ? 1 : 2;
        boolean player2Wins = board.value(2, stat) > board.value(1, stat);
        String picked = board.stats(player)[stat].getText().toString();
        // This confirms that the index really is the named stat before it is clicked.
        assertTrue(picked, picked.startsWith(activity.labels()[stat]));
        board.back(player).performClick();
        board.stats(player)[stat].performClick();
        // 2100 ms is the wait these tests use for a round to be judged and the next pair dealt.
        TestSupport.advance(2100);
        assertEquals(type.getSimpleName(), player2Wins ? 7 : 9, activity.user_1_card.size());
        assertEquals("Card Left : " + (player2Wins ? 7 : 9), activity.card_left_user_1.getText().toString());
    }

    @Test
    public void theComputerPicksFromItsOwnCardAndATieGoesToPlayer1() {
        DBZBoardActivity activity = Robolectric.setupActivity(DBZBoardActivity.class);
        // Thresholds: rank 70, fight 80, speed 80, power 40000, height 210, level 70.
        activity.player_2_card = card("10", "90", "90", "1000", "150", "10");
        // Fight and speed are both above their thresholds here, and fight is the stat expected.
        assertSame(activity.player_2_fight, activity.getComputerStat());
        activity.player_2_card = card("10", "20", "20", "30000", "150", "60");
        // No stat on this card reaches its threshold, and level is the stat expected.
        assertSame(activity.player_2_level, activity.getComputerStat());

        TestSupport.setUpGame(R.id.card_16, R.id.localplayer);
        activity.is_player_1_turn = true;
        // A Gson round trip copies player 1's card, so every stat ties and only the tie rule
        // decides the round.
        activity.player_2_card = new Gson().fromJson(new Gson().toJson(activity.player_1_card), DbzModel.class);
        activity.user_current_card1.performClick();
        activity.player_1_power.performClick();
        TestSupport.advance(2100);
        // Player 1 ends with 9 (8 plus the taken card), which shows that a tie goes to player 1.
        assertEquals("Card Left : 9", activity.card_left_user_1.getText().toString());
    }

    /**
     * Gson fills the model's string fields by their JSON names, so the stats stay strings, as the
     * board expects.
     */
    private static DbzModel card(String rank, String fight, String speed, String power, String height, String level) {
        return new Gson().fromJson(String.format("{\"name\":\"Test\",\"rank\":\"%s\",\"fight\":\"%s\",\"speed\":\"%s\",\"power\":\"%s\",\"height\":\"%s\",\"level\":\"%s\"}",
                rank, fight, speed, power, height, level), DbzModel.class);
    }

    @Test
    public void tapsOutOfTurnTakeNoTurn() {
        // The controller is kept so the helper can pause and resume the activity and check the
        // wake lock.
        ActivityController<DBZBoardActivity> controller = Robolectric.buildActivity(DBZBoardActivity.class).setup();
        TestSupport.checkTapsThatTakeNoTurn(controller, TestSupport.of(controller.get()));
    }

    @Test
    public void withTheServerDownTheErrorDialogRetries() throws Exception {
        // This is set before the board starts, so the loader started by the deck choice fails.
        TestSupport.pointLoadersAt(TestSupport.closedPort());
        WweBoardActivity activity = Robolectric.setupActivity(WweBoardActivity.class);
        // The deck and opponent are clicked by hand because setUpGame would wait for a toss dialog
        // that never comes when loading fails.
        latestDialog().findViewById(R.id.card_16).performClick();
        TestSupport.advance(200);
        latestDialog().findViewById(R.id.computer).performClick();
        TestSupport.advance(200);
        TestSupport.checkRetryRestarts(activity);
    }
}
