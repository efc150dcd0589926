/*
 * Shows one tutorial image. It inflates fragment_tutorial, whose root must be an ImageView for the
 * cast, and sets it to the drawable resource id passed as the int "data" argument.
 */
package com.talvara.warofcards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talvara.warofcards.R;

/**
 * One tutorial page: the drawable whose id is the int "data" argument.
 */
public class TutorialFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView page = (ImageView) inflater.inflate(R.layout.fragment_tutorial, container, false);
        page.setImageResource(getArguments().getInt("data"));
        return page;
    }
}
