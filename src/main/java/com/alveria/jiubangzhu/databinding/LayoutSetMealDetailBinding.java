/*
 * Gives typed access to the number and title text views inside the layout_set_meal_detail tree.
 * The inflate methods build that tree and hand it to bind, which finds both children, fails on the
 * first absent one, and wraps them with the root in a holder whose fields never change.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class LayoutSetMealDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvNumber;

    public final TextView tvTitle;

    private LayoutSetMealDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetMealDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets its layout params apply; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_set_meal_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetMealDetailBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // tvNumber is checked before tvTitle, so if both are absent the message names tvNumber.
        missingId: {
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new LayoutSetMealDetailBinding((LinearLayout) rootView, tvNumber, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
