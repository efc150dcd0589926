/*
 * Looks up AllCardsActivity's pager and progress bar by id in a view tree, the window's decor view
 * by default, and stores them in the activity's fields; unbind clears both fields and the link to
 * the activity.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds AllCardsActivity's pager and progress bar from the activity_all_cards layout.
 */
public class AllCardsActivity_ViewBinding implements Unbinder {
    private AllCardsActivity target;

    @UiThread
    public AllCardsActivity_ViewBinding(AllCardsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCardsActivity_ViewBinding(AllCardsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // absent or the view is not a ViewPager.
        target.all_cards_page = Utils.findRequiredViewAsType(source, R.id.all_cards, "field 'all_cards_page'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCardsActivity target = this.target;
        // The target is nulled on the first unbind, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.all_cards_page = null;
        target.progressBar = null;
    }
}
