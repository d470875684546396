/*
 * Wraps the activity_forget_psd layout, a ConstraintLayout root with a single required
 * FragmentContainerView, in a typed binding. inflate creates the views and delegates to bind. bind
 * either finds the container or throws a NullPointerException naming its id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

/**
 * 忘记密码界面
 */
public final class ActivityForgetPsdBinding implements ViewBinding {
  /**
   * Layout root, typed ConstraintLayout, and bind casts the view it is given to match that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only holds the container reference. Which fragment it shows is decided outside this class.
   */
  @NonNull
  public final FragmentContainerView fContainer;

  private ActivityForgetPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fContainer) {
    this.rootView = rootView;
    this.fContainer = fContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for layout params. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so a missing container leaves its id in place for the error
    // message below.
    missingId: {
      id = R.id.fContainer;
      FragmentContainerView fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivityForgetPsdBinding((ConstraintLayout) rootView, fContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
