/*
 * Supplies the Dragon Ball details to the generic BoardActivity: the layout, the image folder, the
 * Gson list type, the task that loads the cards, and five parallel stat arrays (labels, values,
 * both players' views and computer thresholds). Every array has six entries and keeps the same
 * stat at the same index, from Rank at 0 to Level at 5. CardDetailsDBZ reuses LABELS and values,
 * so the card browser lists the stats in the board's order.
 */
package com.talvara.warofcards;

import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.models.DbzModel;
import com.talvara.warofcards.tasks.LoadCardsDBZ;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Dragon Ball board: the battle of BoardActivity with the Dragon Ball cards and their stats.
 */
public class DBZBoardActivity extends BoardActivity<DbzModel> {
    /**
     * Public and static so the browser page can share it. Changing the count or order here means
     * changing values, both view arrays and computerThresholds the same way.
     */
    public static final String[] LABELS = {"Rank : ", "Fight : ", "Speed : ", "Power : ", "Height : ", "Level : "};

    @BindView(R.id.player_1_rank)
    TextView player_1_rank;
    @BindView(R.id.player_1_fight)
    TextView player_1_fight;
    @BindView(R.id.player_1_speed)
    TextView player_1_speed;
    @BindView(R.id.player_1_power)
    TextView player_1_power;
    @BindView(R.id.player_1_height)
    TextView player_1_height;
    @BindView(R.id.player_1_level)
    TextView player_1_level;
    @BindView(R.id.player_2_rank)
    TextView player_2_rank;
    @BindView(R.id.player_2_fight)
    TextView player_2_fight;
    @BindView(R.id.player_2_speed)
    TextView player_2_speed;
    @BindView(R.id.player_2_power)
    TextView player_2_power;
    @BindView(R.id.player_2_height)
    TextView player_2_height;
    @BindView(R.id.player_2_level)
    TextView player_2_level;

    /**
     * A card's stats in the order of LABELS.
     */
    public static String[] values(DbzModel card) {
        // Returns the getters' strings unparsed, index for index with LABELS.
        return new String[]{card.getRank(), card.getFight(), card.getSpeed(), card.getPower(), card.getHeight(), card.getLevel()};
    }

    @Override
    int layout() {
        return R.layout.activity_dbz_board;
    }

    @Override
    String imageFolder() {
        return "dbz";
    }

    @Override
    Type cardListType() {
        // The anonymous subclass keeps List<DbzModel> at run time, which List.class would lose to
        // erasure. This lets Gson build DbzModel items instead of generic maps.
        return new TypeToken<List<DbzModel>>() {
        }.getType();
    }

    @Override
    void loadCards(int length) {
        // Starts a fresh task on each call, handing it this activity and the requested count.
        new LoadCardsDBZ(this, length).execute();
    }

    @Override
    String name(DbzModel card) {
        return card.getName();
    }

    @Override
    String image(DbzModel card) {
        return card.getImage();
    }

    @Override
    String[] labels() {
        return LABELS;
    }

    @Override
    String[] stats(DbzModel card) {
        return values(card);
    }

    @Override
    TextView[] player1Stats() {
        // Rebuilt on every call from the bound fields, so it holds views only after ButterKnife
        // has bound them; it follows LABELS order.
        return new TextView[]{player_1_rank, player_1_fight, player_1_speed, player_1_power, player_1_height, player_1_level};
    }

    @Override
    TextView[] player2Stats() {
        return new TextView[]{player_2_rank, player_2_fight, player_2_speed, player_2_power, player_2_height, player_2_level};
    }

    @Override
    double[] computerThresholds() {
        // Six thresholds in LABELS order, so the 40000 at index 3 pairs with Power.
        return new double[]{70, 80, 80, 40000, 210, 70};
    }
}
