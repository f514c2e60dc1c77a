/*
 * Exposes the icon, title and subtitle views of a list row as final fields, set once by the
 * constructor. There are no bound variables, so callers fill these views themselves.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class NormalListItemBinding extends BaseBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected NormalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
