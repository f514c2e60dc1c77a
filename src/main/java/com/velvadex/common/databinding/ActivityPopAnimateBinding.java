/*
 * Binds the activity_pop_animate layout: a Lottie animation view, a dialog CardView, a package
 * icon, and several TextViews used as buttons, tips and title. inflate produces the tree and hands
 * it to bind, which checks seven child ids in a fixed order before building the object. The fields
 * keep the root, animation, cancel button, dialog card, icon and tips text, and each is final and
 * set once.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class ActivityPopAnimateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as TextView rather than Button, so the bt_cancel element in the layout only needs to
   * be some TextView for the cast in bind to succeed.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final TextView tipsText;

  public ActivityPopAnimateBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull LottieAnimationView animationView,
                                   @NonNull TextView cancelButton, @NonNull TextView okButton,
                                   @NonNull CardView dialogCard, @NonNull ImageView packageIcon,
                                   @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.cancelButton = cancelButton;
    this.dialogCard = dialogCard;
    this.packageIcon = packageIcon;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPopAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind casts. When attachToParent
    // is true, addView attaches the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pop_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopAnimateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // The order is av_lottie, bt_cancel, bt_ok, dialog, iv_pkg, tv_tips, tv_title, and only the
    // first missing id is reported even if several are absent.
    missingId: {
      id = R.id.av_lottie;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView okButton = (TextView) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.dialog;
      CardView dialogCard = (CardView) rootView.findViewById(id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.iv_pkg;
      ImageView packageIcon = (ImageView) rootView.findViewById(id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This point is reached only when all seven views were found. rootView must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityPopAnimateBinding((ConstraintLayout) rootView, animationView, cancelButton,
          okButton, dialogCard, packageIcon, tipsText, titleText);
    }
    // getResourceName yields the full resource name, so a missing iv_pkg gives a name ending in
    // id/iv_pkg, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
