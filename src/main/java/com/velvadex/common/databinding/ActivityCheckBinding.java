/*
 * Binds the activity_check layout to typed references: a Lottie animation view, a RecyclerView, a
 * toolbar and a text view, all under a ConstraintLayout root. Both inflate overloads end in bind,
 * and bind resolves every child before the constructor runs, so an instance built there never
 * holds a null view.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class ActivityCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView checkList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView doingText;

  public ActivityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView checkList,
      @NonNull Toolbar toolbar, @NonNull TextView doingText) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.checkList = checkList;
    this.toolbar = toolbar;
    this.doingText = doingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than parent, so bind
    // sees the layout's own root while parent still supplies layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return and reaches the throw with id still set to the lookup that
    // came back null; if rv_check is absent, for example, id is R.id.rv_check and tv_doing is
    // never looked up.
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView lottieView = ((LottieAnimationView) rootView.findViewById(id));
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView checkList = ((RecyclerView) rootView.findViewById(id));
      if (checkList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ((Toolbar) rootView.findViewById(id));
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView doingText = ((TextView) rootView.findViewById(id));
      if (doingText == null) {
        break missingId;
      }

      // If the passed root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of taking the missing-view path.
      return new ActivityCheckBinding((ConstraintLayout) rootView, lottieView, checkList, toolbar,
          doingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
