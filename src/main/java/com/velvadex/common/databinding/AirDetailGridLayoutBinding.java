/*
 * Abstract binding for the air-detail grid; its only bindable variable is an air-quality city
 * object (BR id 1), and setCity is left to a subclass.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velvadex.lib_weather.bean.AirNowBean;

public abstract class AirDetailGridLayoutBinding extends BaseBinding {
  @Bindable
  protected AirNowBean.Result.Air.City city;

  protected AirDetailGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(@Nullable AirNowBean.Result.Air.City city);
}
