/*
 * Looks up five image views of MainActivity by id and stores them in its fields; unbind nulls them
 * again and throws if called a second time.
 */
package com.talvara.warofcards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each id must exist under source as an ImageView, or this call throws, naming the field.
    target.play_btn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'play_btn'", ImageView.class);
    target.tutorial = Utils.findRequiredViewAsType(source, R.id.tutorial, "field 'tutorial'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", ImageView.class);
    target.card_show = Utils.findRequiredViewAsType(source, R.id.card_show, "field 'card_show'", ImageView.class);
    target.quit = Utils.findRequiredViewAsType(source, R.id.quit, "field 'quit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing makes a repeated call throw.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_btn = null;
    target.tutorial = null;
    target.about = null;
    target.card_show = null;
    target.quit = null;
  }
}
