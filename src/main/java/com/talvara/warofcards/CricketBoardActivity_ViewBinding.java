/*
 * Looks up the 26 views that CricketBoardActivity uses by resource id and stores each one in a
 * field of that activity. The lookup checks that each view has the expected class. unbind later
 * sets every one of those fields back to null. The only state is the target reference: it is set
 * once at construction and cleared by the first unbind, so the expected order is one construction
 * followed by at most one unbind.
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
 * Implements Unbinder so whoever holds this object can release all the bound views with one call.
 * The views themselves live in the target's fields, not here.
 */
public class CricketBoardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null here is how unbind tells that the
   * bindings were already cleared.
   */
  private CricketBoardActivity target;

  /**
   * Searches from the activity window's decor view, so it must run after the activity's layout has
   * been set; otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public CricketBoardActivity_ViewBinding(CricketBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a hierarchy other than the window, as long
   * as every id below exists under that root.
   */
  @UiThread
  public CricketBoardActivity_ViewBinding(CricketBoardActivity target, View source) {
    // Stored before the lookups. If a lookup throws, the constructor fails and no Unbinder reaches
    // the caller, but fields already assigned on the activity keep their views.
    this.target = target;

    // The first two fields come from ids whose names differ from the field names (img_animation,
    // img_animation_2). The quoted string in each call only names the field in the error raised
    // when a view is missing or has the wrong class.
    target.user_current_card1 = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'user_current_card1'", ImageView.class);
    target.user_current_card2 = Utils.findRequiredViewAsType(source, R.id.img_animation_2, "field 'user_current_card2'", ImageView.class);
    target.user_data_2 = Utils.findRequiredViewAsType(source, R.id.user_data_2, "field 'user_data_2'", RelativeLayout.class);
    target.user_data_1 = Utils.findRequiredViewAsType(source, R.id.user_data_1, "field 'user_data_1'", RelativeLayout.class);
    target.user_image_2 = Utils.findRequiredViewAsType(source, R.id.user_image_2, "field 'user_image_2'", ImageView.class);
    target.user_image_1 = Utils.findRequiredViewAsType(source, R.id.user_image_1, "field 'user_image_1'", ImageView.class);
    // The name views are requested as CartTitleTextView, so the layout must declare that class at
    // player_1_name and player_2_name; a different view class there makes the lookup throw.
    target.player_1_name = Utils.findRequiredViewAsType(source, R.id.player_1_name, "field 'player_1_name'", CartTitleTextView.class);
    target.player_1_runs = Utils.findRequiredViewAsType(source, R.id.player_1_runs, "field 'player_1_runs'", TextView.class);
    target.player_1_wicket = Utils.findRequiredViewAsType(source, R.id.player_1_wicket, "field 'player_1_wicket'", TextView.class);
    target.player_1_matches = Utils.findRequiredViewAsType(source, R.id.player_1_matches, "field 'player_1_matches'", TextView.class);
    target.player_1_hundreds = Utils.findRequiredViewAsType(source, R.id.player_1_hundreds, "field 'player_1_hundreds'", TextView.class);
    target.player_1_fiftys = Utils.findRequiredViewAsType(source, R.id.player_1_fiftys, "field 'player_1_fiftys'", TextView.class);
    target.player_1_average = Utils.findRequiredViewAsType(source, R.id.player_1_average, "field 'player_1_average'", TextView.class);
    target.player_1_highest = Utils.findRequiredViewAsType(source, R.id.player_1_highest, "field 'player_1_highest'", TextView.class);
    target.player_2_name = Utils.findRequiredViewAsType(source, R.id.player_2_name, "field 'player_2_name'", CartTitleTextView.class);
    target.player_2_runs = Utils.findRequiredViewAsType(source, R.id.player_2_runs, "field 'player_2_runs'", TextView.class);
    target.player_2_wicket = Utils.findRequiredViewAsType(source, R.id.player_2_wicket, "field 'player_2_wicket'", TextView.class);
    target.player_2_matches = Utils.findRequiredViewAsType(source, R.id.player_2_matches, "field 'player_2_matches'", TextView.class);
    target.player_2_hundreds = Utils.findRequiredViewAsType(source, R.id.player_2_hundreds, "field 'player_2_hundreds'", TextView.class);
    target.player_2_fiftys = Utils.findRequiredViewAsType(source, R.id.player_2_fiftys, "field 'player_2_fiftys'", TextView.class);
    target.player_2_average = Utils.findRequiredViewAsType(source, R.id.player_2_average, "field 'player_2_average'", TextView.class);
    target.player_2_highest = Utils.findRequiredViewAsType(source, R.id.player_2_highest, "field 'player_2_highest'", TextView.class);
    // From here on, each id shares its field's name, so renaming a layout id means changing the
    // matching R.id reference here as well.
    target.card_left_user_2 = Utils.findRequiredViewAsType(source, R.id.card_left_user_2, "field 'card_left_user_2'", TextView.class);
    target.card_left_user_1 = Utils.findRequiredViewAsType(source, R.id.card_left_user_1, "field 'card_left_user_1'", TextView.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", ImageView.class);
    target.p2 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'p2'", ImageView.class);
  }

  /**
   * CallSuper obliges an overriding subclass to call this version; if it does not, the activity
   * fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before clearing means a second call throws
    // instead of quietly running again.
    CricketBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 26 fields the constructor assigned, so the activity stops holding the views
    // through them; reads after unbind see null.
    target.user_current_card1 = null;
    target.user_current_card2 = null;
    target.user_data_2 = null;
    target.user_data_1 = null;
    target.user_image_2 = null;
    target.user_image_1 = null;
    target.player_1_name = null;
    target.player_1_runs = null;
    target.player_1_wicket = null;
    target.player_1_matches = null;
    target.player_1_hundreds = null;
    target.player_1_fiftys = null;
    target.player_1_average = null;
    target.player_1_highest = null;
    target.player_2_name = null;
    target.player_2_runs = null;
    target.player_2_wicket = null;
    target.player_2_matches = null;
    target.player_2_hundreds = null;
    target.player_2_fiftys = null;
    target.player_2_average = null;
    target.player_2_highest = null;
    target.card_left_user_2 = null;
    target.card_left_user_1 = null;
    target.p1 = null;
    target.p2 = null;
  }
}
