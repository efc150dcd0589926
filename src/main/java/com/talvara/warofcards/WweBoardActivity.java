/*
 * Supplies the wrestling details to the generic BoardActivity: layout, image folder, Gson list
 * type, loading task and six parallel stat arrays. Every array runs Rank, Fight, Chest, Biceps,
 * Height and Weight from index 0 to 5. CardDetailsWwe reuses LABELS and values, so the browser and
 * the board list the stats alike.
 */
package com.talvara.warofcards;

import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.models.WweModel;
import com.talvara.warofcards.tasks.LoadCardsWrestling;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The wrestling board: the battle of BoardActivity with the wrestling cards and their stats.
 */
public class WweBoardActivity extends BoardActivity<WweModel> {
    /**
     * Changing the count or order here means changing values, both view arrays and
     * computerThresholds to match.
     */
    public static final String[] LABELS = {"Rank : ", "Fight : ", "Chest : ", "Biceps : ", "Height : ", "Weight : "};

    @BindView(R.id.player_1_rank)
    TextView player_1_rank;
    @BindView(R.id.player_1_fight)
    TextView player_1_fight;
    @BindView(R.id.player_1_chest)
    TextView player_1_chest;
    @BindView(R.id.player_1_biceps)
    TextView player_1_biceps;
    @BindView(R.id.player_1_height)
    TextView player_1_height;
    @BindView(R.id.player_1_weight)
    TextView player_1_weight;
    @BindView(R.id.player_2_rank)
    TextView player_2_rank;
    @BindView(R.id.player_2_fight)
    TextView player_2_fight;
    @BindView(R.id.player_2_chest)
    TextView player_2_chest;
    @BindView(R.id.player_2_biceps)
    TextView player_2_biceps;
    @BindView(R.id.player_2_height)
    TextView player_2_height;
    @BindView(R.id.player_2_weight)
    TextView player_2_weight;

    /**
     * A card's stats in the order of LABELS.
     */
    public static String[] values(WweModel card) {
        // Returns the getters' strings unparsed, index for index with LABELS.
        return new String[]{card.getRank(), card.getFight(), card.getChest(), card.getBiceps(), card.getHeight(), card.getWeight()};
    }

    @Override
    int layout() {
        return R.layout.activity_wwe_board;
    }

    @Override
    String imageFolder() {
        return "wrestling";
    }

    @Override
    Type cardListType() {
        // The anonymous TypeToken subclass keeps List<WweModel> at run time, so Gson can create
        // WweModel elements instead of generic maps.
        return new TypeToken<List<WweModel>>() {
        }.getType();
    }

    @Override
    void loadCards(int length) {
        // Starts a new task per call with this activity and the count.
        new LoadCardsWrestling(this, length).execute();
    }

    @Override
    String name(WweModel card) {
        return card.getName();
    }

    @Override
    String image(WweModel card) {
        return card.getImage();
    }

    @Override
    String[] labels() {
        return LABELS;
    }

    @Override
    String[] stats(WweModel card) {
        return values(card);
    }

    @Override
    TextView[] player1Stats() {
        // Built from the bound fields on each call; order must match LABELS.
        return new TextView[]{player_1_rank, player_1_fight, player_1_chest, player_1_biceps, player_1_height, player_1_weight};
    }

    @Override
    TextView[] player2Stats() {
        return new TextView[]{player_2_rank, player_2_fight, player_2_chest, player_2_biceps, player_2_height, player_2_weight};
    }

    @Override
    double[] computerThresholds() {
        // Six thresholds in LABELS order, so 440 at index 1 pairs with Fight and 54 at index 3
        // with Biceps.
        return new double[]{80, 440, 130, 54, 200, 185};
    }
}
