/*
 * Declares the bindable name and value strings for an info row. Subclasses implement the nullable
 * setters that store them and update their views.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemWifiInfoBinding extends BaseBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mValue;

  protected ItemWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  public abstract void setValue(@Nullable String value);
}
