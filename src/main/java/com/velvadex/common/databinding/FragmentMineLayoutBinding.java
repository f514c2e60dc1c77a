/*
 * Holds direct references to the views of fragment_mine_layout, built either by inflating the
 * layout or by binding an already inflated tree. Both inflate overloads end in bind. bind looks up
 * eight child views by id in a fixed order and throws on the first one that is absent, naming its
 * resource. The root view must be a LinearLayout, because bind casts it.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class FragmentMineLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llFeed;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final SwitchCompat recommendSwitch;

    @NonNull
    public final TextView tvVersion;

    public FragmentMineLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout llAd,
            @NonNull LinearLayout llFeed, @NonNull LinearLayout llPrivacy,
            @NonNull LinearLayout llService, @NonNull LinearLayout llVersion,
            @NonNull SwitchCompat recommendSwitch, @NonNull TextView tvVersionTitle,
            @NonNull TextView tvVersion) {
        this.root = root;
        this.llFeed = llFeed;
        this.llPrivacy = llPrivacy;
        this.llService = llService;
        this.recommendSwitch = recommendSwitch;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs.
        // Adding the view by hand afterwards still attaches it to parent when asked. parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id. Breaking out of this block therefore leaves id
        // naming the first view not found, and no later lookups run.
        missingId: {
            id = R.id.ll_ad;
            LinearLayout llAd = rootView.findViewById(id);
            if (llAd == null) {
                break missingId;
            }

            id = R.id.ll_feed;
            LinearLayout llFeed = rootView.findViewById(id);
            if (llFeed == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = rootView.findViewById(id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = rootView.findViewById(id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = rootView.findViewById(id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.sc_tuijian;
            SwitchCompat recommendSwitch = rootView.findViewById(id);
            if (recommendSwitch == null) {
                break missingId;
            }

            id = R.id.tv_clean_title;
            TextView tvVersionTitle = rootView.findViewById(id);
            if (tvVersionTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast throws if the root view is
            // not a LinearLayout.
            return new FragmentMineLayoutBinding((LinearLayout) rootView, llAd, llFeed, llPrivacy,
                    llService, llVersion, recommendSwitch, tvVersionTitle, tvVersion);
        }
        // getResourceName turns the id into its full resource name. The exception message is the
        // decoded prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
