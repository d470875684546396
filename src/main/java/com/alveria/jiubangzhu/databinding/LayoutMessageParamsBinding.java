/*
 * Binds layout_message_params to its root LinearLayout and to one EditText and one TextView inside
 * it. inflate hands the new view to bind. bind finds etInput and then tvName, and constructs the
 * binding only if both exist; otherwise it throws a NullPointerException naming the missing view.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class LayoutMessageParamsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, so a plain TextView under this id fails with a ClassCastException in
     * bind.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvName;

    private LayoutMessageParamsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageParamsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent LayoutParams are applied and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value stays the layout root; attaching is done by
        // the addView below with the same parent.
        View root = inflater.inflate(R.layout.layout_message_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageParamsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is written before its lookup: if etInput is found but tvName is not, the break
        // leaves id equal to R.id.tvName, and that is the name reported.
        missingId: {
            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new LayoutMessageParamsBinding((LinearLayout) rootView, etInput, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
