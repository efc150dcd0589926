/*
 * Binds eight views of an inflated layout into a CardsDetailsPowerRangers and releases them again.
 * Every view is looked up by a player_2 resource id, yet stored in the target's player_1 (or
 * user_image_1) field, so the layout must supply the second-player ids. unbind() nulls the same
 * eight fields and drops the target. The fields may be read only between construction and
 * unbind(), and unbind() may run just once.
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

public class CardsDetailsPowerRangers_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null signals that bindings were cleared.
     */
    private CardsDetailsPowerRangers target;

    @UiThread
    public CardsDetailsPowerRangers_ViewBinding(CardsDetailsPowerRangers target, View source) {
        this.target = target;

        // Ids and fields differ on purpose of mapping: user_image_2 fills user_image_1, and each
        // player_2 id below fills the matching player_1 field. A missing id or wrong view class
        // throws IllegalStateException naming the field, not the id.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_2_rank, "field 'player_1_rank'", TextView.class);
        target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_2_speed, "field 'player_1_speed'", TextView.class);
        target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_2_height, "field 'player_1_height'", TextView.class);
        target.player_1_strength = Utils.findRequiredViewAsType(source, R.id.player_2_strength, "field 'player_1_strength'", TextView.class);
        target.player_1_weight = Utils.findRequiredViewAsType(source, R.id.player_2_weight, "field 'player_1_weight'", TextView.class);
        target.player_1_intelligence = Utils.findRequiredViewAsType(source, R.id.player_2_intelligence, "field 'player_1_intelligence'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the fields makes a repeated unbind() throw rather than run
        // twice.
        CardsDetailsPowerRangers target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_rank = null;
        target.player_1_speed = null;
        target.player_1_height = null;
        target.player_1_strength = null;
        target.player_1_weight = null;
        target.player_1_intelligence = null;
    }
}
