/*
 * Holds a name label, a setting image, a RecyclerView list and a nested LayoutWifiSpecialBinding
 * as final fields set once in the constructor. No bindable data is declared, so the caller fills
 * each view and the nested binding itself.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainWifiBinding extends BaseBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RecyclerView wifiRyc;

  @NonNull
  public final LayoutWifiSpecialBinding layoutWifiSpecial;

  protected FragmentMainWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      ImageView setting,
      RecyclerView wifiRyc,
      LayoutWifiSpecialBinding layoutWifiSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.setting = setting;
    this.wifiRyc = wifiRyc;
    this.layoutWifiSpecial = layoutWifiSpecial;
  }
}
