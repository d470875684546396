/*
 * Binds the forget-password layout: inflate loads the layout resource and passes its root to bind,
 * which looks up eleven child views by id and hands them, with the root, to the private
 * constructor. Once built, the object only holds final references, so callers read the public
 * fields directly and place getRoot() on screen. A missing child makes bind throw before any
 * object exists, so a holder never has a null field.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.SeparatorPhoneEditView;

public final class FragmentForgetPsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final EditText etConfirmNewPsd;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConfirmNewPsd;

  @NonNull
  public final LinearLayout llNewPsd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final AppCompatTextView tvGetCode;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentForgetPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull EditText etConfirmNewPsd,
      @NonNull EditText etNewPsd, @NonNull SeparatorPhoneEditView etPhone,
      @NonNull EditText etVerification, @NonNull ImageView ivClose,
      @NonNull LinearLayout llConfirmNewPsd, @NonNull LinearLayout llNewPsd,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llVerification,
      @NonNull AppCompatTextView tvGetCode) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etConfirmNewPsd = etConfirmNewPsd;
    this.etNewPsd = etNewPsd;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivClose = ivClose;
    this.llConfirmNewPsd = llConfirmNewPsd;
    this.llNewPsd = llNewPsd;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root itself and can go to bind; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_forget_psd, parent, false);
    if (attachToParent) {
      // Adds the root by hand; when attachToParent is true, parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPsdBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The successful path returns from inside the block, so only a break reaches the error lines
    // below it.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names btConfirm's
      // id before any other.
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPsd;
      EditText etConfirmNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPsd == null) {
        break missingId;
      }

      id = R.id.etNewPsd;
      EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.etPhone;
      SeparatorPhoneEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llConfirmNewPsd;
      LinearLayout llConfirmNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmNewPsd == null) {
        break missingId;
      }

      id = R.id.llNewPsd;
      LinearLayout llNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPsd == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llVerification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new FragmentForgetPsdBinding((ConstraintLayout) rootView, btConfirm, etConfirmNewPsd,
          etNewPsd, etPhone, etVerification, ivClose, llConfirmNewPsd, llNewPsd, llPhone,
          llVerification, tvGetCode);
    }
    // Turns the integer id left by the failed lookup into its resource name (package, type and
    // entry) for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
