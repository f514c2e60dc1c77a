/*
 * Base binding for a media row shaped like the app row: a CheckBox field and one bindable AppItem,
 * set through setItem. RvItemMediaLayoutBindingImpl writes the item's checked state, image path,
 * name and size.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import appkit.core.model.AppItem;

public abstract class RvItemMediaLayoutBinding extends BaseBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected AppItem mItem;

  protected RvItemMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable AppItem item);
}
