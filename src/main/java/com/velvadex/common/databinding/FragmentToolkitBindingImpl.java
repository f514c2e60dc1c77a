/*
 * Data-binding implementation for the toolkit screen. It has no variables of its own and acts as
 * the parent of seven included list-item bindings placed inside one linear container. The
 * constructor maps the inflated tree into a ten-slot array, passes the included bindings to the
 * base class and registers each one as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings then pass the same call on to all seven children. A change
 * reported by a child through onFieldChange sets one bit in mDirtyFlags, and executeBindings
 * clears those bits under the object lock before running every child.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class FragmentToolkitBindingImpl extends FragmentToolkitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count given to mapBindings: slot 0 is the root, slot 1 the
        // content layout, slots 2 to 8 the includes, and slot 9 the title text.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes are declared as children of the view in slot 1. Binding slots 2 through 8
        // are each inflated from the same list-item layout, so all seven share one binding type.
        sIncludes.setIncludes(1
            , new String[] {},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item});
        // These views are found by resource id rather than by binding tag; only the title text is
        // mapped this way, into slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clean_title, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Builds the binding from an already inflated root. mapBindings fills the ten slots described
     * by sIncludes and sViewsWithIds, and the array constructor then takes over.
     */
    public FragmentToolkitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentToolkitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids the base class tracks, one per included binding,
        // and it matches cases 0 to 6 in onFieldChange. The array slots follow the base
        // constructor's parameter order, not index order.
        super(bindingComponent, root, 7
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[8]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[6]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[2]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[4]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[5]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[3]
            );
        // Each included binding is registered as contained, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.videoCleanerItem);
        setContainedBinding(this.networkCleanerItem);
        setContainedBinding(this.phoneCoolerItem);
        setContainedBinding(this.photoCleanerItem);
        // The binding tag written in the layout is only needed while mapBindings runs, so it is
        // cleared once the view has been captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.largeFileCleanerItem);
        setContainedBinding(this.securityScannerItem);
        setContainedBinding(this.phoneBoosterItem);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Forces the first full bind. Without it nothing would run until some child reported a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 is the invalidate-all bit. Assigning instead of OR-ing drops any
                // per-child bits, which executeBindings does not read separately anyway.
                mDirtyFlags = 0x80L;
        }
        // Every child is invalidated as well, so a full refresh reaches all seven list items and
        // not only this parent's flags.
        phoneCoolerItem.invalidateAll();
        phoneBoosterItem.invalidateAll();
        photoCleanerItem.invalidateAll();
        largeFileCleanerItem.invalidateAll();
        networkCleanerItem.invalidateAll();
        securityScannerItem.invalidateAll();
        videoCleanerItem.invalidateAll();
        // Schedules executeBindings for this parent, which then runs the children too.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child still has work. It checks its own flags
     * under the lock first, then the children in a fixed order, and returns false only when all
     * eight are idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneCoolerItem.hasPendingBindings()) {
            return true;
        }
        if (phoneBoosterItem.hasPendingBindings()) {
            return true;
        }
        if (photoCleanerItem.hasPendingBindings()) {
            return true;
        }
        if (largeFileCleanerItem.hasPendingBindings()) {
            return true;
        }
        if (networkCleanerItem.hasPendingBindings()) {
            return true;
        }
        if (securityScannerItem.hasPendingBindings()) {
            return true;
        }
        if (videoCleanerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to every included item, so lifecycle-aware observables inside the
     * children follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneCoolerItem.setLifecycleOwner(lifecycleOwner);
        phoneBoosterItem.setLifecycleOwner(lifecycleOwner);
        photoCleanerItem.setLifecycleOwner(lifecycleOwner);
        largeFileCleanerItem.setLifecycleOwner(lifecycleOwner);
        networkCleanerItem.setLifecycleOwner(lifecycleOwner);
        securityScannerItem.setLifecycleOwner(lifecycleOwner);
        videoCleanerItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends local field ids 0 to 6 to their matching handler. Any other id returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubBinding0((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 1 :
                return onChangeSubBinding1((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 2 :
                return onChangeSubBinding2((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 3 :
                return onChangeSubBinding3((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 4 :
                return onChangeSubBinding4((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 5 :
                return onChangeSubBinding5((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 6 :
                return onChangeSubBinding6((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
        }
        // Reached only for ids outside 0 to 6.
        return false;
    }
    /**
     * Only a whole-object change of the child (BR._all) marks it dirty; any other fieldId returns
     * false and leaves mDirtyFlags unchanged.
     */
    public final boolean onChangeSubBinding0(com.velvadex.common.databinding.NormalListItemBinding subBinding0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0, so 0x0 becomes 0x1. Handlers 1 to 6 set 0x2, 0x4, 0x8, 0x10,
                    // 0x20 and 0x40 in the same way, for example id 3 sets 0x8.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding1(com.velvadex.common.databinding.NormalListItemBinding subBinding1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding2(com.velvadex.common.databinding.NormalListItemBinding subBinding2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding3(com.velvadex.common.databinding.NormalListItemBinding subBinding3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding4(com.velvadex.common.databinding.NormalListItemBinding subBinding4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding5(com.velvadex.common.databinding.NormalListItemBinding subBinding5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding6(com.velvadex.common.databinding.NormalListItemBinding subBinding6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no expressions of its own, so binding only clears the flags and runs each
     * child's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported during their execution sets
            // a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order, and each call applies whatever that child has pending.
        executeBindingsOn(phoneCoolerItem);
        executeBindingsOn(phoneBoosterItem);
        executeBindingsOn(photoCleanerItem);
        executeBindingsOn(largeFileCleanerItem);
        executeBindingsOn(networkCleanerItem);
        executeBindingsOn(securityScannerItem);
        executeBindingsOn(videoCleanerItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) to flag 6 (0x40L): included bindings
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
