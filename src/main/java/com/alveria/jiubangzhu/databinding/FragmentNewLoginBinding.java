/*
 * Binds a layout of nine child views under a ConstraintLayout root: inflate loads the resource and
 * passes its root to bind, which looks each child up by id and hands all of them to the private
 * constructor. Callers use the public final fields and show getRoot(); if any child is missing,
 * bind throws naming that id, so a holder is never built with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.SeparatorPhoneEditView;

public final class FragmentNewLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; reached only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreePolicy;

  @NonNull
  public final LinearLayout llPolicyContent;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPsdLogin;

  /**
   * Private so construction goes through bind, after all nine lookups returned views.
   */
  private FragmentNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetCode, @NonNull SeparatorPhoneEditView etPhone,
      @NonNull ImageView ivAgree, @NonNull ImageView ivClearText, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAgreePolicy, @NonNull LinearLayout llPolicyContent,
      @NonNull TextView tvPolicy, @NonNull TextView tvPsdLogin) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivClearText = ivClearText;
    this.ivClose = ivClose;
    this.llAgreePolicy = llAgreePolicy;
    this.llPolicyContent = llPolicyContent;
    this.tvPolicy = tvPolicy;
    this.tvPsdLogin = tvPsdLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned view is the
    // layout root and bind can receive it; the manual addView follows.
    View root = inflater.inflate(R.layout.fragment_new_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in field order; with several views missing, btnGetCode's id is the one reported.
      id = R.id.btnGetCode;
      AppCompatButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      SeparatorPhoneEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAgreePolicy;
      LinearLayout llAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreePolicy == null) {
        break missingId;
      }

      id = R.id.llPolicyContent;
      LinearLayout llPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyContent == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPsdLogin;
      TextView tvPsdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdLogin == null) {
        break missingId;
      }

      return new FragmentNewLoginBinding((ConstraintLayout) rootView, btnGetCode, etPhone, ivAgree,
          ivClearText, ivClose, llAgreePolicy, llPolicyContent, tvPolicy, tvPsdLogin);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
