package com.talvara.warofcards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.talvara.warofcards.R;

/**
 * One page of the card browser: binds the page's layout and shows the card of the "data"
 * argument, its image from the card address with the placeholder until it loads.
 */
abstract class CardPage<T> extends Fragment {
    abstract int layout();

    abstract void show(T card);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        show((T) getArguments().getSerializable("data"));
        return view;
    }

    /**
     * Shows the image at path under the card address, the name, and each stat with its label.
     */
    void showCard(ImageView image, String path, TextView name, String cardName, TextView[] views, String[] labels, String[] values) {
        Picasso.with(getActivity()).load("https://cards.example/" + path).placeholder(R.drawable.ic_thumbnail_new).into(image);
        name.setText("Name : " + cardName);
        for (int i = 0; i < views.length; i++)
            views[i].setText(labels[i] + values[i]);
    }
}
