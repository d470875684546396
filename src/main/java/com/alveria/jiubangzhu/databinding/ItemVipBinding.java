/*
 * Inflates the item_vip layout, or wraps a view already inflated from it, and keeps typed
 * references to ten required child views so callers need no further lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup has succeeded. A missing child stops binding with a
 * NullPointerException that names that child's resource, and a root that is not a LinearLayout
 * fails the cast with a ClassCastException. The fields are final and set once, and the instance
 * holds no other state.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemVipBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to LinearLayout; it is not public, so callers
     * reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBirthDay;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSetMeal;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvAddUser;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSetMeal;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBirthDay, @NonNull ImageView ivStatus,
            @NonNull RecyclerView rvSetMeal, @NonNull TextView tvAccountBalance,
            @NonNull TextView tvAddUser, @NonNull TextView tvBirthday, @NonNull TextView tvPhone,
            @NonNull TextView tvSetMeal, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBirthDay = ivBirthDay;
        this.ivStatus = ivStatus;
        this.rvSetMeal = rvSetMeal;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAddUser = tvAddUser;
        this.tvBirthday = tvBirthday;
        this.tvPhone = tvPhone;
        this.tvSetMeal = tvSetMeal;
        this.tvUserName = tvUserName;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes get no LayoutParams, and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not the parent,
        // while parent still supplies the root's LayoutParams; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label and the String declared after the block can share the name missingId because
        // Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is written before each lookup so that, after a break, it holds exactly the id
            // that failed; reordering these steps changes which view a failure reports.
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBirthDay;
            ImageView ivBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthDay == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.rvSetMeal;
            // The generic return type is cast at this assignment, so a view of another class under
            // this id throws a ClassCastException instead of yielding null.
            RecyclerView rvSetMeal = ViewBindings.findChildViewById(rootView, id);
            if (rvSetMeal == null) {
                break missingId;
            }

            id = R.id.tvAccountBalance;
            TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvAddUser;
            TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
            if (tvAddUser == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSetMeal;
            TextView tvSetMeal = ViewBindings.findChildViewById(rootView, id);
            if (tvSetMeal == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the layout root to be
            // a LinearLayout.
            return new ItemVipBinding((LinearLayout) rootView, ivAvatar, ivBirthDay, ivStatus,
                    rvSetMeal, tvAccountBalance, tvAddUser, tvBirthday, tvPhone, tvSetMeal,
                    tvUserName);
        }
        // Reached only through a break. The message uses the full resource name, e.g.
        // com.alveria.jiubangzhu:id/ivAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only tvPhone is absent, the first seven lookups pass, id is R.id.tvPhone
        // at the break, and the later ones are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
