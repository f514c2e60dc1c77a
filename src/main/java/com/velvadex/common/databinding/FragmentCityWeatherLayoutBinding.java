/*
 * Holds the views of a city weather screen and four bindable beans: daily forecast, city air data,
 * life suggestion and current conditions. The constructor only stores the views it is passed.
 * Storing each bean and showing it is left to subclasses through the four abstract setters. The
 * views cover five FrameLayout sections, two MyRecyclerView lists, a SunriseSunsetView, a weather
 * icon, a ScrollView, and text for temperatures, titles, air quality and update time.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.github.tianma8023.ssv.SunriseSunsetView;
import com.velvadex.common.view.MyRecyclerView;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.lib_weather.bean.WeatherNowBean;

public abstract class FragmentCityWeatherLayoutBinding extends BaseBinding {
  /**
   * flFirst to flFifth are the five FrameLayout sections. They are the first five constructor
   * parameters, in the same order.
   */
  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final FrameLayout flThird;

  @NonNull
  public final FrameLayout flFourth;

  @NonNull
  public final FrameLayout flFifth;

  @NonNull
  public final TextView airAqiText;

  @NonNull
  public final TextView airTitle;

  /**
   * rvDaily and rvHourly are MyRecyclerView from this module's view package, not a plain
   * RecyclerView.
   */
  @NonNull
  public final MyRecyclerView rvDaily;

  @NonNull
  public final TextView day15Title;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final MyRecyclerView rvHourly;

  @NonNull
  public final TextView hour24Title;

  @NonNull
  public final TextView lifeTitle;

  @NonNull
  public final TextView airQualitySummary;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView nowTemp;

  @NonNull
  public final TextView nowTempUnit;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * sunView is a SunriseSunsetView from the com.github.tianma8023.ssv library.
   */
  @NonNull
  public final SunriseSunsetView sunView;

  @NonNull
  public final TextView sunTitle;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvUmbrella;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * These four bindable fields have no m prefix, unlike the bindable fields of the row bindings in
   * this package. Code that reads them must use these exact names.
   */
  @Bindable
  protected WeatherDailyBean.Result.Daily daily;

  @Bindable
  protected AirNowBean.Result.Air.City city;

  @Bindable
  protected LifeSuggestionBean.Result.Suggestion suggestion;

  @Bindable
  protected WeatherNowBean.Result.Now now;

  /**
   * Twenty-seven views arrive in this fixed order. Many share a type, so swapping two of them,
   * such as tvMaxTemp and tvMinTemp, still compiles and mislabels the screen.
   */
  protected FragmentCityWeatherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFirst,
      FrameLayout flSecond,
      FrameLayout flThird,
      FrameLayout flFourth,
      FrameLayout flFifth,
      TextView airAqiText,
      TextView airTitle,
      MyRecyclerView rvDaily,
      TextView day15Title,
      TextView detailTitle,
      MyRecyclerView rvHourly,
      TextView hour24Title,
      TextView lifeTitle,
      TextView airQualitySummary,
      TextView feelsLikeText,
      ImageView ivWeatherIcon,
      TextView nowTemp,
      TextView nowTempUnit,
      TextView nowText,
      ScrollView scrollView,
      SunriseSunsetView sunView,
      TextView sunTitle,
      TextView tvMaxTemp,
      TextView tvMinTemp,
      TextView tvUmbrella,
      TextView todayTitle,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFirst = flFirst;
    this.flSecond = flSecond;
    this.flThird = flThird;
    this.flFourth = flFourth;
    this.flFifth = flFifth;
    this.airAqiText = airAqiText;
    this.airTitle = airTitle;
    this.rvDaily = rvDaily;
    this.day15Title = day15Title;
    this.detailTitle = detailTitle;
    this.rvHourly = rvHourly;
    this.hour24Title = hour24Title;
    this.lifeTitle = lifeTitle;
    this.airQualitySummary = airQualitySummary;
    this.feelsLikeText = feelsLikeText;
    this.ivWeatherIcon = ivWeatherIcon;
    this.nowTemp = nowTemp;
    this.nowTempUnit = nowTempUnit;
    this.nowText = nowText;
    this.scrollView = scrollView;
    this.sunView = sunView;
    this.sunTitle = sunTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvUmbrella = tvUmbrella;
    this.todayTitle = todayTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Each setter accepts null. What a null bean shows on screen is up to the implementing subclass.
   */
  public abstract void setDaily(@Nullable WeatherDailyBean.Result.Daily daily);

  public abstract void setCity(@Nullable AirNowBean.Result.Air.City city);

  public abstract void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion suggestion);

  public abstract void setNow(@Nullable WeatherNowBean.Result.Now now);
}
