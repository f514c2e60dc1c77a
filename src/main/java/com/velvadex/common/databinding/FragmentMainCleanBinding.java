/*
 * Holds seven NormalListItemBinding rows, each the binding of a nested layout, as final fields. No
 * data of its own is declared, so each row is filled through its own binding.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMainCleanBinding extends BaseBinding {
  @NonNull
  public final NormalListItemBinding firstItem;

  @NonNull
  public final NormalListItemBinding seventhItem;

  @NonNull
  public final NormalListItemBinding fifthItem;

  @NonNull
  public final NormalListItemBinding thirdItem;

  @NonNull
  public final NormalListItemBinding sixthItem;

  @NonNull
  public final NormalListItemBinding secondItem;

  @NonNull
  public final NormalListItemBinding fourthItem;

  /**
   * The parameters run first, seventh, fifth, third, sixth, second, fourth, not in numeric order.
   * Callers must match this order exactly, because all seven share one type and a swap would still
   * compile.
   */
  protected FragmentMainCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalListItemBinding firstItem,
      NormalListItemBinding seventhItem,
      NormalListItemBinding fifthItem,
      NormalListItemBinding thirdItem,
      NormalListItemBinding sixthItem,
      NormalListItemBinding secondItem,
      NormalListItemBinding fourthItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.seventhItem = seventhItem;
    this.fifthItem = fifthItem;
    this.thirdItem = thirdItem;
    this.sixthItem = sixthItem;
    this.secondItem = secondItem;
    this.fourthItem = fourthItem;
  }
}
