/*
 * Shows one football card in the card browser. CardPage binds the panel_football_1 views and
 * passes in the card. show sends the image path, name and five stat views to the shared showCard,
 * with labels and values from FootballBoardActivity so both screens use the same five stats.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.FootballBoardActivity;
import com.talvara.warofcards.R;
import com.talvara.warofcards.models.FootBallModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A football card page of the card browser, with the stats and labels of its board.
 */
public class CardFootBall extends CardPage<FootBallModel> {
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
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

    @Override
    int layout() {
        return R.layout.panel_football_1;
    }

    @Override
    void show(FootBallModel card) {
        // The path is "football/" plus the image name, and the five views follow
        // FootballBoardActivity.LABELS order.
        showCard(user_image_1, "football/" + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_rank, player_1_played, player_1_goal, player_1_height, player_1_weight},
                FootballBoardActivity.LABELS, FootballBoardActivity.values(card));
    }
}
