/*
 * Shares activity_category's grid with the play menu but sends every tile to the one card browser,
 * which learns the category only from a string extra.
 */
package com.talvara.warofcards;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.utils.StaticMethods;

/**
 * The card browser's eight categories, each opening AllCardsActivity with its "types" value.
 */
public class CategoryCardsActivity extends MusicActivity {
    @BindView(R.id.superhero)
    ImageView superhero;
    @BindView(R.id.cricket)
    ImageView cricket;
    @BindView(R.id.powerranger)
    ImageView powerranger;
    @BindView(R.id.pokemon)
    ImageView pokmon;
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
        ButterKnife.bind(this);

        // The keys do not always match the tile names: powerranger sends "powerrangers" and dbz
        // sends "dragonball"; they are passed exactly as written here.
        open(superhero, "superhero");
        open(cricket, "cricket");
        open(powerranger, "powerrangers");
        open(pokmon, "pokemon");
        open(ben_10, "ben_10");
        open(dbz, "dragonball");
        open(football, "football");
        open(wrestling, "wrestling");
    }

    private void open(ImageView category, final String type) {
        category.setOnClickListener(v -> {
            StaticMethods.PlayMusicBt(this);
            // The key goes in under "types", and this screen stays open beneath the browser.
            startActivity(new Intent(this, AllCardsActivity.class).putExtra("types", type));
        });
    }
}
