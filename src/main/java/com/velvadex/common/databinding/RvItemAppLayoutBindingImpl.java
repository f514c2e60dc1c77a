/*
 * Binds an AppItem to a row. Its checked state goes to the CheckBox, its path to an image through
 * loadImage, its name to a TextView and its size through setReadableSize. setItem ORs in bit 0x1
 * and schedules a rebind, and invalidateAll sets 0x2. executeBindings takes both bits under the
 * lock, reads the four properties once and writes all four views. The item itself is not observed,
 * so a later change to its name or checked state shows only after setItem or invalidateAll runs
 * again.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;
import app.core.ext.ImageBindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;

public class RvItemAppLayoutBindingImpl extends RvItemAppLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the CheckBox has an id and takes slot 4. Slots 1 to 3 are tagged views and slot 0
        // is the root, so there are 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public RvItemAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RvItemAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CheckBox is the one view passed up to the base class; the other views are kept in
        // this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask, so a bind runs even before any item is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item id is the only one accepted; other ids change nothing and return false.
        if (BR.item == variableId) {
            setItem((appkit.core.model.AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable appkit.core.model.AppItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setItem during the pass
        // raises a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        appkit.core.model.AppItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPath = null;
        long itemSize = 0;
        boolean itemChecked = false;

        // Example: setItem after a bind leaves 0x1, and 0x1 & 0x3 is non-zero, so all four views
        // are rewritten. There is no per-property bit, so nothing is skipped. A null item leaves
        // the defaults: the box unchecked, a null path and name, and a size of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.path
                    itemPath = item.getPath();
                    // read item.size
                    itemSize = item.getSize();
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged box fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            ImageBindingAdaptersKt.loadImage(this.mboundView1, itemPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            ImageBindingAdaptersKt.setReadableSize(this.mboundView3, itemSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
