/*
 * Holds the views of the panel WifiFragment lays over its list. The panel has a loading section
 * with a progress bar and an error section with a title, a description and a button. It also holds
 * headBinding, a nested header binding.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutWifiSpecialBinding extends BaseBinding {
  /**
   * WifiFragment hides this nested header's root in initView and never shows it again.
   */
  @NonNull
  public final LayoutWifiHeadBinding headBinding;

  /**
   * WifiFragment.showState shows loadingProcessLay while a scan is pending and loadingLay when
   * Wi-Fi is off.
   */
  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final LinearLayout loadingProcessLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView waitExceptionBtn;

  @NonNull
  public final TextView waitExceptionDes;

  @NonNull
  public final TextView waitExceptionText;

  protected LayoutWifiSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWifiHeadBinding headBinding,
      LinearLayout loadingLay,
      LinearLayout loadingProcessLay,
      ProgressBar progressBar,
      TextView waitExceptionBtn,
      TextView waitExceptionDes,
      TextView waitExceptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.loadingLay = loadingLay;
    this.loadingProcessLay = loadingProcessLay;
    this.progressBar = progressBar;
    this.waitExceptionBtn = waitExceptionBtn;
    this.waitExceptionDes = waitExceptionDes;
    this.waitExceptionText = waitExceptionText;
  }
}
