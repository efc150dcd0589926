/*
 * Base class of the card browser pages. onCreateView inflates the subclass's layout, binds its
 * annotated fields to that view, and then calls show with the card stored under the "data"
 * argument. That argument must be a Serializable of the page's card type.
 */
package com.talvara.warofcards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talvara.warofcards.utils.StaticMethods;

/**
 * One page of the card browser: binds the page's layout and shows the card of the "data"
 * argument.
 */
abstract class CardPage<T> extends Fragment {
    abstract int layout();

    abstract void show(T card);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands the view back for its container to add.
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        // Binding must come first so show finds its views. A card of another type fails with
        // ClassCastException when the subclass's show receives it.
        show((T) getArguments().getSerializable("data"));
        return view;
    }

    void showCard(ImageView image, String path, TextView name, String cardName, TextView[] views, String[] labels, String[] values) {
        StaticMethods.showCard(getActivity(), image, path, name, cardName, views, labels, values);
    }
}
