/*
 * Holds a state text, an icon image and a name text for one row, plus a bindable IWifi field,
 * mWifi. The constructor stores the views. setWifi is abstract and accepts null, so the subclass
 * decides how the item is stored and shown.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wifi.wifimanager.IWifi;

public abstract class LayoutItemWifiBinding extends BaseBinding {
  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected IWifi mWifi;

  protected LayoutItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stateText,
      ImageView iconView,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateText = stateText;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  public abstract void setWifi(@Nullable IWifi wifi);
}
