/*
 * Binds layout_other_service, a LinearLayout root holding two EditTexts and a nested LinearLayout,
 * to final fields. inflate creates the view and passes it to bind. bind finds etMoney, etTitle and
 * llDeleteItem in that order and constructs the binding only if all three are present; a missing
 * one ends in a NullPointerException carrying its resource name.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class LayoutOtherServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etTitle;

    /**
     * Found by id among the root's descendants, so it is never the root itself.
     */
    @NonNull
    public final LinearLayout llDeleteItem;

    private LayoutOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
            @NonNull EditText etTitle, @NonNull LinearLayout llDeleteItem) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.etTitle = etTitle;
        this.llDeleteItem = llDeleteItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent-supplied LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and returns the layout root; attaching is a separate addView, so the
        // returned view is not the parent.
        View root = inflater.inflate(R.layout.layout_other_service, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherServiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The failure path reads id, so each lookup stores its id first: if etTitle is absent, id
        // still holds R.id.etTitle when the break leaves the block.
        missingId: {
            id = R.id.etMoney;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.llDeleteItem;
            LinearLayout llDeleteItem = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteItem == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new LayoutOtherServiceBinding((LinearLayout) rootView, etMoney, etTitle,
                    llDeleteItem);
        }
        // The thrown message carries the resource name, e.g. com.alveria.jiubangzhu:id/etMoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
