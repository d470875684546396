/*
 * Gives typed access to the number field, delete row and title inside the layout_set_meal tree.
 * Both inflate methods build the tree and pass it to bind, which looks up each required child once
 * and stores it in a final field. bind can also wrap a tree that was inflated elsewhere.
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

public final class LayoutSetMealBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etNumber;

    public final LinearLayout llDeleteItem;

    public final TextView tvTitle;

    private LayoutSetMealBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
            @NonNull LinearLayout llDeleteItem, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.llDeleteItem = llDeleteItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetMealBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can make layout params, and attaching happens
        // below; that step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_set_meal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetMealBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each step records its id before the lookup, so a break leaves id naming the missing
        // view; if llDeleteItem is absent, the message names it and tvTitle is not searched.
        missingId: {
            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.llDeleteItem;
            LinearLayout llDeleteItem = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteItem == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutSetMealBinding((LinearLayout) rootView, etNumber, llDeleteItem,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
