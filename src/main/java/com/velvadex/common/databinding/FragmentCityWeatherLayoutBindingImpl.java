/*
 * Binds four data objects onto a city weather screen and its six included child bindings: a life
 * suggestion, current conditions, an air quality city record and a daily forecast. Each setter
 * stores its object, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, reads only the objects whose bits are set, formats their text
 * and pushes it into text views and child bindings. invalidateAll sets only the constant-values
 * bit, and every section's mask also contains that bit, so a full invalidation reruns every
 * section. Child bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;
import app.core.ext.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.github.tianma8023.ssv.SunriseSunsetView;
import com.velvadex.common.R;
import com.velvadex.common.view.MyRecyclerView;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.lib_weather.bean.WeatherNowBean;

/**
 * 城市天气信息fragment
 */
public class FragmentCityWeatherLayoutBindingImpl extends FragmentCityWeatherLayoutBinding {

    /**
     * Describes 37 binding slots in total; slot 8 (the detail grid) hosts four detail item layouts
     * in slots 12 to 15, slot 9 hosts the air detail grid in slot 16, and slot 11 hosts the life
     * index layout in slot 17.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(8, 
            new String[] {},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.detail_item_layout,R.layout.detail_item_layout,R.layout.detail_item_layout,R.layout.detail_item_layout});
        sIncludes.setIncludes(9, 
            new String[] {},
            new int[] {16},
            new int[] {R.layout.air_detail_grid_layout});
        sIncludes.setIncludes(11, 
            new String[] {},
            new int[] {17},
            new int[] {R.layout.life_index_layout});
        // Maps view ids to slots 18 to 36 for views that are located by their id; the constructor
        // reads these slots when it builds the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.now_temp_unit, 19);
        sViewsWithIds.put(R.id.now_img, 20);
        sViewsWithIds.put(R.id.update_time, 21);
        sViewsWithIds.put(R.id.today_title, 22);
        sViewsWithIds.put(R.id.hour_24_title, 23);
        sViewsWithIds.put(R.id.hour_24_rv, 24);
        sViewsWithIds.put(R.id.ad_container1, 25);
        sViewsWithIds.put(R.id.day_15_title, 26);
        sViewsWithIds.put(R.id.day_15_rv, 27);
        sViewsWithIds.put(R.id.ad_container2, 28);
        sViewsWithIds.put(R.id.sun_title, 29);
        sViewsWithIds.put(R.id.ssv, 30);
        sViewsWithIds.put(R.id.ad_container3, 31);
        sViewsWithIds.put(R.id.detail_title, 32);
        sViewsWithIds.put(R.id.ad_container4, 33);
        sViewsWithIds.put(R.id.air_title, 34);
        sViewsWithIds.put(R.id.ad_container5, 35);
        sViewsWithIds.put(R.id.life_title, 36);
    }
    // dirty flags: 0x1 suggestion, 0x2 now, 0x4 city, 0x8 daily, 0x10 constant values
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout lifeIndexContainer;
    /**
     * The six included bindings below are filled from slots 12 to 17 and are used without null
     * checks in invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner.
     */
    @Nullable
    public final LifeIndexLayoutBinding lifeIndexBinding;
    @NonNull
    public final GridLayout detailGrid;
    @Nullable
    public final DetailItemLayoutBinding windDirectionItem;
    @Nullable
    public final DetailItemLayoutBinding windScaleItem;
    @Nullable
    public final DetailItemLayoutBinding pressureItem;
    @Nullable
    public final DetailItemLayoutBinding humidityItem;
    @NonNull
    public final ConstraintLayout airDetailContainer;
    @Nullable
    public final AirDetailGridLayoutBinding airDetailBinding;

