/*
 * Shows one super hero card in the card browser, using the panel_hero_2 layout and
 * SuperHeroBoardActivity's labels and values. The image folder comes from imageFolder, which
 * CardsDetailsPowerRangers overrides, so the same bindings and stats serve both decks.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.SuperHeroBoardActivity;
import com.talvara.warofcards.R;
import com.talvara.warofcards.models.CardModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A super hero card page of the card browser, with the stats and labels of its board.
 */
public class CardsDetails extends CardPage<CardModel> {
    /**
     * The ids bound here are the player_2 ones in panel_hero_2, while the fields keep player_1
     * names.
     */
    @BindView(R.id.user_image_2)
    ImageView user_image_1;
    @BindView(R.id.player_2_name)
    CartTitleTextView player_1_name;
    @BindView(R.id.player_2_rank)
    TextView player_1_rank;
    @BindView(R.id.player_2_speed)
    TextView player_1_speed;
    @BindView(R.id.player_2_height)
    TextView player_1_height;
    @BindView(R.id.player_2_strength)
    TextView player_1_strength;
    @BindView(R.id.player_2_weight)
    TextView player_1_weight;
    @BindView(R.id.player_2_intelligence)
    TextView player_1_intelligence;

    /**
     * Includes the trailing slash, unlike the boards' imageFolder, because show concatenates it
     * directly with the image name, giving for example "superhero/x.png".
     */
    String imageFolder() {
        return "superhero/";
    }

    @Override
    int layout() {
        return R.layout.panel_hero_2;
    }

    @Override
    void show(CardModel card) {
        // The six views follow SuperHeroBoardActivity.LABELS order, from rank to intelligence.
        showCard(user_image_1, imageFolder() + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_rank, player_1_speed, player_1_height, player_1_strength, player_1_weight, player_1_intelligence},
                SuperHeroBoardActivity.LABELS, SuperHeroBoardActivity.values(card));
    }
}
