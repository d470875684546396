/*
 * Binds the activity_feed_back layout to a LinearLayout root and five child views: a button, a
 * title bar, two text inputs and an image list. inflate creates the view tree and hands it to
 * bind. bind looks up each id in order and throws a NullPointerException that names the first id
 * it cannot find; it builds an instance only when all five views exist.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.imagerv.ImageRecyclerView;

/**
 * 反馈界面
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etPhoneQQ;

  /**
   * Must be an ImageRecyclerView or a subclass, because bind casts the lookup result to this type.
   */
  @NonNull
  public final ImageRecyclerView imageRecycler;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSub,
      @NonNull BZTitleBar bzTitleBar, @NonNull EditText etDescribe, @NonNull EditText etPhoneQQ,
      @NonNull ImageRecyclerView imageRecycler) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.etDescribe = etDescribe;
    this.etPhoneQQ = etPhoneQQ;
    this.imageRecycler = imageRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the parent, if any, provide the root's layout params. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it holds the missing id. If only
    // etPhoneQQ is absent, id is R.id.etPhoneQQ and imageRecycler is never searched.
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

      id = R.id.etDescribe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.etPhoneQQ;
      EditText etPhoneQQ = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneQQ == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      ImageRecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSub, bzTitleBar, etDescribe,
          etPhoneQQ, imageRecycler);
    }
    // Converts the saved id into its resource name for the exception message. bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
