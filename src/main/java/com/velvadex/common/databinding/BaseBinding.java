/*
 * Shared parent that fills each binding's view array itself. mapBindings puts the root at 0, and
 * mapChildren walks the tree depth-first, placing each child by its binding_N tag or else by its
 * id in viewsWithIds. A child whose tag equals StringDecoder.decode's result is instead bound as
 * the next include of its placed parent, and the walk does not enter it.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Parent of the data bindings of this app. The layout roots carry the mapper's tag and the include names are
 * not given, so the bindings map their views here instead of through the runtime's mapBindings: the root at
 * index 0, views tagged binding_N at N, views with ids through viewsWithIds, and in a bound container k the
 * j-th child that is a data-binding root as include j of k.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, int index, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // Includes are looked up only for containers that have a slot; children of unplaced views
        // get index -1 and never match an include.
        int[] layoutIds = includes != null && index >= 0 ? includes.layoutIds[index] : null;
        int include = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            Object tag = child.getTag();
            if (layoutIds != null && include < layoutIds.length
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                // The slot receives the include's binding object, not its view.
                bindings[includes.indexes[index][include]] = bind(bindingComponent, child, layoutIds[include]);
                include++;
                continue;
            }
            int childIndex = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                // The suffix must be a decimal int below numBindings, or parseInt or the array
                // store throws; binding_2 fills slot 2.
                childIndex = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (viewsWithIds != null && child.getId() > 0) {
                childIndex = viewsWithIds.get(child.getId(), -1);
            }
            // The first view mapped to a slot keeps it, and slot 0 already holds the root.
            if (childIndex >= 0 && bindings[childIndex] == null) {
                bindings[childIndex] = child;
            }
            // Recurses into every child, placed or not, passing its index so that nested includes
            // resolve against it.
            mapChildren(bindingComponent, child, childIndex, bindings, includes, viewsWithIds);
        }
    }
}
