/*
 * Connects a CardDetailsWwe to eight views found in an inflated layout and later disconnects it.
 * Construction searches the given root view for each id and assigns the result to a field on the
 * target, which must be visible from this package because it is written directly. unbind()
 * reverses exactly those eight assignments and drops the reference to the target. Views must be
 * bound before the target touches these fields, and unbinding is allowed once per binding.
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

public class CardDetailsWwe_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null afterwards.
     */
    private CardDetailsWwe target;

    @UiThread
    public CardDetailsWwe_ViewBinding(CardDetailsWwe target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts: a missing id or a view of another class
        // raises IllegalStateException carrying the quoted field description, so any layout used
        // here must contain all eight ids.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        // The name view must be a CartTitleTextView, not just any TextView, or the cast check
        // above fails.
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
        target.player_1_fight = Utils.findRequiredViewAsType(source, R.id.player_1_fight, "field 'player_1_fight'", TextView.class);
        target.player_1_chest = Utils.findRequiredViewAsType(source, R.id.player_1_chest, "field 'player_1_chest'", TextView.class);
        target.player_1_biceps = Utils.findRequiredViewAsType(source, R.id.player_1_biceps, "field 'player_1_biceps'", TextView.class);
        target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
        target.player_1_weight = Utils.findRequiredViewAsType(source, R.id.player_1_weight, "field 'player_1_weight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before nulling the fields means a repeated call throws at the check
        // rather than nulling already-null fields again.
        CardDetailsWwe target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_rank = null;
        target.player_1_fight = null;
        target.player_1_chest = null;
        target.player_1_biceps = null;
        target.player_1_height = null;
        target.player_1_weight = null;
    }
}
