/*
 * Wraps an inflated child item row, a ConstraintLayout holding a check box and two text views for
 * a name and a size, and gives typed access to those views. Both inflate overloads go through
 * bind, which looks up each child view by id and either builds the binding or throws with the
 * resource name of the first view it could not find.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ChildItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemSize;

    public ChildItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView itemName, @NonNull TextView itemSize) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.itemName = itemName;
        this.itemSize = itemSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters; when attachToParent is true the view is added to the parent separately
        // below.
        View root = inflater.inflate(R.layout.child_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChildItemLayoutBinding bind(@NonNull View rootView) {

        // id is set before each lookup, so when a lookup fails and the labelled block is left
        // early, id still holds the resource id of the missing view for the error message.
        int id;
        missingId: {
            id = R.id.cb_item;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.tv_item_size;
            TextView itemSize = rootView.findViewById(id);
            if (itemSize == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with a ClassCastException.
            return new ChildItemLayoutBinding((ConstraintLayout) rootView, checkBox, itemName,
                    itemSize);
        }
        // Reached only through a break, so this is the failure path; the exception message is a
        // decoded text followed by the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
