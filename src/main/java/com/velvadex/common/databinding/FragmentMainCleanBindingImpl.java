/*
 * Binds a fragment layout whose content container holds seven included list-item layouts, each
 * with its own NormalListItemBinding. The static tables tell mapBindings which of the nine binding
 * slots are includes. The constructor casts those slots into the root, the container and the seven
 * item bindings, registers each item as contained, then calls invalidateAll. Dirty state lives in
 * mDirtyFlags under the instance lock: item change callbacks set one bit each, invalidateAll sets
 * a higher bit, and executeBindings clears the flags before running each item's pending bindings.
 * The lifecycle owner and invalidation are passed down to every item.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainCleanBindingImpl extends FragmentMainCleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the root, slot 1 the content container and slots 2 to 8 the
        // included items. This count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares the includes as children of the view in slot 1 and puts the seven item bindings
        // in slots 2 through 8, each inflated from the same normal_list_item layout.
        sIncludes.setIncludes(1,
            new String[] {},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.velvadex.common.R.layout.normal_list_item, com.velvadex.common.R.layout.normal_list_item,
                com.velvadex.common.R.layout.normal_list_item, com.velvadex.common.R.layout.normal_list_item,
                com.velvadex.common.R.layout.normal_list_item, com.velvadex.common.R.layout.normal_list_item,
                com.velvadex.common.R.layout.normal_list_item});
        // No view is looked up by id here, so every slot is filled from tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * mapBindings walks the inflated tree once and returns the nine-slot array that the other
     * constructor casts from.
     */
    public FragmentMainCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMainCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids the base class tracks. It matches cases 0 to 6 in
        // onFieldChange and the seven low bits 0x1 to 0x40 of mDirtyFlags.
        super(bindingComponent, root, 7
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[2]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[8]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[6]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[4]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[7]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[3]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[5]
            );
        // Registering an item as contained makes it take part in this binding's passes. All seven
        // are registered before the final invalidateAll.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.sixthItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view, leaving the view's
        // tag free afterwards.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.fifthItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.seventhItem);
        setContainedBinding(this.thirdItem);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass refreshes every item.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x80, one bit above the seven item bits, meaning a full refresh:
     * flags of 0x8 become 0x80, not 0x88. Each item is invalidated after the lock is released, and
     * requestRebind then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        firstItem.invalidateAll();
        seventhItem.invalidateAll();
        fifthItem.invalidateAll();
        thirdItem.invalidateAll();
        sixthItem.invalidateAll();
        secondItem.invalidateAll();
        fourthItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any item reports pending work.
     * Items are checked one by one outside the lock, and the check stops at the first that answers
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (seventhItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The method ignores both arguments and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Each item receives the same owner, so lifecycle-aware observers inside the items follow the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.seventhItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A return of true tells the base class that the change made this binding dirty, so it
     * requests a rebind. Unknown local ids return false, and so do field ids other than BR._all;
     * neither triggers anything.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemField0((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 1:
                return onChangeItemField1((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 2:
                return onChangeItemField2((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 3:
                return onChangeItemField3((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 4:
                return onChangeItemField4((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 5:
                return onChangeItemField5((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 6:
                return onChangeItemField6((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    // each marks the dirty bit of the included item with the matching local field id
    public final boolean onChangeItemField0(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        // Only BR._all, a change to the whole item binding, sets the bit. Any other field id
        // returns false without touching the flags.
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change
            // under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField1(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField2(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField3(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 of the seven: with flags at 0x2 this yields 0xA, keeping the bit
                    // already set for field 1.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField4(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField5(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeItemField6(com.velvadex.common.databinding.NormalListItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared first under the lock. A change reported while the items run sets its bit
     * again, so the next pass picks it up instead of losing it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an item's pending bindings. The flags select no other work here,
        // so the pass is just the seven items in turn.
        executeBindingsOn(firstItem);
        executeBindingsOn(seventhItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(sixthItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(fourthItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
