/*
 * Holds the views of a home screen as final fields: three background views, two
 * LottieAnimationView animations, a title and a tools text, an image, and five
 * HomeItemLayoutBinding rows. The constructor stores them in parameter order and declares no
 * bindable data. The caller fills each row through that row's own setIcon and setName.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentMainClean2Binding extends BaseBinding {
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final LottieAnimationView ivClean;

  @NonNull
  public final LottieAnimationView ivLogo;

  /**
   * These five rows are nested bindings, not views. Each row's root view sits inside this layout,
   * and its icon and name are set on the nested object.
   */
  @NonNull
  public final HomeItemLayoutBinding junkCleanItem;

  @NonNull
  public final HomeItemLayoutBinding appLockItem;

  /**
   * tvBoost is an ImageView, despite its tv prefix.
   */
  @NonNull
  public final ImageView tvBoost;

  @NonNull
  public final TextView tvCleanTitle;

  @NonNull
  public final HomeItemLayoutBinding privacyAlbumItem;

  @NonNull
  public final HomeItemLayoutBinding phoneBoostItem;

  @NonNull
  public final HomeItemLayoutBinding batterySaverItem;

  @NonNull
  public final HomeItemLayoutBinding notificationCleanItem;

  @NonNull
  public final TextView tvTools;

  /**
   * The five row parameters share one type, so passing two in the wrong order still compiles and
   * wires the wrong row.
   */
  protected FragmentMainClean2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg1,
      View bg2,
      View bg3,
      LottieAnimationView ivClean,
      LottieAnimationView ivLogo,
      HomeItemLayoutBinding junkCleanItem,
      HomeItemLayoutBinding appLockItem,
      ImageView tvBoost,
      TextView tvCleanTitle,
      HomeItemLayoutBinding privacyAlbumItem,
      HomeItemLayoutBinding phoneBoostItem,
      HomeItemLayoutBinding batterySaverItem,
      HomeItemLayoutBinding notificationCleanItem,
      TextView tvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.ivClean = ivClean;
    this.ivLogo = ivLogo;
    this.junkCleanItem = junkCleanItem;
    this.appLockItem = appLockItem;
    this.tvBoost = tvBoost;
    this.tvCleanTitle = tvCleanTitle;
    this.privacyAlbumItem = privacyAlbumItem;
    this.phoneBoostItem = phoneBoostItem;
    this.batterySaverItem = batterySaverItem;
    this.notificationCleanItem = notificationCleanItem;
    this.tvTools = tvTools;
  }
}
