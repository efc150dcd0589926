/*
 * Supplies the super hero details to the generic BoardActivity: layout, image folder, Gson list
 * type, loading task and six parallel stat arrays, from Rank at index 0 to Int. at 5. It is also
 * the base of PowerRangerBoardActivity, which keeps everything here except imageFolder and
 * loadCards. So the power ranger deck is read as CardModel and judged on these thresholds.
 * CardsDetails reuses LABELS and values.
 */
package com.talvara.warofcards;

import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.models.CardModel;
import com.talvara.warofcards.tasks.LoadCards;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The super hero board: the battle of BoardActivity with the super hero cards and their stats.
 */
public class SuperHeroBoardActivity extends BoardActivity<CardModel> {
    /**
     * "Int. : " labels the intelligence stat; all six arrays keep this order.
     */
    public static final String[] LABELS = {"Rank : ", "Speed : ", "Height : ", "Strength : ", "Weight : ", "Int. : "};

    @BindView(R.id.player_1_rank)
    TextView player_1_rank;
    @BindView(R.id.player_1_speed)
    TextView player_1_speed;
    @BindView(R.id.player_1_height)
    TextView player_1_height;
    @BindView(R.id.player_1_strength)
    TextView player_1_strength;
    @BindView(R.id.player_1_weight)
    TextView player_1_weight;
    @BindView(R.id.player_1_intelligence)
    TextView player_1_intelligence;
    @BindView(R.id.player_2_rank)
    TextView player_2_rank;
    @BindView(R.id.player_2_speed)
    TextView player_2_speed;
    @BindView(R.id.player_2_height)
    TextView player_2_height;
    @BindView(R.id.player_2_strength)
    TextView player_2_strength;
    @BindView(R.id.player_2_weight)
    TextView player_2_weight;
    @BindView(R.id.player_2_intelligence)
    TextView player_2_intelligence;

    /**
     * A card's stats in the order of LABELS.
     */
    public static String[] values(CardModel card) {
        return new String[]{card.getRank(), card.getSpeed(), card.getHeight(), card.getStrength(), card.getWeight(), card.getIntelligence()};
    }

    @Override
    int layout() {
        return R.layout.activity_hero_board;
    }

    @Override
    String imageFolder() {
        return "superhero";
    }

    @Override
    Type cardListType() {
        // The anonymous subclass keeps List<CardModel> past erasure so Gson builds CardModel
        // items; the power ranger board inherits this too.
        return new TypeToken<List<CardModel>>() {
        }.getType();
    }

    @Override
    void loadCards(int length) {
        // The power ranger board overrides this to start its own task instead.
        new LoadCards(this, length).execute();
    }

    @Override
    String name(CardModel card) {
        return card.getName();
    }

    @Override
    String image(CardModel card) {
        return card.getImage();
    }

    @Override
    String[] labels() {
        return LABELS;
    }

    @Override
    String[] stats(CardModel card) {
        return values(card);
    }

    @Override
    TextView[] player1Stats() {
        // Rebuilt on every call from the ButterKnife fields, in LABELS order.
        return new TextView[]{player_1_rank, player_1_speed, player_1_height, player_1_strength, player_1_weight, player_1_intelligence};
    }

    @Override
    TextView[] player2Stats() {
        return new TextView[]{player_2_rank, player_2_speed, player_2_height, player_2_strength, player_2_weight, player_2_intelligence};
    }

    @Override
    double[] computerThresholds() {
        // Six thresholds in LABELS order; they apply to the power ranger board as well.
        return new double[]{80, 70, 200, 80, 120, 80};
    }
}
