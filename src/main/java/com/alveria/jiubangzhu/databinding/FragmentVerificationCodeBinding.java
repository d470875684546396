/*
 * Gives typed access to the fragment_verification_code layout: a title bar, three text views and a
 * VerificationCodeView under a ConstraintLayout root. inflate always finishes in bind, which
 * resolves all five views before constructing, so a returned instance has no null fields.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.alveria.lib_common.widgets.vcview.VerificationCodeView;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull TextView tvCountDown,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvPhoneNum,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.tvCountDown = tvCountDown;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPhoneNum = tvPhoneNum;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout root; a given parent only lends layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      // Three TextView lookups follow; the assignment casts each result, so a view with the right
      // id but a different type throws ClassCastException, not the missing-view exception.
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, bzTitleBar,
          tvCountDown, tvGetVerificationCode, tvPhoneNum, verificationCodeView);
    }
    // For example, if tvPhoneNum is absent, id is R.id.tvPhoneNum, verificationCodeView is never
    // looked up, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
