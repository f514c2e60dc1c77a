/*
 * Binds a scroll view that contains six included home_item_layout rows, giving each row a fixed
 * icon and name, plus several plain views reached by id. The static tables tell mapBindings where
 * each of the 16 views sits, and the constructor casts those slots into the superclass fields.
 * mDirtyFlags is shared state, guarded by synchronized(this): bit 0x40 marks a full rebind, and
 * bits 0x1 to 0x20 are set when one of the six observed item bindings reports a change.
 * executeBindings takes a snapshot of the flags and clears them, writes icons and names only on a
 * full rebind, and then flushes every child binding.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvadex.common.R;

public class FragmentMainClean2BindingImpl extends FragmentMainClean2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 16 matches the binding count given to mapBindings: slots 0 and 1 are the
        // two unnamed containers, slots 2 to 7 are included rows and slots 8 to 15 are
        // id-addressed views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        String[] includedTags = new String[]{};
        int[] includedIndexes = new int[]{2, 3, 4, 5, 6, 7};
        int[] includedLayouts = new int[]{
                R.layout.home_item_layout,
                R.layout.home_item_layout,
                R.layout.home_item_layout,
                R.layout.home_item_layout,
                R.layout.home_item_layout,
                R.layout.home_item_layout};
        // Registers the six home_item_layout includes as children of the view in slot 1, the
        // ConstraintLayout, which places their bindings in slots 2 to 7.
        sIncludes.setIncludes(1, includedTags, includedIndexes, includedLayouts);
        // Maps each view id to its slot in the bindings array; the constructor's casts must use
        // the same indexes, for example bg1 in slot 8 and iv_logo in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg1, 8);
        sViewsWithIds.put(R.id.bg2, 9);
        sViewsWithIds.put(R.id.bg3, 10);
        sViewsWithIds.put(R.id.tv_clean_title, 11);
        sViewsWithIds.put(R.id.iv_clean, 12);
        sViewsWithIds.put(R.id.tv_boost, 13);
        sViewsWithIds.put(R.id.tv_tools, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
    }

    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * The initial value sets every bit; the constructor's invalidateAll then overwrites it with
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainClean2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentMainClean2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one per included item, and it matches
        // the localFieldId cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[15]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[3]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[2]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[7]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[5]
                , (com.velvadex.common.databinding.HomeItemLayoutBinding) bindings[4]
                , (android.widget.TextView) bindings[14]
                );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the marker the layout carried for mapBindings once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included item is recorded as contained by this binding, so its rebind requests go
        // through this parent.
        setContainedBinding(this.appLockItem);
        setContainedBinding(this.batterySaverItem);
        setContainedBinding(this.junkCleanItem);
        setContainedBinding(this.notificationCleanItem);
        setContainedBinding(this.phoneBoostItem);
        setContainedBinding(this.privacyAlbumItem);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings fills in the icons and names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any pending per-item bits are replaced by 0x40, which already
        // forces the complete pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        this.junkCleanItem.invalidateAll();
        this.appLockItem.invalidateAll();
        this.privacyAlbumItem.invalidateAll();
        this.phoneBoostItem.invalidateAll();
        this.batterySaverItem.invalidateAll();
        this.notificationCleanItem.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use; children are then checked in
        // turn, and the method stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.junkCleanItem.hasPendingBindings()) {
            return true;
        }
        if (this.appLockItem.hasPendingBindings()) {
            return true;
        }
        if (this.privacyAlbumItem.hasPendingBindings()) {
            return true;
        }
        if (this.phoneBoostItem.hasPendingBindings()) {
            return true;
        }
        if (this.batterySaverItem.hasPendingBindings()) {
            return true;
        }
        if (this.notificationCleanItem.hasPendingBindings()) {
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
        this.junkCleanItem.setLifecycleOwner(lifecycleOwner);
        this.appLockItem.setLifecycleOwner(lifecycleOwner);
        this.privacyAlbumItem.setLifecycleOwner(lifecycleOwner);
        this.phoneBoostItem.setLifecycleOwner(lifecycleOwner);
        this.batterySaverItem.setLifecycleOwner(lifecycleOwner);
        this.notificationCleanItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which item handler sets which dirty bit; ids outside 0 to 5 are
        // ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onItemVariableChanged0((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
            case 1 :
                return onItemVariableChanged1((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
            case 2 :
                return onItemVariableChanged2((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
            case 3 :
                return onItemVariableChanged3((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
            case 4 :
                return onItemVariableChanged4((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
            case 5 :
                return onItemVariableChanged5((com.velvadex.common.databinding.HomeItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemVariableChanged0(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id returns
        // false. For example, localFieldId 3 with BR._all ORs in 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemVariableChanged1(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemVariableChanged2(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemVariableChanged3(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemVariableChanged4(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemVariableChanged5(com.velvadex.common.databinding.HomeItemLayoutBinding Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping out the flags under the lock means changes that arrive during this pass set
            // new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item icons and names are fixed, so they are only set on a full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            this.appLockItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_lock));
            this.appLockItem.setName(getRoot().getResources().getString(R.string.text_app_lock));
            this.batterySaverItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.battery_saver));
            this.batterySaverItem.setName(getRoot().getResources().getString(R.string.text_battery_saver));
            this.junkCleanItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.junk_clean));
            this.junkCleanItem.setName(getRoot().getResources().getString(R.string.text_junk_clean));
            this.notificationCleanItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.notification_clean));
            this.notificationCleanItem.setName(getRoot().getResources().getString(R.string.text_notification_clean));
            this.phoneBoostItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.phone_boost));
            this.phoneBoostItem.setName(getRoot().getResources().getString(R.string.text_phone_booster));
            this.privacyAlbumItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.privacy_album));
            this.privacyAlbumItem.setName(getRoot().getResources().getString(R.string.text_privacy_album));
        }
        // The children are flushed on every pass, whatever the dirty bits say, so an item that
        // changed but set only bit 0x1 to 0x20 still gets its views updated here.
        executeBindingsOn(this.junkCleanItem);
        executeBindingsOn(this.appLockItem);
        executeBindingsOn(this.privacyAlbumItem);
        executeBindingsOn(this.phoneBoostItem);
        executeBindingsOn(this.batterySaverItem);
        executeBindingsOn(this.notificationCleanItem);
    }
}
