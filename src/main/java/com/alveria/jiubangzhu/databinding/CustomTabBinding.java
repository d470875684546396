/*
 * Wraps the custom_tab layout, whose root is a single TextView, so tvTabContent and the root are
 * the same object. Either inflate overload builds the tree and hands it to bind, which casts the
 * root without any child lookup.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveria.jiubangzhu.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabContent;

  private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView tvTabContent) {
    this.rootView = rootView;
    this.tvTabContent = tvTabContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null to TextView would succeed and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException; no id is consulted, so the
    // layout's ids play no part in binding.
    TextView tvTabContent = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, tvTabContent);
  }
}
