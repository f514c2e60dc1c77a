/*
 * Binds a fragment layout that holds a name text, a settings image, a RecyclerView and one
 * included layout_wifi_special layout. mapBindings fills five slots from the include table and the
 * id table, the constructor casts them into the base-class fields and registers the include, and
 * invalidateAll starts the first pass. mDirtyFlags uses bit 0x1 for changes to the include and bit
 * 0x2 for a full refresh. executeBindings clears the flags and then runs the include's pending
 * bindings.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainWifiBindingImpl extends FragmentMainWifiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the include, and 2 to 4 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root view, which is slot 0.
        sIncludes.setIncludes(0,
            new String[] {},
            new int[] {1},
            new int[] {com.velvadex.common.R.layout.layout_wifi_special});
        // These views are found by id rather than by tag, each at the slot the constructor casts:
        // name to 2 as a TextView, setting to 3 as an ImageView, wifi_ryc to 4 as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvadex.common.R.id.name, 2);
        sViewsWithIds.put(com.velvadex.common.R.id.setting, 3);
        sViewsWithIds.put(com.velvadex.common.R.id.wifi_ryc, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMainWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMainWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is tracked, for the include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velvadex.common.databinding.LayoutWifiSpecialBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.layoutWifiSpecial);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, one above the single field bit 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutWifiSpecial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWifiSpecial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutWifiSpecial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutWifiSpecial((com.velvadex.common.databinding.LayoutWifiSpecialBinding) object, fieldId);
    }

    public final boolean onChangeLayoutWifiSpecial(com.velvadex.common.databinding.LayoutWifiSpecialBinding layoutWifiSpecial, int fieldId) {
        // Only a whole-object change of the include sets 0x1. Returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the include runs means a change that arrives mid-pass marks the
            // flags again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutWifiSpecial);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
