/*
 * Finds 22 views of FootballBoardActivity by resource id, checks each one's class, and stores it
 * in the matching activity field. unbind later nulls each of those fields. A single target
 * reference links the two steps: it is written once by the constructor and cleared by the first
 * unbind. Any further unbind call throws.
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

/**
 * Offers unbind as the one way for the holder to drop all views bound here.
 */
public class FootballBoardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what blocks a second unbind.
   */
  private FootballBoardActivity target;

  /**
   * Uses the activity's decor view as the root, which requires the layout to be in the window
   * already or the lookups fail.
   */
  @UiThread
  public FootballBoardActivity_ViewBinding(FootballBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup that finds no view, or finds a view of the wrong class, throws. Construction then
   * ends with fields set only up to that line.
   */
  @UiThread
  public FootballBoardActivity_ViewBinding(FootballBoardActivity target, View source) {
    this.target = target;

    // The two card image fields are read from img_animation and img_animation_2, whose names do
    // not match the field names.
    target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
    target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
    target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
    target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
    target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
    target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
    // The name views must be declared as CartTitleTextView in the layout for this typed lookup to
    // pass.
    target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
    target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
    target.player_1_played = Utils.findRequiredViewAsType(source, R.id.player_1_played, "field 'player_1_played'", TextView.class);
    target.player_1_goal = Utils.findRequiredViewAsType(source, R.id.player_1_goal, "field 'player_1_goal'", TextView.class);
    target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
    target.player_1_weight = Utils.findRequiredViewAsType(source, R.id.player_1_weight, "field 'player_1_weight'", TextView.class);
    target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
    target.player_2_rank = Utils.findRequiredViewAsType(source, R.id.player_2_rank, "field 'player_2_rank'", TextView.class);
    target.player_2_played = Utils.findRequiredViewAsType(source, R.id.player_2_played, "field 'player_2_played'", TextView.class);
    target.player_2_goal = Utils.findRequiredViewAsType(source, R.id.player_2_goal, "field 'player_2_goal'", TextView.class);
    target.player_2_height = Utils.findRequiredViewAsType(source, R.id.player_2_height, "field 'player_2_height'", TextView.class);
    target.player_2_weight = Utils.findRequiredViewAsType(source, R.id.player_2_weight, "field 'player_2_weight'", TextView.class);
    // Each quoted string only labels the field in the error raised for a missing or mistyped view.
    target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
    target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
  }

  /**
   * CallSuper requires overriding subclasses to invoke this method, or the bound views stay
   * referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is nulled first, so calling unbind again throws before touching any field.
    FootballBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 fields assigned in the constructor; the activity sees null in them afterwards.
    target.user_current_card1 = null;
    target.user_current_card2 = null;
    target.user_data_2 = null;
    target.user_data_1 = null;
    target.user_image_2 = null;
    target.user_image_1 = null;
    target.player_1_name = null;
    target.player_1_rank = null;
    target.player_1_played = null;
    target.player_1_goal = null;
    target.player_1_height = null;
    target.player_1_weight = null;
    target.player_2_name = null;
    target.player_2_rank = null;
    target.player_2_played = null;
    target.player_2_goal = null;
    target.player_2_height = null;
    target.player_2_weight = null;
    target.card_left_user_2 = null;
    target.card_left_user_1 = null;
    target.p1 = null;
    target.p2 = null;
  }
}
