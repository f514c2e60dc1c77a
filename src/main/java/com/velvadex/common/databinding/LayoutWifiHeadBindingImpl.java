/*
 * Binds a header layout whose body contains an included layout_main_funtion layout. It has no
 * variables of its own. Its work is to forward lifecycle, invalidation, pending-binding checks and
 * execution to the included binding, and to watch that binding for changes. Construction maps
 * twelve views, with nine found by ID. It registers the included binding as a contained child and
 * calls invalidateAll. mDirtyFlags is guarded by synchronized(this) and is cleared at the start of
 * each pass.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;

public class LayoutWifiHeadBindingImpl extends LayoutWifiHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives inside view index 1 (bodyLayout), and its binding goes into slot 2 of
        // the twelve-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {},
            new int[] {2},
            new int[] {R.layout.layout_main_funtion});
        sViewsWithIds = new android.util.SparseIntArray();
        // These nine views have no binding expressions, so they are located by ID into slots 3 to
        // 11.
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.wifi_icon, 4);
        sViewsWithIds.put(R.id.wifi_state, 5);
        sViewsWithIds.put(R.id.wifi_name, 6);
        sViewsWithIds.put(R.id.wifi_speed, 7);
        sViewsWithIds.put(R.id.wifi_info_lay, 8);
        sViewsWithIds.put(R.id.signal_strength, 9);
        sViewsWithIds.put(R.id.protect_check, 10);
        sViewsWithIds.put(R.id.device_check, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public LayoutWifiHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutWifiHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (LayoutMainFuntionBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the child ties it to this binding, so its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.mainFuntion);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation goes to the included binding first, so both layouts are fully rebound on
        // the next pass.
        mainFuntion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty bits.
        if (mainFuntion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked and nothing is stored; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the included binding as well, so any LiveData it observes follows
        // the same lifecycle.
        mainFuntion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included binding; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainFuntion((LayoutMainFuntionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainFuntion(LayoutMainFuntionBinding MainFuntion, int fieldId) {
        // Only a change of the whole child (BR._all) sets bit 0x1 and returns true; a change to a
        // single property is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout writes no views of its own. It clears its flags and then runs any bindings
        // pending in the included layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainFuntion);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): mainFuntion
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
