/*
 * Resolves 24 views of Pokemonctivtity by resource id, checks each one's class, and assigns it to
 * the corresponding activity field. unbind sets each of those fields back to null. The constructor
 * and unbind share one target reference: construction sets it and the first unbind clears it.
 * Because of that, the object supports one bind followed by at most one unbind.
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
 * As an Unbinder it lets the holder release every view bound below through a single unbind call.
 */
public class Pokemonctivtity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind reads a null here as bindings already cleared and throws.
   */
  private Pokemonctivtity target;

  /**
   * Searches the activity window's decor view, which holds the layout only after it has been set;
   * binding earlier fails at the first lookup.
   */
  @UiThread
  public Pokemonctivtity_ViewBinding(Pokemonctivtity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is required: a missing id or a view of the wrong class under source stops
   * construction with an exception at that line.
   */
  @UiThread
  public Pokemonctivtity_ViewBinding(Pokemonctivtity target, View source) {
    this.target = target;

    // The first two fields come from img_animation and img_animation_2, ids that do not share the
    // field names.
    target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
    target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
    target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
    target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
    target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
    target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
    // player_1_name and player_2_name are typed as CartTitleTextView, so the layout must use that
    // class at both ids.
    target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
    target.player_1_fight = Utils.findRequiredViewAsType(source, R.id.player_1_fight, "field 'player_1_fight'", TextView.class);
    target.player_1_hp = Utils.findRequiredViewAsType(source, R.id.player_1_hp, "field 'player_1_hp'", TextView.class);
    target.player_1_attack = Utils.findRequiredViewAsType(source, R.id.player_1_attack, "field 'player_1_attack'", TextView.class);
    target.player_1_defence = Utils.findRequiredViewAsType(source, R.id.player_1_defence, "field 'player_1_defence'", TextView.class);
    target.player_1_sp_attack = Utils.findRequiredViewAsType(source, R.id.player_1_sp_attack, "field 'player_1_sp_attack'", TextView.class);
    target.player_1_speed = Utils.findRequiredViewAsType(source, R.id.player_1_speed, "field 'player_1_speed'", TextView.class);
    target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
    target.player_2_fight = Utils.findRequiredViewAsType(source, R.id.player_2_fight, "field 'player_2_fight'", TextView.class);
    target.player_2_hp = Utils.findRequiredViewAsType(source, R.id.player_2_hp, "field 'player_2_hp'", TextView.class);
    target.player_2_attack = Utils.findRequiredViewAsType(source, R.id.player_2_attack, "field 'player_2_attack'", TextView.class);
    target.player_2_defence = Utils.findRequiredViewAsType(source, R.id.player_2_defence, "field 'player_2_defence'", TextView.class);
    target.player_2_sp_attack = Utils.findRequiredViewAsType(source, R.id.player_2_sp_attack, "field 'player_2_sp_attack'", TextView.class);
    target.player_2_speed = Utils.findRequiredViewAsType(source, R.id.player_2_speed, "field 'player_2_speed'", TextView.class);
    // The quoted field strings serve only as labels in the failure message.
    target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
    target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
  }

  /**
   * Because of CallSuper, an overriding subclass must call this version to get the fields cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a second call throws at the null check instead
    // of repeating the work.
    Pokemonctivtity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets back to null each of the 24 fields the constructor assigned, so the activity drops its
    // references to these views.
    target.user_current_card1 = null;
    target.user_current_card2 = null;
    target.user_data_2 = null;
    target.user_data_1 = null;
    target.user_image_2 = null;
    target.user_image_1 = null;
    target.player_1_name = null;
    target.player_1_fight = null;
    target.player_1_hp = null;
    target.player_1_attack = null;
    target.player_1_defence = null;
    target.player_1_sp_attack = null;
    target.player_1_speed = null;
    target.player_2_name = null;
    target.player_2_fight = null;
    target.player_2_hp = null;
    target.player_2_attack = null;
    target.player_2_defence = null;
    target.player_2_sp_attack = null;
    target.player_2_speed = null;
    target.card_left_user_2 = null;
    target.card_left_user_1 = null;
    target.p1 = null;
    target.p2 = null;
  }
}
