/*
 * Builds the item_sdk_introduce layout and gives typed access to its three TextViews and its root
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind. bind finds
 * each child by ID and stores it in a final field. Callers then fill the public fields and use
 * getRoot to place the row, and a binding never changes after it is built.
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

/**
 * <p><b>包名：</b>com.alveria.jiubangzhu.databinding<br>
 */
public final class ItemSdkIntroduceBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts it to LinearLayout, so a layout whose
     * root is another type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIntent;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvSdkName;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private ItemSdkIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntent,
            @NonNull TextView tvLink, @NonNull TextView tvSdkName) {
        this.rootView = rootView;
        this.tvIntent = tvIntent;
        this.tvLink = tvLink;
        this.tvSdkName = tvSdkName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSdkIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSdkIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, while a
        // non-null parent still supplies layout params. The root is added by hand below. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_sdk_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSdkIntroduceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its ID can be reported.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // view's ID. For example, if tvIntent is found but tvLink is not, the error names tvLink
        // and tvSdkName is never searched.
        missingId: {
            id = R.id.tvIntent;
            TextView tvIntent = ViewBindings.findChildViewById(rootView, id);
            if (tvIntent == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvSdkName;
            TextView tvSdkName = ViewBindings.findChildViewById(rootView, id);
            if (tvSdkName == null) {
                break missingId;
            }

            return new ItemSdkIntroduceBinding((LinearLayout) rootView, tvIntent, tvLink,
                    tvSdkName);
        }
        // getResourceName turns the int ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
