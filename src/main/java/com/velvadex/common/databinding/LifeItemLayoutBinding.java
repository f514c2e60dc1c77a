/*
 * Base binding for a layout bound to a single Suggestion.Index item, with no view fields.
 * LifeItemLayoutBindingImpl implements setItem by storing mItem, raising its dirty bit and
 * scheduling a rebind.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velvadex.lib_weather.bean.LifeSuggestionBean;

public abstract class LifeItemLayoutBinding extends BaseBinding {
  @Bindable
  protected LifeSuggestionBean.Result.Suggestion.Index mItem;

  protected LifeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LifeSuggestionBean.Result.Suggestion.Index item);
}
