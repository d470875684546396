/*
 * Binds a layout whose ConstraintLayout root holds a button, a SeparatorPhoneEditView, an edit
 * text, an image view and a text view: inflate loads the resource and passes the root to bind,
 * which finds those five children by id and builds the holder. A missing child makes bind throw
 * with that id's name instead of returning a holder with a null field.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.SeparatorPhoneEditView;

public final class FragmentPsdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final SeparatorPhoneEditView etAccount;

  @NonNull
  public final AppCompatEditText etPsd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvForgetPsd;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private FragmentPsdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull SeparatorPhoneEditView etAccount,
      @NonNull AppCompatEditText etPsd, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvForgetPsd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.ivClose = ivClose;
    this.tvForgetPsd = tvForgetPsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; when attachToParent is true it is
    // added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_psd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsdLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // With several views missing, btnLogin is checked first and so is the one named.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      SeparatorPhoneEditView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPsd;
      AppCompatEditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvForgetPsd;
      AppCompatTextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      return new FragmentPsdLoginBinding((ConstraintLayout) rootView, btnLogin, etAccount, etPsd,
          ivClose, tvForgetPsd);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
