/*
 * Binds nine views of an inflated layout into a CardsDetailsCricket and clears them later. The
 * constructor resolves each resource id under the given root view and stores the view in a target
 * field, with one field, the image, filled from an id whose name differs from the field's.
 * unbind() nulls all nine fields and forgets the target. The fields may be read only between
 * construction and unbind(), and unbind() succeeds once.
 */
package com.talvara.warofcards.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvara.warofcards.R;
import com.talvara.warofcards.utils.CartTitleTextView;

public class CardsDetailsCricket_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(); its null value marks the binding as already cleared.
     */
    private CardsDetailsCricket target;

    @UiThread
    public CardsDetailsCricket_ViewBinding(CardsDetailsCricket target, View source) {
        this.target = target;

        // The user_image_1 field is filled from R.id.user_image_2, so the layout must define that
        // id; the quoted text, used in the exception when the view is missing or not an ImageView,
        // names the field rather than the id.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        // Each remaining lookup throws IllegalStateException if its id is absent or the view is
        // not a TextView, so all nine views must exist in the layout.
        target.player_1_runs = Utils.findRequiredViewAsType(source, R.id.player_1_runs, "field 'player_1_runs'", TextView.class);
        target.player_1_wicket = Utils.findRequiredViewAsType(source, R.id.player_1_wicket, "field 'player_1_wicket'", TextView.class);
        target.player_1_matches = Utils.findRequiredViewAsType(source, R.id.player_1_matches, "field 'player_1_matches'", TextView.class);
        target.player_1_hundreds = Utils.findRequiredViewAsType(source, R.id.player_1_hundreds, "field 'player_1_hundreds'", TextView.class);
        target.player_1_fiftys = Utils.findRequiredViewAsType(source, R.id.player_1_fiftys, "field 'player_1_fiftys'", TextView.class);
        target.player_1_average = Utils.findRequiredViewAsType(source, R.id.player_1_average, "field 'player_1_average'", TextView.class);
        target.player_1_highest = Utils.findRequiredViewAsType(source, R.id.player_1_highest, "field 'player_1_highest'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before nulling the views lets a second unbind() fail at the null
        // check.
        CardsDetailsCricket target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_runs = null;
        target.player_1_wicket = null;
        target.player_1_matches = null;
        target.player_1_hundreds = null;
        target.player_1_fiftys = null;
        target.player_1_average = null;
        target.player_1_highest = null;
    }
}
