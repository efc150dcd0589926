/*
 * Resolves 24 views of DBZBoardActivity by resource id and assigns them to that activity's fields,
 * with a class check on each one. unbind nulls each of those fields again. Construction and unbind
 * share a single target reference: the constructor sets it and the first unbind clears it. A
 * second unbind throws because the reference is already gone.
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
 * The Unbinder contract gives the holder one call, unbind, that releases every view this object
 * assigned to the activity.
 */
public class DBZBoardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means unbind has already run.
   */
  private DBZBoardActivity target;

  /**
   * Binds against the window's decor view, which contains the activity's views only once its
   * content has been set; calling earlier makes the first required lookup fail.
   */
  @UiThread
  public DBZBoardActivity_ViewBinding(DBZBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with a compatible class, or construction stops with an
   * exception at that lookup.
   */
  @UiThread
  public DBZBoardActivity_ViewBinding(DBZBoardActivity target, View source) {
    this.target = target;

    // user_current_card1 and user_current_card2 are read from img_animation and img_animation_2,
    // not from ids matching their own names.
    target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
    target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
    target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
    target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
    target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
    target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
    // player_1_name and player_2_name must be CartTitleTextView in the layout, because the class
    // check below rejects any other view class.
    target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
    target.player_1_rank = Utils.findRequiredViewAsType(source, R.id.player_1_rank, "field 'player_1_rank'", TextView.class);
    target.player_1_fight = Utils.findRequiredViewAsType(source, R.id.player_1_fight, "field 'player_1_fight'", TextView.class);
    target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
    target.player_1_power = Utils.findRequiredViewAsType(source, R.id.player_1_power, "field 'player_1_power'", TextView.class);
    target.player_1_height = Utils.findRequiredViewAsType(source, R.id.player_1_height, "field 'player_1_height'", TextView.class);
    target.player_1_level = Utils.findRequiredViewAsType(source, R.id.player_1_level, "field 'player_1_level'", TextView.class);
    target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
    target.player_2_rank = Utils.findRequiredViewAsType(source, R.id.player_2_rank, "field 'player_2_rank'", TextView.class);
    target.player_2_fight = Utils.findRequiredViewAsType(source, R.id.player_2_fight, "field 'player_2_fight'", TextView.class);
    target.player_2_speed = Utils.findRequiredViewAsType(source, R.id.player_2_speed, "field 'player_2_speed'", TextView.class);
    target.player_2_power = Utils.findRequiredViewAsType(source, R.id.player_2_power, "field 'player_2_power'", TextView.class);
    target.player_2_height = Utils.findRequiredViewAsType(source, R.id.player_2_height, "field 'player_2_height'", TextView.class);
    target.player_2_level = Utils.findRequiredViewAsType(source, R.id.player_2_level, "field 'player_2_level'", TextView.class);
    // The quoted strings are only used to name the field in the failure message; they have no
    // effect on a successful lookup.
    target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
    target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
  }

  /**
   * Overriding subclasses must call this method because of CallSuper, or these fields keep their
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a repeated call hits the null check
    // and throws rather than running twice.
    DBZBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the 24 fields the constructor filled back to null, dropping the activity's
    // references to these views.
    target.user_current_card1 = null;
    target.user_current_card2 = null;
    target.user_data_2 = null;
    target.user_data_1 = null;
    target.user_image_2 = null;
    target.user_image_1 = null;
    target.player_1_name = null;
    target.player_1_rank = null;
    target.player_1_fight = null;
    target.player_1_speed = null;
    target.player_1_power = null;
    target.player_1_height = null;
    target.player_1_level = null;
    target.player_2_name = null;
    target.player_2_rank = null;
    target.player_2_fight = null;
    target.player_2_speed = null;
    target.player_2_power = null;
    target.player_2_height = null;
    target.player_2_level = null;
    target.card_left_user_2 = null;
    target.card_left_user_1 = null;
    target.p1 = null;
    target.p2 = null;
  }
}
