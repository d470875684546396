/*
 * Wraps the activity_auto_add_price layout, exposing its button, title bar, switch image, content
 * container and three text views as final fields. inflate builds the tree, and bind resolves seven
 * required views against the root, throwing on the first one not found. Only when all are present
 * does the private constructor run, so every field of a returned instance is non-null.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityAutoAddPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * llContent has the same type as the root, but it is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddRule;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTip;

  /**
   * The three TextView parameters come in the order tvAddRule, tvSwitch, tvTip, the same order
   * bind passes them. Reordering them in only one place still compiles but crosses the fields.
   */
  private ActivityAutoAddPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llContent, @NonNull TextView tvAddRule, @NonNull TextView tvSwitch,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.ivSwitch = ivSwitch;
    this.llContent = llContent;
    this.tvAddRule = tvAddRule;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the same tree, while
    // parent still provides layout params. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_auto_add_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoAddPriceBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups go top to bottom, so when both tvSwitch and tvTip are missing, only tvSwitch is
    // reported.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAddRule;
      TextView tvAddRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRule == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityAutoAddPriceBinding((LinearLayout) rootView, btnSub, bzTitleBar, ivSwitch,
          llContent, tvAddRule, tvSwitch, tvTip);
    }
    // getResourceName yields the package:id/entry form, so that case gives a message ending in
    // id/tvSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
