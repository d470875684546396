/*
 * Binds the item_vip_detail_set_meal layout to three required TextViews under a LinearLayout root.
 * inflate builds the view and hands it to bind. bind checks the three ids in order and constructs
 * the instance only if all of them are present; otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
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

public final class ItemVipDetailSetMealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvNum;

    private ItemVipDetailSetMealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvCreateTime, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipDetailSetMealBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived LayoutParams and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipDetailSetMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vip_detail_set_meal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipDetailSetMealBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes id first, so a break leaves id on the failed view: with tvContent and
        // tvCreateTime present but tvNum absent, id equals R.id.tvNum.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout.
            return new ItemVipDetailSetMealBinding((LinearLayout) rootView, tvContent, tvCreateTime,
                    tvNum);
        }
        // Runs only after a break, so id is one of the three ids checked above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
