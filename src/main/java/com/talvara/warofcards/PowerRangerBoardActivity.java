/*
 * Reuses the whole super hero board, including its bindings, stats, layout and thresholds, and
 * changes only the image folder and the task that loads the cards.
 */
package com.talvara.warofcards;

import com.talvara.warofcards.tasks.LoadpowerCards;

/**
 * The power ranger board: the super hero board's stats and cards, from the power ranger deck.
 */
public class PowerRangerBoardActivity extends SuperHeroBoardActivity {
    @Override
    String imageFolder() {
        return "powerrangers";
    }

    @Override
    void loadCards(int length) {
        new LoadpowerCards(this, length).execute();
    }
}
