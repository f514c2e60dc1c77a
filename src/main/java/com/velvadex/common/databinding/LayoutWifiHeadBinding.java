/*
 * Gives typed, final references to the views of a Wi-Fi header layout so callers never look them
 * up by id. A subclass finds the views and passes them to the constructor, which stores each one
 * once. No bindable variable is declared.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutWifiHeadBinding extends BaseBinding {
  @NonNull
  public final TextView checkButton;

  /**
   * This is a child binding, not a view; the views inside it are reached through its own fields.
   */
  @NonNull
  public final LayoutMainFuntionBinding mainFuntion;

  @NonNull
  public final TextView checkMore;

  @NonNull
  public final TextView wifiInfoButton;

  @NonNull
  public final View topBg;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ConstraintLayout llConnected;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView wifiSpeed;

  @NonNull
  public final TextView wifiState;

  protected LayoutWifiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkButton,
      LayoutMainFuntionBinding mainFuntion,
      TextView checkMore,
      TextView wifiInfoButton,
      View topBg,
      ImageView checkIcon,
      ConstraintLayout llConnected,
      TextView tvWifiName,
      TextView wifiSpeed,
      TextView wifiState) {
    // The field count goes to BaseBinding, which uses it to size how many observables this binding
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.mainFuntion = mainFuntion;
    this.checkMore = checkMore;
    this.wifiInfoButton = wifiInfoButton;
    this.topBg = topBg;
    this.checkIcon = checkIcon;
    this.llConnected = llConnected;
    this.tvWifiName = tvWifiName;
    this.wifiSpeed = wifiSpeed;
    this.wifiState = wifiState;
  }
}
