/*
 * Binds an air-quality city record to a grid of six included air_item_layout rows, each driven by
 * its own AirItemLayoutBinding. setCity stores the record, sets a dirty bit and requests a rebind,
 * and executeBindings takes and clears the flags under the lock before pushing the six pollutant
 * values into the rows. Row labels are written only after a full invalidation, which the
 * constructor triggers. Rows are invalidated, executed and given the lifecycle owner together with
 * this binding.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.velvadex.lib_weather.bean.AirNowBean;

public class AirDetailGridLayoutBindingImpl extends AirDetailGridLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the grid root (0) and six rows (1 to 6), with the rows included directly
        // under the root at index 0. No views are looked up by id, hence the null sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeTags = new String[]{};
        int[] includeIndexes = new int[]{1, 2, 3, 4, 5, 6};
        int[] includeLayouts = new int[]{R.layout.air_item_layout, R.layout.air_item_layout, R.layout.air_item_layout, R.layout.air_item_layout, R.layout.air_item_layout, R.layout.air_item_layout};
        sIncludes.setIncludes(0, includeTags, includeIndexes, includeLayouts);
        sViewsWithIds = null;
    }

    // Bit 1: the city variable changed; bit 2: everything was invalidated.
    public long mDirtyFlags = -1L;
    @NonNull
    public final GridLayout gridLayout;
    @Nullable
    public final AirItemLayoutBinding airItem1;
    @Nullable
    public final AirItemLayoutBinding airItem2;
    @Nullable
    public final AirItemLayoutBinding airItem3;
    @Nullable
    public final AirItemLayoutBinding airItem4;
    @Nullable
    public final AirItemLayoutBinding airItem5;
    @Nullable
    public final AirItemLayoutBinding airItem6;

    public AirDetailGridLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public AirDetailGridLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No extra views go to the superclass, and zero observed fields are declared.
        super(component, view, 0);
        airItem1 = (AirItemLayoutBinding)bindings[1];
        this.setContainedBinding(airItem1);
        // The grid is assigned after the first row, but each slot is independent so the order
        // changes nothing.
        gridLayout = (GridLayout)bindings[0];
        gridLayout.setTag(null);
        airItem2 = (AirItemLayoutBinding)bindings[2];
        this.setContainedBinding(airItem2);
        airItem3 = (AirItemLayoutBinding)bindings[3];
        this.setContainedBinding(airItem3);
        airItem4 = (AirItemLayoutBinding)bindings[4];
        this.setContainedBinding(airItem4);
        airItem5 = (AirItemLayoutBinding)bindings[5];
        this.setContainedBinding(airItem5);
        airItem6 = (AirItemLayoutBinding)bindings[6];
        this.setContainedBinding(airItem6);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setCity(@Nullable AirNowBean.Result.Air.City city) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.city = city;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together keeps a setCity made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AirNowBean.Result.Air.City city = this.city;
        String pm25 = null;
        String pm10 = null;
        String so2 = null;
        String no2 = null;
        String co = null;
        String o3 = null;
        // With a null city, or neither bit 1 nor bit 2 set, all six values stay null; after a
        // change, those nulls are still pushed to the rows below.
        if ((dirtyFlags & 3L) != 0L && city != null) {
            pm25 = city.getPm25();
            pm10 = city.getPm10();
            so2 = city.getSo2();
            co = city.getCo();
            o3 = city.getO3();
            no2 = city.getNo2();
        }

        // Labels depend on no variable, so only the full-invalidation bit rewrites them.
        if ((2L & dirtyFlags) != 0L) {
            airItem1.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            airItem2.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            airItem3.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            airItem4.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            airItem5.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            airItem6.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Rows show pm25, pm10, so2, no2, co, o3 in that order, which differs from the order
            // the getters were read.
            airItem1.setValue(pm25);
            airItem2.setValue(pm10);
            airItem3.setValue(so2);
            airItem4.setValue(no2);
            airItem5.setValue(co);
            airItem6.setValue(o3);
        }

        // Each row runs its pending bindings now so it updates in the same pass, even when this
        // binding had no dirty bits.
        executeBindingsOn(airItem1);
        executeBindingsOn(airItem2);
        executeBindingsOn(airItem3);
        executeBindingsOn(airItem4);
        executeBindingsOn(airItem5);
        executeBindingsOn(airItem6);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; then the first pending row returns true.
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }

        if(airItem1.hasPendingBindings()) {
            return true;
        } else if(airItem2.hasPendingBindings()) {
            return true;
        } else if(airItem3.hasPendingBindings()) {
            return true;
        } else if(airItem4.hasPendingBindings()) {
            return true;
        } else if(airItem5.hasPendingBindings()) {
            return true;
        } else if(airItem6.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Rows share this owner so their lifecycle-aware bindings follow the same owner.
        super.setLifecycleOwner(owner);
        airItem1.setLifecycleOwner(owner);
        airItem2.setLifecycleOwner(owner);
        airItem3.setLifecycleOwner(owner);
        airItem4.setLifecycleOwner(owner);
        airItem5.setLifecycleOwner(owner);
        airItem6.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bit 1, which is harmless since bit 2 also passes the
            // 3L mask.
            mDirtyFlags = 2L;
        }

        airItem1.invalidateAll();
        airItem2.invalidateAll();
        airItem3.invalidateAll();
        airItem4.invalidateAll();
        airItem5.invalidateAll();
        airItem6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a City under BR.city fails the cast.
        if(BR.city == variableId) {
            this.setCity((AirNowBean.Result.Air.City)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
