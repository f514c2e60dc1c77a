/*
 * Binds one IWifi object to an activity screen whose container holds six included item_wifi_info
 * rows, each driven by its own ItemWifiInfoBinding. setWifi stores the object, sets a dirty bit
 * and asks for a rebind. executeBindings then takes and clears the flags under the instance lock,
 * reads the wifi fields and pushes them into the rows as values, while row labels are rewritten
 * only after a full invalidation. The rows are invalidated, given the lifecycle owner and executed
 * together with this binding, so pending work in any row also counts as pending here.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.wifi.wifimanager.IWifi;

public class ActivityWifiInfoBindingImpl extends ActivityWifiInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 counts every bound view: root (0), info container (1), six included rows (2
        // to 7), toolbar (8) and connect button (9). The includes are registered under index 1,
        // the container that hosts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] includeTags = new String[]{};
        int[] includeIndexes = new int[]{2, 3, 4, 5, 6, 7};
        int[] includeLayouts = new int[]{R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info, R.layout.item_wifi_info};
        sIncludes.setIncludes(1, includeTags, includeIndexes, includeLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and connect button are found by id and land in slots 8 and 9, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bt_connect, 9);
    }

    // Bit 1: the wifi variable changed; bit 2: everything was invalidated.
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo1;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo2;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo3;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo4;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo5;
    @Nullable
    public final ItemWifiInfoBinding itemWifiInfo6;

    public ActivityWifiInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills the 10-slot array that the three-argument
        // constructor unpacks.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityWifiInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange never reporting a
        // change.
        super(component, view, 0, (Button)bindings[9], (Toolbar)bindings[8]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        infoLayout = (LinearLayout)bindings[1];
        infoLayout.setTag(null);
        itemWifiInfo1 = (ItemWifiInfoBinding)bindings[2];
        // Linking each row's binding to this one puts it under the parent's rebind scheduling.
        setContainedBinding(itemWifiInfo1);
        itemWifiInfo2 = (ItemWifiInfoBinding)bindings[3];
        setContainedBinding(itemWifiInfo2);
        itemWifiInfo3 = (ItemWifiInfoBinding)bindings[4];
        setContainedBinding(itemWifiInfo3);
        itemWifiInfo4 = (ItemWifiInfoBinding)bindings[5];
        setContainedBinding(itemWifiInfo4);
        itemWifiInfo5 = (ItemWifiInfoBinding)bindings[6];
        setContainedBinding(itemWifiInfo5);
        itemWifiInfo6 = (ItemWifiInfoBinding)bindings[7];
        setContainedBinding(itemWifiInfo6);
        this.setRootTag(view);
        // Sets only the full-invalidation bit and schedules a pass, so the first executeBindings
        // writes labels as well as values.
        this.invalidateAll();
    }

    @Override
    public void setWifi(@Nullable IWifi wifi) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.wifi = wifi;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setWifi that arrives mid-pass sets bit 1
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        IWifi wifi = this.wifi;
        String wifiEncryption = null;
        String wifiName = null;
        String wifiIp = null;
        String wifiSpeed = null;
        String wifiMac = null;
        int wifiLevel = 0;
        String levelText = null;
        int ipVisibility = 0;
        int speedVisibility = 0;
        // Mask 3 matches either a wifi change or a full invalidation. With wifi null every string
        // stays null and the level stays 0, so the ip and speed rows are hidden and the level text
        // becomes "0" plus the decoded suffix.
        if ((dirtyFlags & 3L) != 0L) {
            if (wifi != null) {
                wifiEncryption = wifi.encryption();
                wifiName = wifi.name();
                wifiIp = wifi.ip();
                wifiSpeed = wifi.speed();
                wifiMac = wifi.mac();
                wifiLevel = wifi.level();
            }

            // Null and "" both count as empty for ip, but speed is hidden only when null: an ip of
            // "" hides its row, while a speed of "" shows an empty speed row.
            boolean ipEmpty = TextUtils.isEmpty(wifiIp);
            boolean speedMissing = wifiSpeed == null;
            String levelValue = String.valueOf(wifiLevel);
            if ((dirtyFlags & 3L) != 0L) {
                if (ipEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (speedMissing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            ipVisibility = ipEmpty ? View.GONE : View.VISIBLE;
            speedVisibility = speedMissing ? View.GONE : View.VISIBLE;
            // For example, a level of 3 gives "3" followed by the decoded suffix.
            levelText = levelValue + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Labels depend on no variable, so only bit 2 rewrites them; a plain setWifi leaves them
        // untouched.
        if ((2L & dirtyFlags) != 0L) {
            itemWifiInfo1.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemWifiInfo2.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemWifiInfo3.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemWifiInfo4.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemWifiInfo5.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemWifiInfo6.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Row order is name, level, encryption, speed, ip, mac, and only the speed and ip rows
        // have their visibility changed.
        if ((dirtyFlags & 3L) != 0L) {
            itemWifiInfo1.setValue(wifiName);
            itemWifiInfo2.setValue(levelText);
            itemWifiInfo3.setValue(wifiEncryption);
            itemWifiInfo4.setValue(wifiSpeed);
            itemWifiInfo4.getRoot().setVisibility(speedVisibility);
            itemWifiInfo5.setValue(wifiIp);
            itemWifiInfo5.getRoot().setVisibility(ipVisibility);
            itemWifiInfo6.setValue(wifiMac);
        }

        // Each row's pending bindings run now, so the row views update in the same pass; these
        // calls happen even when no flag was set.
        executeBindingsOn(itemWifiInfo1);
        executeBindingsOn(itemWifiInfo2);
        executeBindingsOn(itemWifiInfo3);
        executeBindingsOn(itemWifiInfo4);
        executeBindingsOn(itemWifiInfo5);
        executeBindingsOn(itemWifiInfo6);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the rows in order, and the first
        // pending row returns true.
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }

        if(itemWifiInfo1.hasPendingBindings()) {
            return true;
        } else if(itemWifiInfo2.hasPendingBindings()) {
            return true;
        } else if(itemWifiInfo3.hasPendingBindings()) {
            return true;
        } else if(itemWifiInfo4.hasPendingBindings()) {
            return true;
        } else if(itemWifiInfo5.hasPendingBindings()) {
            return true;
        } else if(itemWifiInfo6.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The rows get the same owner so any lifecycle-aware bindings inside them follow this
        // screen's owner.
        super.setLifecycleOwner(owner);
        itemWifiInfo1.setLifecycleOwner(owner);
        itemWifiInfo2.setLifecycleOwner(owner);
        itemWifiInfo3.setLifecycleOwner(owner);
        itemWifiInfo4.setLifecycleOwner(owner);
        itemWifiInfo5.setLifecycleOwner(owner);
        itemWifiInfo6.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending bit 1, which is harmless because bit 2 passes the
            // same 3L mask and rereads the wifi fields.
            mDirtyFlags = 2L;
        }

        itemWifiInfo1.invalidateAll();
        itemWifiInfo2.invalidateAll();
        itemWifiInfo3.invalidateAll();
        itemWifiInfo4.invalidateAll();
        itemWifiInfo5.invalidateAll();
        itemWifiInfo6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so callers know this layout does not declare it; a non-IWifi
        // object under BR.wifi fails the cast.
        if(BR.wifi == variableId) {
            this.setWifi((IWifi)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
