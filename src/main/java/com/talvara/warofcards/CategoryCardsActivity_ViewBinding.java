/*
 * Attaches the image fields of CategoryCardsActivity to the views of its layout and detaches them
 * again. It uses the same eight ids as the category screen's binding, with the pokemon id stored
 * in the field pokmon. unbind nulls every field and throws if the binding was already released.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryCardsActivity_ViewBinding implements Unbinder {
    private CategoryCardsActivity target;

    @UiThread
    public CategoryCardsActivity_ViewBinding(CategoryCardsActivity target) {
        // Uses the decor view of the activity's window as the search root, so the layout must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryCardsActivity_ViewBinding(CategoryCardsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or if its view is not an
        // ImageView.
        target.superhero = Utils.findRequiredViewAsType(source, R.id.superhero, "field 'superhero'", ImageView.class);
        target.cricket = Utils.findRequiredViewAsType(source, R.id.cricket, "field 'cricket'", ImageView.class);
        target.powerranger = Utils.findRequiredViewAsType(source, R.id.powerranger, "field 'powerranger'", ImageView.class);
        target.pokmon = Utils.findRequiredViewAsType(source, R.id.pokemon, "field 'pokmon'", ImageView.class);
        target.ben_10 = Utils.findRequiredViewAsType(source, R.id.ben_10, "field 'ben_10'", ImageView.class);
        target.dbz = Utils.findRequiredViewAsType(source, R.id.dbz, "field 'dbz'", ImageView.class);
        target.football = Utils.findRequiredViewAsType(source, R.id.football, "field 'football'", ImageView.class);
        target.wrestling = Utils.findRequiredViewAsType(source, R.id.wresting, "field 'wrestling'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryCardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw.
        this.target = null;

        target.superhero = null;
        target.cricket = null;
        target.powerranger = null;
        target.pokmon = null;
        target.ben_10 = null;
        target.dbz = null;
        target.football = null;
        target.wrestling = null;
    }
}
