/*
 * Shows one Dragon Ball card in the card browser. CardPage binds the panel_dbz_1 views and hands
 * over the card. show then passes the image path, name and six stat views to the shared showCard,
 * with labels and values taken from DBZBoardActivity so both screens list the stats alike.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.DBZBoardActivity;
import com.talvara.warofcards.R;
import com.talvara.warofcards.models.DbzModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A Dragon Ball card page of the card browser, with the stats and labels of its board.
 */
public class CardDetailsDBZ extends CardPage<DbzModel> {
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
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

    @Override
    int layout() {
        return R.layout.panel_dbz_1;
    }

    @Override
    void show(DbzModel card) {
        // The path joins the "dbz/" folder and the card's image name, so an image "x.png" becomes
        // "dbz/x.png"; the view array must follow LABELS order.
        showCard(user_image_1, "dbz/" + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_rank, player_1_fight, player_1_speed, player_1_power, player_1_height, player_1_level},
                DBZBoardActivity.LABELS, DBZBoardActivity.values(card));
    }
}
