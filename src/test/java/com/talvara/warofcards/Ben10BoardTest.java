/*
 * Drives the Ben 10 board under Robolectric: full games against the computer, the computer's stat
 * choice and its tie rule, taps out of turn, and retrying after a failed load. The Board adapter
 * hands the activity's fields to the shared TestSupport helpers.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvara.warofcards.models.Ben10CardModel;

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
public class Ben10BoardTest {
    /**
     * JUnit applies this rule around every test here, giving the boards a card server to load
     * from.
     */
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    /**
     * stats and value must list the stats in the same order (speed, skill, damage, strength), so
     * index i names the same stat in both; cardsLeft reports player 1's count only.
     */
    static TestSupport.Board board(final Ben10Activtity board) {
        return new TestSupport.Board() {
            public boolean player1Turn() {
                return board.is_player_1_turn;
            }

            public View back(int player) {
                return player == 1 ? board.user_current_card1 : board.user_current_card2;
            }

            public TextView[] stats(int player) {
                return player == 1 ? new TextView[]{board.player_1_speed, board.player_1_skill, board.player_1_damage, board.player_1_strength}
                        : new TextView[]{board.player_2_speed, board.player_2_skill, board.player_2_damage, board.player_2_strength};
            }

            public double value(int player, int stat) {
                Ben10CardModel card = player == 1 ? board.player_1_card : board.player_2_card;
                return Double.parseDouble(new String[]{card.getSpeed(), card.getSkill(), card.getDamage(), card.getStrength()}[stat]);
            }

            public TextView cardsLeft() {
                return board.card_left_user_1;
            }
        };
    }

    @Test
    public void aGameAgainstTheComputerRunsUntilAHandIsEmpty() {
        Ben10Activtity activity = Robolectric.setupActivity(Ben10Activtity.class);
        TestSupport.setUpGame(R.id.card_16, R.id.computer);
        // Sixteen cards split evenly, so the computer starts with 8.
        assertEquals("Card Left : 8", activity.card_left_user_2.getText().toString());

        TestSupport.Board board = board(activity);
        TestSupport.playRound(board, true, true);
        // One round moves one card from loser to winner, so 8/8 becomes 9/7; either order passes
        // because the dealt cards decide who wins.
        String counts = activity.card_left_user_1.getText() + " " + activity.card_left_user_2.getText();
        assertTrue(counts, counts.equals("Card Left : 9 Card Left : 7") || counts.equals("Card Left : 7 Card Left : 9"));

        assertTrue("the computer played", TestSupport.playUntilAHandIsEmpty(board, true) > 0);
        // Player 1 holds all 16 cards only if the user won, and that decides which result image is
        // expected next.
        boolean userWon = activity.card_left_user_1.getText().toString().equals("Card Left : 16");
        View result = latestDialog().findViewById(R.id.bet_image);
        assertEquals(userWon ? R.drawable.youwin : R.drawable.computerwin,
                shadowOf(((android.widget.ImageView) result).getDrawable()).getCreatedFromResId());

        latestDialog().findViewById(R.id.restart_game).performClick();
        assertEquals(Ben10Activtity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theComputerPicksFromItsOwnCardAndATieGoesToPlayer1() throws Exception {
        Ben10Activtity activity = Robolectric.setupActivity(Ben10Activtity.class);
        // getComputerStat is private, so it is reached by reflection; its name and empty parameter
        // list must stay.
        Method pick = Ben10Activtity.class.getDeclaredMethod("getComputerStat");
        pick.setAccessible(true);
        // With strength 2500 the pick is strength, despite speed and skill of 9000; 2500.5 shows
        // decimal text is parsed and gives the same pick.
        activity.player_2_card = card("2500", "9000", "9000", "9");
        assertSame(activity.player_2_strength, pick.invoke(activity));
        activity.player_2_card = card("2500.5", "9000", "9000", "9");
        assertSame(activity.player_2_strength, pick.invoke(activity));
        // At strength 3500, speed 2500 moves the pick to speed; speed 1500 with skill 6000 moves
        // it to skill; strength 4000 with speed 1500, skill 3000 and damage 3 moves it back to
        // strength.
        activity.player_2_card = card("3500", "2500", "9000", "9");
        assertSame(activity.player_2_speed, pick.invoke(activity));
        activity.player_2_card = card("3500", "1500", "6000", "9");
        assertSame(activity.player_2_skill, pick.invoke(activity));
        activity.player_2_card = card("4000", "1500", "3000", "3");
        assertSame(activity.player_2_strength, pick.invoke(activity));

        TestSupport.setUpGame(R.id.card_16, R.id.localplayer);
        activity.is_player_1_turn = true;
        // Only speed matches player 1's card, so picking speed makes a tie.
        activity.player_2_card = card("1", activity.player_1_card.getSpeed(), "1", "1");
        activity.user_current_card1.performClick();
        activity.player_1_speed.performClick();
        TestSupport.advance(2100);
        // Player 1 grows from 8 to 9 cards, so the tie went to player 1.
        assertEquals("Card Left : 9", activity.card_left_user_1.getText().toString());
    }

    /**
     * Values go into the JSON unescaped, and any key not given stays null in the model.
     */
    private static Ben10CardModel card(String strength, String speed, String skill, String damage) {
        return new Gson().fromJson("{\"name\":\"Test\",\"strength\":\"" + strength + "\",\"speed\":\"" + speed
                + "\",\"skill\":\"" + skill + "\",\"damage\":\"" + damage + "\"}", Ben10CardModel.class);
    }

    @Test
    public void tapsOutOfTurnTakeNoTurn() {
        // Built with a controller, so the helper gets the lifecycle controller along with the
        // board.
        ActivityController<Ben10Activtity> controller = Robolectric.buildActivity(Ben10Activtity.class).setup();
        TestSupport.checkTapsThatTakeNoTurn(controller, board(controller.get()));
    }

    @Test
    public void withTheServerDownTheErrorDialogRetries() throws Exception {
        // With the loaders aimed at a closed port, the card request cannot connect, so the board
        // receives onFailed.
        TestSupport.pointLoadersAt(TestSupport.closedPort());
        Ben10Activtity activity = Robolectric.setupActivity(Ben10Activtity.class);
        latestDialog().findViewById(R.id.card_32).performClick();
        TestSupport.advance(200);
        latestDialog().findViewById(R.id.computer).performClick();
        TestSupport.advance(200);
        TestSupport.checkRetryRestarts(activity);
    }
}
