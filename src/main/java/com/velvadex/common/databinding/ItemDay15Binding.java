/*
 * Holds a day image, a night image and a wind text for a forecast row, plus one bindable
 * WeatherDailyBean.Result.Daily field. No setter for dailyData is declared here, and the
 * constructor only stores the three views.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.velvadex.lib_weather.bean.WeatherDailyBean;

public abstract class ItemDay15Binding extends BaseBinding {
  @NonNull
  public final ImageView itemImgDay;

  @NonNull
  public final ImageView itemImgNight;

  @NonNull
  public final TextView wind;

  @Bindable
  protected WeatherDailyBean.Result.Daily dailyData;

  protected ItemDay15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgDay,
      ImageView itemImgNight,
      TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgDay = itemImgDay;
    this.itemImgNight = itemImgNight;
    this.wind = wind;
  }
}
