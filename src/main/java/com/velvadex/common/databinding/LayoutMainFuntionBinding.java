/*
 * Holds three buttons (app, check and junk) and three texts (detail, percent and title) as final
 * fields set once in the constructor. No bindable data is declared, so callers set text and click
 * handlers on the views themselves.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutMainFuntionBinding extends BaseBinding {
  @NonNull
  public final Button appButton;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final Button junkButton;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView titleText;

  protected LayoutMainFuntionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appButton,
      Button checkButton,
      TextView detailText,
      Button junkButton,
      TextView percentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appButton = appButton;
    this.checkButton = checkButton;
    this.detailText = detailText;
    this.junkButton = junkButton;
    this.percentText = percentText;
    this.titleText = titleText;
  }
}
