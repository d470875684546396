/*
 * Ties the about-us layout to typed fields. inflate builds the view tree, and bind finds the seven
 * required children by id and passes them with the root to the private constructor. getRoot
 * returns the LinearLayout root for setContentView. If a layout lacks any of those ids, bind
 * throws a NullPointerException naming that id, rather than the error appearing later when a field
 * is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * 关于我们界面 (activity_about_us): title bar, logo, version, introduction, copyright and the two agreement links.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null for the life
   * of the binding.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvCopyRight, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvCopyRight = tvCopyRight;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies the root's layout params. The
    // root is added to the parent in the next step only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out of the block with id still
    // naming that view. For example, a layout without tvCopyRight stops right after tvContent, and
    // the message reports tvCopyRight's resource name.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, bzTitleBar, ivLogo, tvContent, tvCopyRight, tvPrivacyAgreement, tvUserAgreement, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
