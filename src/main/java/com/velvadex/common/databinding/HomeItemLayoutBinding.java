/*
 * Declares the bindable icon and name for a home row. The abstract setters leave storing each
 * value and updating its views to a subclass.
 */
package com.velvadex.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeItemLayoutBinding extends BaseBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  protected HomeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setName(@Nullable String name);
}
