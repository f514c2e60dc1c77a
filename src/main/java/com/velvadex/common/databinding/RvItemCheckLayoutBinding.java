/*
 * Base binding for a checklist row with no view fields and one bindable CheckBean.
 * RvItemCheckLayoutBindingImpl binds that bean's name and its observable complete flag.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velvadex.common.bean.CheckBean;

public abstract class RvItemCheckLayoutBinding extends BaseBinding {
  @Bindable
  protected CheckBean mItem;

  protected RvItemCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CheckBean item);
}
