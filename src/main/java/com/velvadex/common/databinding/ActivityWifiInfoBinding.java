/*
 * Abstract binding for the Wi-Fi details screen. It keeps the connect Button and Toolbar found at
 * construction and an IWifi variable with BR id 13. Only a setter is declared, so the concrete
 * subclass decides how the network reaches the views.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.wifi.wifimanager.IWifi;

public abstract class ActivityWifiInfoBinding extends BaseBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IWifi wifi;

  protected ActivityWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.toolbar = toolbar;
  }

  public abstract void setWifi(@Nullable IWifi wifi);
}
