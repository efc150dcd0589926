/*
 * Shows one wrestling card in the card browser. CardPage binds the panel_wwe_1 views and hands
 * over the card. show passes the image path, name and six stat views to the shared showCard, with
 * labels and values taken from WweBoardActivity so the browser matches the board.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.WweBoardActivity;
import com.talvara.warofcards.R;
import com.talvara.warofcards.models.WweModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A wrestling card page of the card browser, with the stats and labels of its board.
 */
public class CardDetailsWwe extends CardPage<WweModel> {
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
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

    @Override
    int layout() {
        return R.layout.panel_wwe_1;
    }

    @Override
    void show(WweModel card) {
        // The image is looked up under "wrestling/" plus the card's image name; the six views must
        // stay in WweBoardActivity.LABELS order.
        showCard(user_image_1, "wrestling/" + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_rank, player_1_fight, player_1_chest, player_1_biceps, player_1_height, player_1_weight},
                WweBoardActivity.LABELS, WweBoardActivity.values(card));
    }
}
