/*
 * Shows one Ben 10 card in the card browser from panel_ben_1. Its four labels and values are
 * written inline rather than taken from a board class.
 */
package com.talvara.warofcards.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvara.warofcards.R;
import com.talvara.warofcards.models.Ben10CardModel;
import com.talvara.warofcards.utils.CartTitleTextView;

/**
 * A Ben 10 card page of the card browser, with the stats and labels of its board.
 */
public class CardsDetailsBen extends CardPage<Ben10CardModel> {
    @BindView(R.id.user_image_1)
    ImageView user_image_1;
    @BindView(R.id.player_1_name)
    CartTitleTextView player_1_name;
    @BindView(R.id.player_1_skill)
    TextView player_1_skill;
    @BindView(R.id.player_1_speed)
    TextView player_1_speed;
    @BindView(R.id.player_1_damage)
    TextView player_1_damage;
    @BindView(R.id.player_1_strength)
    TextView player_1_strength;

    @Override
    int layout() {
        return R.layout.panel_ben_1;
    }

    @Override
    void show(Ben10CardModel card) {
        // The views, labels and values match index for index: skill, speed, damage, and strength
        // under "POW : ". The image is loaded from the "ben10/" folder.
        showCard(user_image_1, "ben10/" + card.getImage(), player_1_name, card.getName(),
                new TextView[]{player_1_skill, player_1_speed, player_1_damage, player_1_strength},
                new String[]{"Skill : ", "Speed : ", "Damage : ", "POW : "}, new String[]{card.getSkill(), card.getSpeed(), card.getDamage(), card.getStrength()});
    }
}
