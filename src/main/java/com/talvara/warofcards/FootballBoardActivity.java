/*
 * Supplies the football details to the generic BoardActivity: layout, image folder, Gson list
 * type, loading task and the parallel stat arrays. Unlike the six-stat boards, every array here
 * has five entries, from Rank at index 0 to Weight at index 4. CardFootBall reuses LABELS and
 * values for the card browser.
 */
package com.talvara.warofcards;

import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.models.FootBallModel;
import com.talvara.warofcards.tasks.LoadCardsFootball;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The football board: the battle of BoardActivity with the football cards and their stats.
 */
public class FootballBoardActivity extends BoardActivity<FootBallModel> {
    /**
     * Five labels; values, player1Stats, player2Stats and computerThresholds must keep this length
     * and order.
     */
    public static final String[] LABELS = {"Rank : ", "Played : ", "Goals : ", "Height : ", "Weight : "};

    @BindView(R.id.player_1_rank)
    TextView player_1_rank;
    @BindView(R.id.player_1_played)
    TextView player_1_played;
    @BindView(R.id.player_1_goal)
    TextView player_1_goal;
    @BindView(R.id.player_1_height)
    TextView player_1_height;
    @BindView(R.id.player_1_weight)
    TextView player_1_weight;
    @BindView(R.id.player_2_rank)
    TextView player_2_rank;
    @BindView(R.id.player_2_played)
    TextView player_2_played;
    @BindView(R.id.player_2_goal)
    TextView player_2_goal;
    @BindView(R.id.player_2_height)
    TextView player_2_height;
    @BindView(R.id.player_2_weight)
    TextView player_2_weight;

    /**
     * A card's stats in the order of LABELS.
     */
    public static String[] values(FootBallModel card) {
        // The strings are kept as the card holds them; index 2 is getGoal, shown under "Goals : ".
        return new String[]{card.getRank(), card.getPlayed(), card.getGoal(), card.getHeight(), card.getWeight()};
    }

    @Override
    int layout() {
        return R.layout.activity_football_board;
    }

    @Override
    String imageFolder() {
        return "football";
    }

    @Override
    Type cardListType() {
        // The anonymous TypeToken subclass keeps List<FootBallModel> past erasure, so Gson can
        // create FootBallModel elements.
        return new TypeToken<List<FootBallModel>>() {
        }.getType();
    }

    @Override
    void loadCards(int length) {
        // Creates a new LoadCardsFootball for each call, given this activity and the count to
        // load.
        new LoadCardsFootball(this, length).execute();
    }

    @Override
    String name(FootBallModel card) {
        return card.getName();
    }

    @Override
    String image(FootBallModel card) {
        return card.getImage();
    }

    @Override
    String[] labels() {
        return LABELS;
    }

    @Override
    String[] stats(FootBallModel card) {
        return values(card);
    }

    @Override
    TextView[] player1Stats() {
        // Built from the ButterKnife fields on every call, in LABELS order.
        return new TextView[]{player_1_rank, player_1_played, player_1_goal, player_1_height, player_1_weight};
    }

    @Override
    TextView[] player2Stats() {
        return new TextView[]{player_2_rank, player_2_played, player_2_goal, player_2_height, player_2_weight};
    }

    @Override
    double[] computerThresholds() {
        // Five thresholds, one per label in order: for example, 550 at index 1 pairs with Played
        // and 88 at index 4 with Weight.
        return new double[]{60, 550, 300, 190, 88};
    }
}
