/*
 * Binds seven views of an inflated layout into a CardFootBall and releases them again. The
 * constructor looks up each view by resource id under the given root and stores it in the matching
 * field of the target. unbind() nulls the same seven fields and forgets the target, so the target
 * keeps no reference to those views afterwards. Binding must happen before the fields are read,
 * and unbind() may be called only once.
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

public class CardFootBall_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); the null check in unbind() relies on this.
     */
    private CardFootBall target;

    @UiThread
    public CardFootBall_ViewBinding(CardFootBall target, View source) {
        this.target = target;

        // Throws IllegalStateException, citing the quoted field, if this id is absent from source
        // or the view found is not of the given class.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
        target.player_1_played = Utils.findRequiredViewAsType(source, R.id.player_1_played, "field 'player_1_played'", TextView.class);
        target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
        target.player_1_goal = Utils.findRequiredViewAsType(source, R.id.player_1_goal, "field 'player_1_goal'", TextView.class);
        target.player_1_weight = Utils.findRequiredViewAsType(source, R.id.player_1_weight, "field 'player_1_weight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy and clearing the field first makes any second unbind() throw
        // "Bindings already cleared."
        CardFootBall target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_rank = null;
        target.player_1_played = null;
        target.player_1_height = null;
        target.player_1_goal = null;
        target.player_1_weight = null;
    }
}
