/*
 * Wraps the views of the registration layout so callers reach them through typed fields instead of
 * repeated lookups. Callers either inflate the layout through an inflate method or hand an
 * existing hierarchy to bind. Both paths end in bind, which resolves each required child by ID and
 * then either builds the object or throws, naming the first view it could not find. The fields are
 * final and never change after construction.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class FragmentRegisterBinding implements ViewBinding {
    /**
     * Top of the hierarchy, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a hierarchy whose root has another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnRegister;

    public final AppCompatEditText etAccount;

    public final AppCompatEditText etPsd;

    public final AppCompatEditText etVerificationCode;

    public final TextView tvGetCode;

    public final AppCompatTextView tvLogin;

    private FragmentRegisterBinding(ConstraintLayout rootView, AppCompatButton btnRegister,
            AppCompatEditText etAccount, AppCompatEditText etPsd,
            AppCompatEditText etVerificationCode, TextView tvGetCode, AppCompatTextView tvLogin) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etAccount = etAccount;
        this.etPsd = etPsd;
        this.etVerificationCode = etVerificationCode;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull

    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot forced to false lets the inflater build layout params
        // from the parent and still return the layout's own root. With true it would return the
        // parent, and bind would search the wrong view. A true attachToParent needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id holding the first view
        // not found. The lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.btnRegister;
            AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.etAccount;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etPsd;
            AppCompatEditText etPsd = ViewBindings.findChildViewById(rootView, id);
            if (etPsd == null) {
                break missingId;
            }

            id = R.id.etVerificationCode;
            AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            return new FragmentRegisterBinding((ConstraintLayout) rootView, btnRegister, etAccount,
                    etPsd, etVerificationCode, tvGetCode, tvLogin);
        }
        // If etPsd is absent, id holds R.id.etPsd and the message ends with its resource name in
        // package:id/etPsd form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
