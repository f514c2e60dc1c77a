/*
 * Binds one daily forecast entry to a list item layout. setDaily stores the entry and marks bit
 * 0x1 dirty, and executeBindings later reads the entry's fields and writes them into four text
 * views. The constructor looks up six views from the root and clears their tags. It then calls
 * invalidateAll so the first pass binds every view. mDirtyFlags is shared state guarded by
 * synchronized(this): the setter and invalidateAll set bits, hasPendingBindings reads them, and
 * executeBindings takes a snapshot and clears them.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;

public class ItemDay15ListBindingImpl extends ItemDay15ListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_img_day has no binding expression, so it is located by ID and given slot 5. That is
        // why mapBindings is asked for 6 slots, covering indices 0 to 5.
        sViewsWithIds.put(R.id.item_img_day, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textDay;

    public ItemDay15ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDay15ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; onFieldChange returning false for every
        // id matches it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the binding tags on the views are no longer needed, so each bound view's
        // tag is reset to null.
        this.textDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textDay = (android.widget.TextView) bindings[3];
        this.textDay.setTag(null);
        this.textTemp.setTag(null);
        this.textWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the invalidate-all bit. That bit is
                // inside the 0x3 mask tested in executeBindings, so every view is rewritten even
                // if no entry has been set.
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
        // Only BR.daily is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout. An object of the wrong type fails at the cast.
        if (BR.daily == variableId) {
            setDaily((com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDaily(@Nullable com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily Daily) {
        // The field is written outside the lock; setting bit 0x1 under the lock is what makes the
        // next executeBindings treat it as changed.
        this.mDaily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daily);
        // requestRebind only schedules a pass, so several setter calls before the next frame
        // result in one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter racing with this pass sets its
        // bit again and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyLow = null;
        java.lang.String dailyShowDate = null;
        com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily daily = mDaily;
        java.lang.String dayTextDay = null;
        java.lang.String dayHighLowText = null;
        java.lang.String dailyShortWeek = null;
        java.lang.String dailyHigh = null;

        // Mask 0x3 covers both the daily bit and the invalidate-all bit, so either one triggers a
        // rebind of all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no entry is set, the date, weekday and description strings stay null and
                // their text views receive null.
                if (daily != null) {
                    // read daily.low
                    dailyLow = daily.getLow();
                    // read daily.showDate
                    dailyShowDate = daily.getShowDate();
                    // read daily.shortWeek
                    dailyShortWeek = daily.getShortWeek();
                    // read daily.text_day
                    dayTextDay = daily.getText_day();
                    // read daily.high
                    dailyHigh = daily.getHigh();
                }


                // The temperature text is built in three steps: high, then a decoded piece, then
                // low, then a second decoded piece.
                dayHighLowText = (dailyHigh) + (StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                dayHighLowText = (dayHighLowText) + (dailyLow);
                dayHighLowText = (dayHighLowText) + (StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dailyShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, dayTextDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTemp, dayHighLowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeek, dailyShortWeek);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daily
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
