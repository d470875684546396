/*
 * Inflates the activity_order_up_images layout and gives typed access to its title bar, an
 * ImageRecyclerView and two TextViews. Callers use an inflate overload or call bind directly, and
 * only bind creates an instance. bind resolves the four children one at a time, stops at the first
 * one it cannot find, and throws with that view's resource name, so it never returns a partly
 * filled binding. The root view must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.imagerv.ImageRecyclerView;

public final class ActivityOrderUpImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageRecyclerView imageRecycler;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvSave;

  private ActivityOrderUpImagesBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageRecyclerView imageRecycler,
      @NonNull TextView tvImageName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.imageRecycler = imageRecycler;
    this.tvImageName = tvImageName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUpImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUpImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView below attaches the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_up_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUpImagesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so when a check breaks out of this block,
    // the code after it reports exactly that view.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      // The result is assigned to ImageRecyclerView, so a view with this id but of another class
      // fails with a ClassCastException, not with the missing-view error.
      ImageRecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is reached only after all four children are found. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityOrderUpImagesBinding((LinearLayout) rootView, bzTitleBar, imageRecycler,
          tvImageName, tvSave);
    }
    // For example, if tvSave is absent while the other three are present, id holds R.id.tvSave
    // here and the message ends in package:id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
