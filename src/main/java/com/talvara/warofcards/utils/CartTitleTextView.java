/*
 * Keeps the typeface its layout attributes give and forces bold on top.
 */
package com.talvara.warofcards.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TextView that shows a card's name in the board and card layouts, in bold.
 */
public class CartTitleTextView extends AppCompatTextView {
    public CartTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has applied the XML attributes, so the font family is kept and only the
        // style changes.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
