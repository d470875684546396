/*
 * Binds the seller bidding store list layout, whose only required child is a paging recycler view
 * under a FrameLayout root. The inflate overloads create the views and hand the root to bind,
 * which either returns the binding or throws if that child is missing.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;

public final class FragmentSellerBiddingStoreListBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout must keep that root type.
     */
    private final FrameLayout rootView;

    public final BZPageRecyclerView pageRecyclerView;

    private FragmentSellerBiddingStoreListBinding(FrameLayout rootView,
            BZPageRecyclerView pageRecyclerView) {
        this.rootView = rootView;
        this.pageRecyclerView = pageRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static FragmentSellerBiddingStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FragmentSellerBiddingStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root even when parent is given. A
        // true attachToParent then adds the root itself and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_seller_bidding_store_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FragmentSellerBiddingStoreListBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean pageRecyclerView was not found, so id is
        // always R.id.pageRecyclerView on the exception path.
        missingId: {
            id = R.id.pageRecyclerView;
            BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pageRecyclerView == null) {
                break missingId;
            }

            return new FragmentSellerBiddingStoreListBinding((FrameLayout) rootView,
                    pageRecyclerView);
        }
        // The resource name gives a readable package:id/pageRecyclerView string instead of the
        // bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
