/*
 * Supplies the Pokemon details to the generic BoardActivity: layout, image folder, Gson list type,
 * loading task and six parallel stat arrays. Unlike most boards there is no Rank stat: every array
 * runs Fight, HP, Attack, Defence, Sp. Atk and Speed from index 0 to 5. CardsDetailsPokemon reuses
 * LABELS and values, so the browser shows the same order.
 */
package com.talvara.warofcards;

import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.models.PockemonCardModel;
import com.talvara.warofcards.tasks.LoadCardsPokemonn;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Pokemon board: the battle of BoardActivity with the Pokemon cards and their stats.
 */
public class Pokemonctivtity extends BoardActivity<PockemonCardModel> {
    /**
     * Shared with the browser page; keep its six entries aligned with values, both view arrays and
     * computerThresholds.
     */
    public static final String[] LABELS = {"Fight : ", "HP : ", "Attack : ", "Defence : ", "Sp. Atk : ", "Speed : "};

    @BindView(R.id.player_1_fight)
    TextView player_1_fight;
    @BindView(R.id.player_1_hp)
    TextView player_1_hp;
    @BindView(R.id.player_1_attack)
    TextView player_1_attack;
    @BindView(R.id.player_1_defence)
    TextView player_1_defence;
    @BindView(R.id.player_1_sp_attack)
    TextView player_1_sp_attack;
    @BindView(R.id.player_1_speed)
    TextView player_1_speed;
    @BindView(R.id.player_2_fight)
    TextView player_2_fight;
    @BindView(R.id.player_2_hp)
    TextView player_2_hp;
    @BindView(R.id.player_2_attack)
    TextView player_2_attack;
    @BindView(R.id.player_2_defence)
    TextView player_2_defence;
    @BindView(R.id.player_2_sp_attack)
    TextView player_2_sp_attack;
    @BindView(R.id.player_2_speed)
    TextView player_2_speed;

    /**
     * A card's stats in the order of LABELS.
     */
    public static String[] values(PockemonCardModel card) {
        // The Sp. Atk value comes from getSp_attack, and the order follows LABELS exactly.
        return new String[]{card.getFight(), card.getHp(), card.getAttack(), card.getDefence(), card.getSp_attack(), card.getSpeed()};
    }

    @Override
    int layout() {
        return R.layout.activity_pokemon_board;
    }

    @Override
    String imageFolder() {
        return "pokemon";
    }

    @Override
    Type cardListType() {
        // The anonymous TypeToken subclass keeps List<PockemonCardModel> at run time, which
        // List.class would lose to erasure. This lets Gson fill the list with PockemonCardModel
        // items.
        return new TypeToken<List<PockemonCardModel>>() {
        }.getType();
    }

    @Override
    void loadCards(int length) {
        // Each call starts a fresh LoadCardsPokemonn with this activity and the count.
        new LoadCardsPokemonn(this, length).execute();
    }

    @Override
    String name(PockemonCardModel card) {
        return card.getName();
    }

    @Override
    String image(PockemonCardModel card) {
        return card.getImage();
    }

    @Override
    String[] labels() {
        return LABELS;
    }

    @Override
    String[] stats(PockemonCardModel card) {
        return values(card);
    }

    @Override
    TextView[] player1Stats() {
        // Rebuilt from the bound fields on every call; position i must show the stat at LABELS[i].
        return new TextView[]{player_1_fight, player_1_hp, player_1_attack, player_1_defence, player_1_sp_attack, player_1_speed};
    }

    @Override
    TextView[] player2Stats() {
        return new TextView[]{player_2_fight, player_2_hp, player_2_attack, player_2_defence, player_2_sp_attack, player_2_speed};
    }

    @Override
    double[] computerThresholds() {
        // One threshold per stat in LABELS order, so 75 pairs with Fight and 190 with HP.
        return new double[]{75, 190, 145, 175, 165, 175};
    }
}
