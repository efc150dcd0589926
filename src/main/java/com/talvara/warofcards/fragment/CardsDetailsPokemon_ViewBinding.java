/*
 * Connects a CardsDetailsPokemon to eight views of an inflated layout and disconnects it later.
 * Construction finds each view by resource id under the given root and assigns it directly to a
 * field on the target. unbind() resets those eight fields to null and forgets the target. Fields
 * are usable only between construction and unbind(), and unbind() runs once.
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

public class CardsDetailsPokemon_ViewBinding implements Unbinder {
    /**
     * Kept until unbind() sets it to null; that null is what makes a second unbind() throw.
     */
    private CardsDetailsPokemon target;

    @UiThread
    public CardsDetailsPokemon_ViewBinding(CardsDetailsPokemon target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted field name if source lacks this id or the
        // view found is of another class; the name view must also be a CartTitleTextView.
        target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
        target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
        target.player_1_fight = Utils.findRequiredViewAsType(source, R.id.player_1_fight, "field 'player_1_fight'", TextView.class);
        target.player_1_hp = Utils.findRequiredViewAsType(source, R.id.player_1_hp, "field 'player_1_hp'", TextView.class);
        target.player_1_attack = Utils.findRequiredViewAsType(source, R.id.player_1_attack, "field 'player_1_attack'", TextView.class);
        target.player_1_defence = Utils.findRequiredViewAsType(source, R.id.player_1_defence, "field 'player_1_defence'", TextView.class);
        // The sp_attack and speed views are separate ids; both must be present in the layout or
        // construction fails.
        target.player_1_sp_attack = Utils.findRequiredViewAsType(source, R.id.player_1_sp_attack, "field 'player_1_sp_attack'", TextView.class);
        target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field before clearing views means only the first
        // unbind() proceeds; later calls throw.
        CardsDetailsPokemon target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_image_1 = null;
        target.player_1_name = null;
        target.player_1_fight = null;
        target.player_1_hp = null;
        target.player_1_attack = null;
        target.player_1_defence = null;
        target.player_1_sp_attack = null;
        target.player_1_speed = null;
    }
}
