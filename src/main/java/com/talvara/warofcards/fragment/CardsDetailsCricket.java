/*
 * Shows one cricket player card in the card browser from fragment_card_cricket, with seven stats
 * whose labels and values are written inline. Unlike the other pages, the image path comes from
 * the card's filepath field, not an image field.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.R;
import com.talvara.warofcards.models.CricketCardModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A cricket card page of the card browser, with the stats and labels of its board.
 */
public class CardsDetailsCricket extends CardPage<CricketCardModel> {
    @BindView(R.id.user_image_2)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
    @BindView(R.id.player_1_runs)
    TextView player_1_runs;
    @BindView(R.id.player_1_wicket)
    TextView player_1_wicket;
    @BindView(R.id.player_1_matches)
    TextView player_1_matches;
    @BindView(R.id.player_1_hundreds)
    TextView player_1_hundreds;
    @BindView(R.id.player_1_fiftys)
    TextView player_1_fiftys;
    @BindView(R.id.player_1_average)
    TextView player_1_average;
    @BindView(R.id.player_1_highest)
    TextView player_1_highest;

    @Override
    int layout() {
        return R.layout.fragment_card_cricket;
    }

    @Override
    void show(CricketCardModel card) {
        // The three arrays keep runs, wickets, matches, hundreds, fifties, average and highest at
        // indexes 0 to 6. This order differs from the model's field order; for example, "Wic. : "
        // at index 1 shows getWickets.
        showCard(user_image_1, "cricket/" + card.getFilepath(), player_1_name, card.getName(),
                new TextView[]{player_1_runs, player_1_wicket, player_1_matches, player_1_hundreds, player_1_fiftys, player_1_average, player_1_highest},
                new String[]{"Runs : ", "Wic. : ", "Mat. : ", "100s : ", "50s : ", "Avg. : ", "Hig. : "}, new String[]{card.getRuns(), card.getWickets(), card.getMatches(), card.getHundreds(), card.getFiftys(), card.getAverage(), card.getHighest()});
    }
}
