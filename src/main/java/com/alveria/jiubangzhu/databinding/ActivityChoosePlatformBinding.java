/*
 * Connects the activity_choose_platform layout to typed fields: a LinearLayout root with a confirm
 * button, a title bar and a RecyclerView list. Either inflate overload creates the views and feeds
 * the root to bind, which looks up the three required children by id, throws on the first one
 * missing, and otherwise builds the object.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityChoosePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * This class sets no adapter or layout manager on the list; the code that uses the binding does
   * that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityChoosePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull BZTitleBar bzTitleBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.bzTitleBar = bzTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so that inflate returns the new root rather than parent; attaching, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.activity_choose_platform, parent, false);
    // Requires a non-null parent when true, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlatformBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks sets which id is reported: with both btnSure and recyclerView missing,
    // btnSure is named because it is checked first.
    missingId: {
      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityChoosePlatformBinding((LinearLayout) rootView, btnSure, bzTitleBar,
          recyclerView);
    }
    // getResourceName turns the integer id into a readable name such as package:id/btnSure for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
