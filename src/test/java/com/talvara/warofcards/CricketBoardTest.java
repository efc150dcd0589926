/*
 * Drives the cricket board under Robolectric: a full 52-card game between two local players, the
 * computer's stat choice, tie rules for two stats, taps out of turn, and retrying after a failed
 * load. The Board adapter hands the activity's fields to the shared TestSupport helpers.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvara.warofcards.models.CricketCardModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import static com.talvara.warofcards.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CricketBoardTest {
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    /**
     * stats and value share one order (runs, matches, highest, hundreds, average, wicket), so
     * index i is the same stat in both; fiftys is left out, and cardsLeft reports player 1 only.
     */
    private static TestSupport.Board board(final CricketBoardActivity board) {
        return new TestSupport.Board() {
            public boolean player1Turn() {
                return board.is_player_1_turn;
            }

            public View back(int player) {
                return player == 1 ? board.user_current_card1 : board.user_current_card2;
            }

            public TextView[] stats(int player) {
                return player == 1 ? new TextView[]{board.player_1_runs, board.player_1_matches, board.player_1_highest, board.player_1_hundreds, board.player_1_average, board.player_1_wicket}
                        : new TextView[]{board.player_2_runs, board.player_2_matches, board.player_2_highest, board.player_2_hundreds, board.player_2_average, board.player_2_wicket};
            }

            public double value(int player, int stat) {
                CricketCardModel card = player == 1 ? board.player_1_card : board.player_2_card;
                return Double.parseDouble(new String[]{card.getRuns(), card.getMatches(), card.getHighest(), card.getHundreds(), card.getAverage(), card.getWickets()}[stat]);
            }

            public TextView cardsLeft() {
                return board.card_left_user_1;
            }
        };
    }

    @Test
    public void aFiftyTwoCardGameBetweenTwoPlayersRunsUntilAHandIsEmpty() {
        CricketBoardActivity activity = Robolectric.setupActivity(CricketBoardActivity.class);
        TestSupport.setUpGame(R.id.card_52, R.id.localplayer);
        // 52 cards split evenly gives 26 each.
        assertEquals("Card Left : 26", activity.card_left_user_1.getText().toString());

        TestSupport.Board board = board(activity);
        TestSupport.playRound(board, false, true);
        // One round moves one card, so 26/26 becomes 27/25, in either order since the deal decides
        // the winner.
        String counts = activity.card_left_user_1.getText() + " " + activity.card_left_user_2.getText();
        assertTrue(counts, counts.equals("Card Left : 27 Card Left : 25") || counts.equals("Card Left : 25 Card Left : 27"));

        TestSupport.playUntilAHandIsEmpty(board, false);
        // The game is expected to end with player 1 holding all 52, which selects the player1win
        // image.
        assertEquals("Card Left : 52", activity.card_left_user_1.getText().toString());
        ImageView result = latestDialog().findViewById(R.id.bet_image);
        assertEquals(R.drawable.player1win, shadowOf(result.getDrawable()).getCreatedFromResId());
        latestDialog().findViewById(R.id.main_ment).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theComputerPicksFromItsOwnCardAndTiesFollowTheBoardsRules() throws Exception {
        CricketBoardActivity activity = Robolectric.setupActivity(CricketBoardActivity.class);
        // getComputerStat is private and reached by reflection, so its name and empty parameter
        // list must stay.
        Method pick = CricketBoardActivity.class.getDeclaredMethod("getComputerStat");
        pick.setAccessible(true);
        // Runs of 3000 pick runs; 3000.5 shows decimal text is parsed and gives the same pick.
        activity.player_2_card = card("3000", "150", "200", "30", "5", "10", "60");
        assertSame(activity.player_2_runs, pick.invoke(activity));
        activity.player_2_card = card("3000.5", "150", "200", "30", "5", "10", "60");
        assertSame(activity.player_2_runs, pick.invoke(activity));
        // Raising runs to 12000, with matches 150, moves the pick to matches.
        activity.player_2_card = card("12000", "150", "200", "30", "5", "10", "60");
        assertSame(activity.player_2_matches, pick.invoke(activity));
        // With matches 90, highest 70, fiftys 8, hundreds 3 and average 40, wickets of 60 pick
        // wicket, while wickets of 10 fall back to runs.
        activity.player_2_card = card("12000", "90", "70", "8", "3", "60", "40");
        assertSame(activity.player_2_wicket, pick.invoke(activity));
        activity.player_2_card = card("12000", "90", "70", "8", "3", "10", "40");
        assertSame(activity.player_2_runs, pick.invoke(activity));

        // Equal fifties go to player 2, equal runs to player 1.
        TestSupport.setUpGame(R.id.card_16, R.id.localplayer);
        CricketCardModel mine = activity.player_1_card;
        activity.is_player_1_turn = true;
        // Every stat is 1 except fiftys, which is copied from player 1's card, so only that stat
        // ties.
        activity.player_2_card = card("1", "1", "1", mine.getFiftys(), "1", "1", "1");
        activity.user_current_card1.performClick();
        activity.player_1_fiftys.performClick();
        TestSupport.advance(7000);
        // Player 1 drops from 8 to 7 of 16 cards, so player 2 took the tied round.
        assertEquals("Card Left : 7", activity.card_left_user_1.getText().toString());

        activity.is_player_1_turn = true;
        // player_1_card is read afresh rather than reusing mine, so the tie matches whatever card
        // the board holds now.
        activity.player_2_card = card(activity.player_1_card.getRuns(), "1", "1", "1", "1", "1", "1");
        activity.user_current_card1.performClick();
        activity.player_1_runs.performClick();
        TestSupport.advance(2100);
        // Player 1 climbs back from 7 to 8, so the runs tie went to player 1.
        assertEquals("Card Left : 8", activity.card_left_user_1.getText().toString());
    }

    private static CricketCardModel card(String runs, String matches, String highest, String fiftys, String hundreds, String wickets, String average) {
        return new Gson().fromJson(String.format("{\"name\":\"Test\",\"runs\":\"%s\",\"matches\":\"%s\",\"highest\":\"%s\",\"fiftys\":\"%s\",\"hundreds\":\"%s\",\"wickets\":\"%s\",\"average\":\"%s\"}",
                runs, matches, highest, fiftys, hundreds, wickets, average), CricketCardModel.class);
    }

    @Test
    public void tapsOutOfTurnTakeNoTurn() {
        // Built with a controller, so the helper gets the lifecycle controller along with the
        // board.
        ActivityController<CricketBoardActivity> controller = Robolectric.buildActivity(CricketBoardActivity.class).setup();
        TestSupport.checkTapsThatTakeNoTurn(controller, board(controller.get()));
    }

    @Test
    public void withTheServerDownTheErrorDialogRetries() throws Exception {
        // With the loaders aimed at a closed port, the card request cannot connect, so the board
        // receives onFailed.
        TestSupport.pointLoadersAt(TestSupport.closedPort());
        CricketBoardActivity activity = Robolectric.setupActivity(CricketBoardActivity.class);
        latestDialog().findViewById(R.id.card_16).performClick();
        TestSupport.advance(200);
        latestDialog().findViewById(R.id.localplayer).performClick();
        TestSupport.advance(200);
        TestSupport.checkRetryRestarts(activity);
    }
}
