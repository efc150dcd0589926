/*
 * Shows the grid of eight categories and binds each tile to its category's board activity; a tap
 * plays the button sound and opens that board on top of this screen.
 */
package com.talvara.warofcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.utils.StaticMethods;

/**
 * Play: the eight card categories, each opening its board.
 */
public class CategoryActivity extends MusicActivity {
    @BindView(R.id.superhero)
    ImageView superhero;
    @BindView(R.id.cricket)
    ImageView cricket;
    @BindView(R.id.powerranger)
    ImageView powerranger;
    @BindView(R.id.pokemon)
    ImageView pokemmon;
    @BindView(R.id.ben_10)
    ImageView ben_10;
    @BindView(R.id.dbz)
    ImageView dbz;
    @BindView(R.id.football)
    ImageView football;
    @BindView(R.id.wresting)
    ImageView wrestling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Binding follows setContentView, since the tiles are looked up in activity_category.
        ButterKnife.bind(this);

        open(superhero, SuperHeroBoardActivity.class);
        open(cricket, CricketBoardActivity.class);
        open(powerranger, PowerRangerBoardActivity.class);
        open(pokemmon, Pokemonctivtity.class);
        open(ben_10, Ben10Activtity.class);
        open(dbz, DBZBoardActivity.class);
        open(football, FootballBoardActivity.class);
        open(wrestling, WweBoardActivity.class);
    }

    /**
     * This screen is not finished when a board opens, so leaving a board returns to the grid.
     */
    private void open(ImageView category, final Class<?> board) {
        category.setOnClickListener(v -> {
            StaticMethods.PlayMusicBt(this);
            // The board class is captured per tile, so each listener always opens the same board.
            startActivity(new Intent(this, board));
        });
    }
}