    /**
     * mapBindings fills a 37-element array from the view tree using sIncludes and sViewsWithIds,
     * and the other constructor picks each view out of that array by slot index.
     */
    public FragmentCityWeatherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentCityWeatherLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices passed here must match the layout mapping above; a wrong index gives
        // the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[28]
            , (FrameLayout) bindings[31]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[35]
            , (TextView) bindings[10]
            , (TextView) bindings[34]
            , (MyRecyclerView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (MyRecyclerView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (ScrollView) bindings[18]
            , (SunriseSunsetView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            );
        // Bound views have their tags reset to null after mapping; setRootTag then associates the
        // root view with this binding.
        this.airAqiText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lifeIndexContainer = (ConstraintLayout) bindings[11];
        this.lifeIndexContainer.setTag(null);
        this.windDirectionItem = (DetailItemLayoutBinding) bindings[12];
        // Each included binding is registered as contained in this one.
        setContainedBinding(this.windDirectionItem);
        this.windScaleItem = (DetailItemLayoutBinding) bindings[13];
        setContainedBinding(this.windScaleItem);
        this.pressureItem = (DetailItemLayoutBinding) bindings[14];
        setContainedBinding(this.pressureItem);
        this.humidityItem = (DetailItemLayoutBinding) bindings[15];
        setContainedBinding(this.humidityItem);
        this.detailGrid = (GridLayout) bindings[8];
        this.detailGrid.setTag(null);
        this.lifeIndexBinding = (LifeIndexLayoutBinding) bindings[17];
        setContainedBinding(this.lifeIndexBinding);
        this.airDetailContainer = (ConstraintLayout) bindings[9];
        this.airDetailContainer.setTag(null);
        this.airDetailBinding = (AirDetailGridLayoutBinding) bindings[16];
        setContainedBinding(this.airDetailBinding);
        this.airQualitySummary.setTag(null);
        this.feelsLikeText.setTag(null);
        this.nowTemp.setTag(null);
        this.nowText.setTag(null);
        this.tvMaxTemp.setTag(null);
        this.tvMinTemp.setTag(null);
        this.tvUmbrella.setTag(null);
        setRootTag(root);
        // Starts with only the constant-values bit set, so the first executeBindings pass writes
        // every section, including the detail item icons and names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        windDirectionItem.invalidateAll();
        windScaleItem.invalidateAll();
        pressureItem.invalidateAll();
        humidityItem.invalidateAll();
        airDetailBinding.invalidateAll();
        lifeIndexBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (windDirectionItem.hasPendingBindings()) {
            return true;
        }
        if (windScaleItem.hasPendingBindings()) {
            return true;
        }
        if (pressureItem.hasPendingBindings()) {
            return true;
        }
        if (humidityItem.hasPendingBindings()) {
            return true;
        }
        if (airDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (lifeIndexBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.suggestion == variableId) {
                setSuggestion((LifeSuggestionBean.Result.Suggestion) variable);
            }
            else if (BR.now == variableId) {
                setNow((WeatherNowBean.Result.Now) variable);
            }
            else if (BR.city == variableId) {
                setCity((AirNowBean.Result.Air.City) variable);
            }
            else if (BR.daily == variableId) {
                setDaily((WeatherDailyBean.Result.Daily) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDaily(@Nullable WeatherDailyBean.Result.Daily Daily) {
        this.daily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable AirNowBean.Result.Air.City City) {
        this.city = City;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    @Override
    public void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion Suggestion) {
        this.suggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestion);
        super.requestRebind();
    }
    @Override
    public void setNow(@Nullable WeatherNowBean.Result.Now Now) {
        this.now = Now;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.now);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four bound objects are read once into locals so the whole pass works with one
        // consistent set of values.
        LifeSuggestionBean.Result.Suggestion suggestion = this.suggestion;
        WeatherNowBean.Result.Now now = this.now;
        AirNowBean.Result.Air.City city = this.city;
        WeatherDailyBean.Result.Daily daily = this.daily;
        LifeSuggestionBean.Result.Suggestion.Index suggestionUmbrella = null;
        String suggestionUmbrellaDetails = null;
        String nowHumidity = null;
        String nowPressure = null;
        String nowTemperature = null;
        String nowWindDirection = null;
        String nowFeelsLike = null;
        String nowText = null;
        String nowWindScale = null;
        String cityQualityAqi = null;
        String cityQualityLabel = null;
        String cityQuality = null;
        String cityAqi = null;
        String dailyHigh = null;
        String dailyLow = null;

        // Mask 0x11 is the suggestion bit plus the constant-values bit; the umbrella details stay
        // null when the suggestion or its umbrella index is null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (suggestion != null) {
                // read suggestion.umbrella
                suggestionUmbrella = suggestion.getUmbrella();
            }
            // null checks
            if (suggestionUmbrella != null) {
                // read suggestion.umbrella.details
                suggestionUmbrellaDetails = suggestionUmbrella.getDetails();
            }
        }
        // Mask 0x12 is the current-conditions bit plus the constant-values bit.
        if ((dirtyFlags & 0x12L) != 0) {
            if (now != null) {
                // read now.pressure
                nowPressure = now.getPressure();
                // read now.temperature
                nowTemperature = now.getTemperature();
                // read now.wind_direction
                nowWindDirection = now.getWind_direction();
                // read now.text
                nowText = now.getText();
                // read now.feels_like
                nowFeelsLike = now.getFeels_like();
                // read now.humidity
                nowHumidity = now.getHumidity();
                // read now.wind_scale
                nowWindScale = now.getWind_scale();
            }
            // These concatenations run even when now is null; Java then writes each null string as
            // the text null, so the views still receive a non-null string.
            nowPressure = nowPressure + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            nowWindDirection = nowWindDirection + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // The feels-like value gets a decoded prefix here and a decoded suffix at the end of
            // the section, so both pieces surround the raw value.
            nowFeelsLike = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + nowFeelsLike;
            nowHumidity = nowHumidity + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            nowWindScale = nowWindScale + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            nowFeelsLike = nowFeelsLike + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Mask 0x14 is the city bit plus the constant-values bit.
        if ((dirtyFlags & 0x14L) != 0) {
            if (city != null) {
                // read city.aqi
                cityAqi = city.getAqi();
                // read city.quality
                cityQuality = city.getQuality();
            }
            // quality and AQI separated by two spaces
            cityQualityAqi = cityQuality + "  ";
            cityQualityLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityQuality;
            // Example: quality "Good" and aqi "35" give "Good  35" for the AQI text.
            cityQualityAqi = cityQualityAqi + cityAqi;
        }
        // Mask 0x18 is the daily bit plus the constant-values bit; the high and low values each
        // get a decoded suffix.
        if ((dirtyFlags & 0x18L) != 0) {
            if (daily != null) {
                // read daily.high
                dailyHigh = daily.getHigh();
                // read daily.low
                dailyLow = daily.getLow();
            }
            dailyHigh = dailyHigh + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            dailyLow = dailyLow + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // View updates start only after all values have been computed. The city object is passed
        // to the air detail binding even when it is null, so that binding receives the same value
        // as this one.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.airAqiText, cityQualityAqi);
            this.airDetailBinding.setCity(city);
            TextViewBindingAdapter.setText(this.airQualitySummary, cityQualityLabel);
        }
        // The whole suggestion object goes to the life index binding, while only the umbrella
        // details text is shown here.
        if ((dirtyFlags & 0x11L) != 0) {
            this.lifeIndexBinding.setSuggestion(suggestion);
            TextViewBindingAdapter.setText(this.tvUmbrella, suggestionUmbrellaDetails);
        }
        // Only invalidateAll sets 0x10, so the icons and names of the four detail items are
        // written on a full invalidation and not when a data setter is called.
        if ((dirtyFlags & 0x10L) != 0) {
            this.windDirectionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.wind_direction_icon));
            this.windDirectionItem.setName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.windScaleItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.wind_scale_icon));
            this.windScaleItem.setName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.pressureItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pressure_icon));
            this.pressureItem.setName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.humidityItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.humidity_icon));
            this.humidityItem.setName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Only the value text of the four detail items changes with current conditions; their
        // icons and names come from the constant section above.
        if ((dirtyFlags & 0x12L) != 0) {
            this.windDirectionItem.setValue(nowWindDirection);
            this.windScaleItem.setValue(nowWindScale);
            this.pressureItem.setValue(nowPressure);
            this.humidityItem.setValue(nowHumidity);
            TextViewBindingAdapter.setText(this.feelsLikeText, nowFeelsLike);
            TextViewBindingAdapter.setText(this.nowTemp, nowTemperature);
            TextViewBindingAdapter.setText(this.nowText, nowText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaxTemp, dailyHigh);
            TextViewBindingAdapter.setText(this.tvMinTemp, dailyLow);
        }
        // Child bindings run after this binding has pushed new values into them, so they show
        // those values in the same pass.
        executeBindingsOn(windDirectionItem);
        executeBindingsOn(windScaleItem);
        executeBindingsOn(pressureItem);
        executeBindingsOn(humidityItem);
        executeBindingsOn(airDetailBinding);
        executeBindingsOn(lifeIndexBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        windDirectionItem.setLifecycleOwner(lifecycleOwner);
        windScaleItem.setLifecycleOwner(lifecycleOwner);
        pressureItem.setLifecycleOwner(lifecycleOwner);
        humidityItem.setLifecycleOwner(lifecycleOwner);
        airDetailBinding.setLifecycleOwner(lifecycleOwner);
        lifeIndexBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
