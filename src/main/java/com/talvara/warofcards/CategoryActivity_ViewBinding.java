/*
 * Attaches the image fields of CategoryActivity to the views of its layout and detaches them
 * again. The constructor looks up eight ids under a root view and casts each view to ImageView.
 * unbind nulls the same eight fields and refuses to run a second time.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
        this.target = target;

        target.superhero = Utils.findRequiredViewAsType(source, R.id.superhero, "field 'superhero'", ImageView.class);
        target.cricket = Utils.findRequiredViewAsType(source, R.id.cricket, "field 'cricket'", ImageView.class);
        target.powerranger = Utils.findRequiredViewAsType(source, R.id.powerranger, "field 'powerranger'", ImageView.class);
        // Field and id names differ here: the id pokemon fills pokemmon, and further down the id
        // wresting fills wrestling.
        target.pokemmon = Utils.findRequiredViewAsType(source, R.id.pokemon, "field 'pokemmon'", ImageView.class);
        target.ben_10 = Utils.findRequiredViewAsType(source, R.id.ben_10, "field 'ben_10'", ImageView.class);
        target.dbz = Utils.findRequiredViewAsType(source, R.id.dbz, "field 'dbz'", ImageView.class);
        target.football = Utils.findRequiredViewAsType(source, R.id.football, "field 'football'", ImageView.class);
        target.wrestling = Utils.findRequiredViewAsType(source, R.id.wresting, "field 'wrestling'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // Thrown on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superhero = null;
        target.cricket = null;
        target.powerranger = null;
        target.pokemmon = null;
        target.ben_10 = null;
        target.dbz = null;
        target.football = null;
        target.wrestling = null;
    }
}
