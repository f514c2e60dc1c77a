/*
 * Holds a title text and seven NormalListItemBinding rows, each the binding of a nested layout, as
 * final fields set once in the constructor. No bindable data is declared here, and each row is
 * filled through its own binding.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentToolkitBinding extends BaseBinding {
  @NonNull
  public final NormalListItemBinding phoneCoolerItem;

  @NonNull
  public final NormalListItemBinding phoneBoosterItem;

  @NonNull
  public final NormalListItemBinding photoCleanerItem;

  @NonNull
  public final NormalListItemBinding largeFileCleanerItem;

  @NonNull
  public final NormalListItemBinding networkCleanerItem;

  @NonNull
  public final NormalListItemBinding securityScannerItem;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final NormalListItemBinding videoCleanerItem;

  /**
   * tvCleanTitle comes between securityScannerItem and videoCleanerItem in the parameter list.
   * Callers must keep this order, because the seven row parameters share one type and a swap would
   * still compile.
   */
  protected FragmentToolkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalListItemBinding phoneCoolerItem,
      NormalListItemBinding phoneBoosterItem,
      NormalListItemBinding photoCleanerItem,
      NormalListItemBinding largeFileCleanerItem,
      NormalListItemBinding networkCleanerItem,
      NormalListItemBinding securityScannerItem,
      TextView tvCleanTitle,
      NormalListItemBinding videoCleanerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCoolerItem = phoneCoolerItem;
    this.phoneBoosterItem = phoneBoosterItem;
    this.photoCleanerItem = photoCleanerItem;
    this.largeFileCleanerItem = largeFileCleanerItem;
    this.networkCleanerItem = networkCleanerItem;
    this.securityScannerItem = securityScannerItem;
    this.tvCleanTitle = tvCleanTitle;
    this.videoCleanerItem = videoCleanerItem;
  }
}
