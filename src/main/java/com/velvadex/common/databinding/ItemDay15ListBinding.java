/*
 * Holds date, week and temperature texts and a weather image for a row in a daily forecast list,
 * plus one bindable WeatherDailyBean.Result.Daily field, mDaily. The constructor only stores the
 * views, and this class declares no setter for mDaily.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.velvadex.lib_weather.bean.WeatherDailyBean;

public abstract class ItemDay15ListBinding extends BaseBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView textTemp;

  @NonNull
  public final TextView textWeek;

  @Bindable
  protected WeatherDailyBean.Result.Daily mDaily;

  protected ItemDay15ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate,
      ImageView ivWeather,
      TextView textTemp,
      TextView textWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.ivWeather = ivWeather;
    this.textTemp = textTemp;
    this.textWeek = textWeek;
  }
}
