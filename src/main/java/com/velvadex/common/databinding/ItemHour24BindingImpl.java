/*
 * Binds one hourly forecast entry to a row layout. setHour stores the entry and marks bit 0x1
 * dirty, and executeBindings reads its time, description and temperature into three text views.
 * Construction maps six views from the root, clears the bound views' tags and calls invalidateAll
 * so the first pass binds everything. mDirtyFlags is guarded by synchronized(this): it is set by
 * the setter and invalidateAll and cleared when executeBindings takes its snapshot.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;

public class ItemHour24BindingImpl extends ItemHour24Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_img and wind have no binding expressions, so they are located by ID and placed in
        // slots 4 and 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.item_img, 4);
        sViewsWithIds.put(R.id.wind, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView showTimeView;
    @NonNull
    public final android.widget.TextView temperatureView;

    public ItemHour24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHour24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives textWeather from slot 2, the image from slot 4 and the wind view
        // from slot 5. The root, time and temperature views are held in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.textWeather.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showTimeView = (android.widget.TextView) bindings[1];
        this.showTimeView.setTag(null);
        this.temperatureView = (android.widget.TextView) bindings[3];
        this.temperatureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit. It falls inside the 0x3 mask, so the next
                // pass rewrites all three text views.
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
        // Only BR.hour is handled; any other id returns false and the stored entry is left
        // unchanged.
        if (BR.hour == variableId) {
            setHour((com.velvadex.lib_weather.bean.WeatherHourlyBean.Result.Hour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHour(@Nullable com.velvadex.lib_weather.bean.WeatherHourlyBean.Result.Hour Hour) {
        // The reference is stored before the lock, and the dirty bit is set inside it.
        // requestRebind then schedules a single pass for any burst of calls.
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hour);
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
            // Snapshot-and-clear under the lock, so a setHour that arrives during the pass sets
            // its bit again and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hourShowTime = null;
        java.lang.String hourText = null;
        java.lang.String hourTemperatureText = null;
        com.velvadex.lib_weather.bean.WeatherHourlyBean.Result.Hour hour = mHour;

        // A pass runs when either the hour bit (0x1) or the invalidate-all bit (0x2) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no entry is set, the time and description stay null and their views get null
                // text.
                if (hour != null) {
                    // read hour.showTime
                    hourShowTime = hour.getShowTime();
                    // read hour.text
                    hourText = hour.getText();
                    // read hour.temperature
                    hourTemperatureText = hour.getTemperature();
                }


                // The temperature string from the entry is followed by a decoded suffix before it
                // reaches temperatureView.
                hourTemperatureText = (hourTemperatureText) + (StringDecoder.decode(new byte[] { -52,-1 }, new byte[] { 14,79 }));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeather, hourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, hourShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, hourTemperatureText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hour
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
