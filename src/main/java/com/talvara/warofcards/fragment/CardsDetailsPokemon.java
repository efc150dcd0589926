/*
 * Shows one Pokemon card in the card browser. CardPage binds the panel_pokemon_1 views and passes
 * in the card. show sends the image path, name and six stat views to the shared showCard, using
 * Pokemonctivtity's labels and values so the page shows Fight first, as the board does.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.Pokemonctivtity;
import com.talvara.warofcards.R;
import com.talvara.warofcards.models.PockemonCardModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A Pokemon card page of the card browser, with the stats and labels of its board.
 */
public class CardsDetailsPokemon extends CardPage<PockemonCardModel> {
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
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

    @Override
    int layout() {
        return R.layout.panel_pokemon_1;
    }

    @Override
    void show(PockemonCardModel card) {
        // The path is "pokemon/" plus the image name, and the views follow Pokemonctivtity.LABELS
        // order.
        showCard(user_image_1, "pokemon/" + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_fight, player_1_hp, player_1_attack, player_1_defence, player_1_sp_attack, player_1_speed},
                Pokemonctivtity.LABELS, Pokemonctivtity.values(card));
    }
}
