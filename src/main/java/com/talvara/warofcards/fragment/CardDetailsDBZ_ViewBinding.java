/*
 * Attaches a CardDetailsDBZ to eight views of an inflated layout and detaches it again. The
 * constructor looks up each view by resource id inside the given root view and writes it straight
 * into a matching field of the target. unbind() sets those same eight fields back to null and
 * forgets the target. The binding must be built before the target reads any of these fields, and
 * it can be unbound only once.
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

public class CardDetailsDBZ_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); a null value here is how a repeated
     * unbind() is detected.
     */
    private CardDetailsDBZ target;

    @UiThread
    public CardDetailsDBZ_ViewBinding(CardDetailsDBZ target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when source holds no
        // view with this id or the view is not of the requested class, so a layout missing any of
        // the eight views fails here.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
        target.player_1_power = Utils.findRequiredViewAsType(source, R.id.player_1_power, "field 'player_1_power'", TextView.class);
        target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
        target.player_1_fight = Utils.findRequiredViewAsType(source, R.id.player_1_fight, "field 'player_1_fight'", TextView.class);
        target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
        target.player_1_level = Utils.findRequiredViewAsType(source, R.id.player_1_level, "field 'player_1_level'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second call hits the null check and throws instead of silently passing.
        CardDetailsDBZ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_rank = null;
        target.player_1_power = null;
        target.player_1_speed = null;
        target.player_1_fight = null;
        target.player_1_height = null;
        target.player_1_level = null;
    }
}
