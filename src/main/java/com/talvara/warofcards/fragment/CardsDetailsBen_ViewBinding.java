/*
 * Hooks a CardsDetailsBen up to six views of an inflated layout and unhooks it later. The
 * constructor finds each view by id under the given root and assigns it to a field on the target.
 * unbind() sets those six fields back to null and drops its own reference to the target. The
 * target's fields are valid only between these two calls, and unbind() works once.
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

public class CardsDetailsBen_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), which uses null here to reject a second call.
     */
    private CardsDetailsBen target;

    @UiThread
    public CardsDetailsBen_ViewBinding(CardsDetailsBen target, View source) {
        this.target = target;

        // A missing id or wrong view class makes this call throw IllegalStateException naming the
        // quoted field, so the layout must contain all six views.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_skill = Utils.findRequiredViewAsType(source, R.id.player_1_skill, "field 'player_1_skill'", TextView.class);
        target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
        target.player_1_damage = Utils.findRequiredViewAsType(source, R.id.player_1_damage, "field 'player_1_damage'", TextView.class);
        target.player_1_strength = Utils.findRequiredViewAsType(source, R.id.player_1_strength, "field 'player_1_strength'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field nulled first, so repeating unbind() throws
        // instead of running again.
        CardsDetailsBen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_skill = null;
        target.player_1_speed = null;
        target.player_1_damage = null;
        target.player_1_strength = null;
    }
}
