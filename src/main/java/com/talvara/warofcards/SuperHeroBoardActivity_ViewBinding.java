/*
 * Binds the views of the super hero card board to fields of SuperHeroBoardActivity and releases
 * them through the Butter Knife Unbinder contract. It uses the same ids, view types and field
 * names as the Power Ranger board binder above, so both activities can share one layout structure.
 * A constructor resolves every field from a root view in a fixed order. unbind clears the stored
 * activity first and then nulls each of the twenty-four fields. Construction must follow inflation
 * of the content view, and a second unbind fails.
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

public class SuperHeroBoardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks the bindings as already
   * released.
   */
  private SuperHeroBoardActivity target;

  /**
   * The window's decor view is the search root here, so this constructor works only after
   * setContentView or an equivalent has attached the layout.
   */
  @UiThread
  public SuperHeroBoardActivity_ViewBinding(SuperHeroBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A caller-supplied root must contain every listed id, whether it is the window or a separately
   * inflated view.
   */
  @UiThread
  public SuperHeroBoardActivity_ViewBinding(SuperHeroBoardActivity target, View source) {
    this.target = target;

    // A missing view or a view of another class makes the lookup throw, with the quoted field
    // description in the message. The fields bound before the failing line keep their views. The
    // two card image fields read ids img_animation and img_animation_2, which do not match their
    // field names.
    target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
    target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
    target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
    target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
    target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
    target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
    // The layout must declare the name view as CartTitleTextView; the type check rejects other
    // TextView classes.
    target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
    target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
    target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
    target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
    target.player_1_strength = Utils.findRequiredViewAsType(source, R.id.player_1_strength, "field 'player_1_strength'", TextView.class);
    target.player_1_weight = Utils.findRequiredViewAsType(source, R.id.player_1_weight, "field 'player_1_weight'", TextView.class);
    target.player_1_intelligence = Utils.findRequiredViewAsType(source, R.id.player_1_intelligence, "field 'player_1_intelligence'", TextView.class);
    target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
    target.player_2_rank = Utils.findRequiredViewAsType(source, R.id.player_2_rank, "field 'player_2_rank'", TextView.class);
    target.player_2_speed = Utils.findRequiredViewAsType(source, R.id.player_2_speed, "field 'player_2_speed'", TextView.class);
    target.player_2_height = Utils.findRequiredViewAsType(source, R.id.player_2_height, "field 'player_2_height'", TextView.class);
    target.player_2_strength = Utils.findRequiredViewAsType(source, R.id.player_2_strength, "field 'player_2_strength'", TextView.class);
    target.player_2_weight = Utils.findRequiredViewAsType(source, R.id.player_2_weight, "field 'player_2_weight'", TextView.class);
    target.player_2_intelligence = Utils.findRequiredViewAsType(source, R.id.player_2_intelligence, "field 'player_2_intelligence'", TextView.class);
    target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
    target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
  }

  /**
   * Overrides must call super.unbind(), as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperHeroBoardActivity target = this.target;
    // A repeat call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that still uses a bound view receives
    // null.
    target.user_current_card1 = null;
    target.user_current_card2 = null;
    target.user_data_2 = null;
    target.user_data_1 = null;
    target.user_image_2 = null;
    target.user_image_1 = null;
    target.player_1_name = null;
    target.player_1_rank = null;
    target.player_1_speed = null;
    target.player_1_height = null;
    target.player_1_strength = null;
    target.player_1_weight = null;
    target.player_1_intelligence = null;
    target.player_2_name = null;
    target.player_2_rank = null;
    target.player_2_speed = null;
    target.player_2_height = null;
    target.player_2_strength = null;
    target.player_2_weight = null;
    target.player_2_intelligence = null;
    target.card_left_user_2 = null;
    target.card_left_user_1 = null;
    target.p1 = null;
    target.p2 = null;
  }
}
