package com.velvadex.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class FragmentToolkitBinding extends BaseBinding {
  @NonNull
  public final NormalListItemBinding normalItem5;

  @NonNull
  public final NormalListItemBinding normalItem8;

  @NonNull
  public final NormalListItemBinding normalItem6;

  @NonNull
  public final NormalListItemBinding normalItem2;

  @NonNull
  public final NormalListItemBinding mboundView4;

  @NonNull
  public final NormalListItemBinding normalItem7;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final NormalListItemBinding mboundView2;

  protected FragmentToolkitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalListItemBinding normalItem5,
      NormalListItemBinding normalItem8,
      NormalListItemBinding normalItem6,
      NormalListItemBinding normalItem2,
      NormalListItemBinding mboundView4,
      NormalListItemBinding normalItem7,
      TextView tvCleanTitle,
      NormalListItemBinding mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalItem5 = normalItem5;
    this.normalItem8 = normalItem8;
    this.normalItem6 = normalItem6;
    this.normalItem2 = normalItem2;
    this.mboundView4 = mboundView4;
    this.normalItem7 = normalItem7;
    this.tvCleanTitle = tvCleanTitle;
    this.mboundView2 = mboundView2;
  }
}
