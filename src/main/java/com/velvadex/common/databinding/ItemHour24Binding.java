/*
 * Holds a weather text, a weather image and a wind text for an hourly row, plus one bindable
 * WeatherHourlyBean.Result.Hour field, mHour. The views are stored once in the constructor, and no
 * setter for mHour is declared here.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.velvadex.lib_weather.bean.WeatherHourlyBean;

public abstract class ItemHour24Binding extends BaseBinding {
  @NonNull
  public final TextView textWeather;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvWind;

  @Bindable
  protected WeatherHourlyBean.Result.Hour mHour;

  protected ItemHour24Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textWeather,
      ImageView ivWeather,
      TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWeather = textWeather;
    this.ivWeather = ivWeather;
    this.tvWind = tvWind;
  }
}
