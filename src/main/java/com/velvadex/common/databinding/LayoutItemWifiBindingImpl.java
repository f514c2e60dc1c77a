/*
 * Binds a Wi-Fi network entry to a list row. setWifi stores the entry and marks it dirty.
 * executeBindings then reads the name and saved state and chooses the text, text color, icon and
 * background from the saved flag. Construction maps four views, all found through binding tags,
 * clears their tags and calls invalidateAll so the first pass binds every view. mDirtyFlags is
 * guarded by synchronized(this): the setter and invalidateAll set it, and each pass snapshots and
 * clears it.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class LayoutItemWifiBindingImpl extends LayoutItemWifiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout has a binding expression, so no views are looked up by ID and
        // mapBindings finds all four through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the layout: stateText is 3, iconView is 1 and nameText is 2; the root is
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit, which is inside the 0x3 mask, so the next
                // pass rebinds all four views.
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
        // Only BR.wifi is handled; any other id returns false. The cast requires the object to
        // implement IWifi.
        if (BR.wifi == variableId) {
            setWifi((com.wifi.wifimanager.IWifi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifi(@Nullable com.wifi.wifimanager.IWifi Wifi) {
        // The reference is written first and the dirty bit is set under the lock. requestRebind
        // then schedules one pass for any number of calls before the next frame.
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically, so a setWifi that arrives during this
            // pass is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateTextColor = 0;
        com.wifi.wifimanager.IWifi wifi = mWifi;
        boolean wifiIsSaved = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String wifiName = null;
        java.lang.String stateTextValue = null;
        android.graphics.drawable.Drawable stateBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no entry set, the name stays null and wifiIsSaved stays false. The row is
                // then drawn in the unsaved style: black text, the lock icon and the gray
                // background.
                if (wifi != null) {
                    // read wifi.name()
                    wifiName = wifi.name();
                    // read wifi.isSaved()
                    wifiIsSaved = wifi.isSaved();
                }
            // Bits 0x4 to 0x200 record which branch of isSaved was taken. They change only the
            // local copy, and this method does not read them again.
            if((dirtyFlags & 0x3L) != 0) {
                if(wifiIsSaved) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // For example, a saved network gives white state text and an unsaved one gives
                // black. The color is resolved from resources through the stateText view.
                stateTextColor = ViewDataBinding.getColorFromResource(stateText, wifiIsSaved ? R.color.white :R.color.black);
                // One of two decoded labels is chosen as the state text, depending on the saved
                // flag.
                stateTextValue = wifiIsSaved ?StringDecoder.decode(new byte[] {  }, new byte[] {  }):StringDecoder.decode(new byte[] {  }, new byte[] {  });
                // A saved network shows wifi_level_full_icon and an unsaved one shows the lock
                // variant. Each drawable is loaded with the icon view's context.
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), wifiIsSaved ? R.drawable.wifi_level_full_icon :R.drawable.wifi_level_full_lock_icon);
                // The state label's background follows the same choice: primary_stork_bg when
                // saved, gray_stork_bg otherwise.
                stateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(stateText.getContext(), wifiIsSaved ? R.drawable.primary_stork_bg :R.drawable.gray_stork_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stateText, stateBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateTextValue);
            this.stateText.setTextColor(stateTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, wifiName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifi
        flag 1 (0x2L): invalidate all
        flags 2-9 (0x4L-0x200L): branches of wifi.isSaved()
    flag mapping end*/
}
