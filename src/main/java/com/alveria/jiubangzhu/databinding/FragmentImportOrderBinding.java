/*
 * Binds the import-order layout, whose root is a LinearLayout: inflate loads the resource and bind
 * finds the button and the text view, failing with the missing id's name if either is absent.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class FragmentImportOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSub;

    @NonNull
    public final TextView tvLink;

    /**
     * Private; instances come only from bind after both children were found.
     */
    private FragmentImportOrderBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatButton btnSub, @NonNull TextView tvLink) {
        this.rootView = rootView;
        this.btnSub = btnSub;
        this.tvLink = tvLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root, which is added to parent
        // afterwards only on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_import_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImportOrderBinding bind(@NonNull View rootView) {
        // On the first missing child view, breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnSub;
            AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
            if (btnSub == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            return new FragmentImportOrderBinding((LinearLayout) rootView, btnSub, tvLink);
        }
        // Looks up the name of whichever id the lookups stopped on, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
