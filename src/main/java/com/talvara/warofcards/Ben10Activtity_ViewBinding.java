/*
 * Connects the view fields of Ben10Activtity to the views in its layout, and releases them again.
 * The constructor looks up each view by id under a root view, checks it against the expected class
 * and stores it in the matching activity field. unbind clears every one of those fields and drops
 * the activity reference. The two calls pair up: one bind, then one unbind.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvara.warofcards.utils.CartTitleTextView;

public class Ben10Activtity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private Ben10Activtity target;

    @UiThread
    public Ben10Activtity_ViewBinding(Ben10Activtity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Ben10Activtity_ViewBinding(Ben10Activtity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or its view is not of the given
        // class, and the quoted field name appears in that failure message. The views come in
        // pairs, with the _1 and _2 fields for the two players.
        target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
        target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
        target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
        target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
        target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_skill = Utils.findRequiredViewAsType(source, R.id.player_1_skill, "field 'player_1_skill'", TextView.class);
        target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
        target.player_1_damage = Utils.findRequiredViewAsType(source, R.id.player_1_damage, "field 'player_1_damage'", TextView.class);
        target.player_1_strength = Utils.findRequiredViewAsType(source, R.id.player_1_strength, "field 'player_1_strength'", TextView.class);
        target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
        target.player_2_skill = Utils.findRequiredViewAsType(source, R.id.player_2_skill, "field 'player_2_skill'", TextView.class);
        target.player_2_speed = Utils.findRequiredViewAsType(source, R.id.player_2_speed, "field 'player_2_speed'", TextView.class);
        target.player_2_damage = Utils.findRequiredViewAsType(source, R.id.player_2_damage, "field 'player_2_damage'", TextView.class);
        target.player_2_strength = Utils.findRequiredViewAsType(source, R.id.player_2_strength, "field 'player_2_strength'", TextView.class);
        target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
        target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
        target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
        target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local first, so the field can be nulled before the activity
        // fields are cleared.
        Ben10Activtity target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds onto the views after
        // unbinding.
        target.user_current_card1 = null;
        target.user_current_card2 = null;
        target.user_data_2 = null;
        target.user_data_1 = null;
        target.user_image_2 = null;
        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_skill = null;
        target.player_1_speed = null;
        target.player_1_damage = null;
        target.player_1_strength = null;
        target.player_2_name = null;
        target.player_2_skill = null;
        target.player_2_speed = null;
        target.player_2_damage = null;
        target.player_2_strength = null;
        target.card_left_user_2 = null;
        target.card_left_user_1 = null;
        target.p1 = null;
        target.p2 = null;
    }
}
