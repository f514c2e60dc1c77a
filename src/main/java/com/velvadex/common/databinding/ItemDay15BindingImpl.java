/*
 * Data-binding implementation for one daily forecast row. setDaily stores a Daily bean, sets its
 * dirty bit and requests a rebind. executeBindings later reads the week, date, day and night
 * weather texts and the high and low values from the bean and writes them into six text views. The
 * row has no observable fields, so only setDaily, reached directly or through setVariable, and
 * invalidateAll trigger rebinding. They share mDirtyFlags under the object lock.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class ItemDay15BindingImpl extends ItemDay15Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this row.
        sIncludes = null;
        // The two images and the wind view are found by id into slots 7 to 9 and handed to the
        // base class. Slots 0 to 6 are taken from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img_day, 7);
        sViewsWithIds.put(R.id.item_img_night, 8);
        sViewsWithIds.put(R.id.wind, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearRoot;
    @NonNull
    public final android.widget.TextView weekText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView dayWeatherText;
    @NonNull
    public final android.widget.TextView highTempText;
    @NonNull
    public final android.widget.TextView lowTempText;
    @NonNull
    public final android.widget.TextView nightWeatherText;

    /**
     * mapBindings fills ten slots, 0 through 9, which the array constructor then unpacks.
     */
    public ItemDay15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDay15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the base class tracks no local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tagged view is captured and its binding tag is then cleared, because the tag is
        // only needed during mapping.
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.weekText = (android.widget.TextView) bindings[1];
        this.weekText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.dayWeatherText = (android.widget.TextView) bindings[3];
        this.dayWeatherText.setTag(null);
        this.highTempText = (android.widget.TextView) bindings[4];
        this.highTempText.setTag(null);
        this.lowTempText = (android.widget.TextView) bindings[5];
        this.lowTempText.setTag(null);
        this.nightWeatherText = (android.widget.TextView) bindings[6];
        this.nightWeatherText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first frame binds even if setDaily is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces every expression in executeBindings to run whatever the
                // daily bit says.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x2 right after construction or 0x1 after setDaily,
     * and false once executeBindings has reset the flags to 0.
     */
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
        // Only the daily variable is accepted. Any other id returns false so the caller knows it
        // was not applied, and the cast expects a Daily bean or null.
        if (BR.daily == variableId) {
            setDaily((com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean in the dailyData field and sets bit 0, then notifies observers of the daily
     * property and schedules a rebind. A null bean is accepted.
     */
    public void setDaily(@Nullable com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily Daily) {
        this.dailyData = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset together under the lock, so a setDaily arriving during this
        // pass sets a fresh bit and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily daily = dailyData;
        java.lang.String dailyLow = null;
        java.lang.String dailyShowDate = null;
        java.lang.String dailyShortWeek = null;
        java.lang.String dailyTextDay = null;
        java.lang.String dailyHigh = null;
        java.lang.String dailyTextNight = null;
        java.lang.String dailyLowText = null;
        java.lang.String dailyHighText = null;

        // Mask 0x3 covers both the daily bit and the invalidate-all bit. For example, 0x2 after
        // construction or 0x1 after setDaily both enter, while 0x0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When daily is null all six strings stay null, and setText receives null for the
                // four plain text fields.
                if (daily != null) {
                    // read daily.low
                    dailyLow = daily.getLow();
                    // read daily.showDate
                    dailyShowDate = daily.getShowDate();
                    // read daily.shortWeek
                    dailyShortWeek = daily.getShortWeek();
                    // read daily.text_day
                    dailyTextDay = daily.getText_day();
                    // read daily.high
                    dailyHigh = daily.getHigh();
                    // read daily.text_night
                    dailyTextNight = daily.getText_night();
                }


                // String concatenation turns a null low value into the literal text null before
                // the decoded suffix is appended.
                dailyLowText = (dailyLow) + (StringDecoder.decode(new byte[]{}, new byte[]{-80, 127}));
                // The high value gets its own decoded affix in the same way, and a null high
                // likewise becomes the text null.
                dailyHighText = (dailyHigh) + (StringDecoder.decode(new byte[]{-72, -57}, new byte[]{}));
        }
        // Uses the same mask as the read block, so the views are written only on a pass whose
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, dailyShortWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dailyShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayWeatherText, dailyTextDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highTempText, dailyHighText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowTempText, dailyLowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightWeatherText, dailyTextNight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daily
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
