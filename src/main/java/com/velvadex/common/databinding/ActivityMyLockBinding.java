/*
 * Binds the activity_my_lock layout after checking that eight child views exist: two ad
 * FrameLayouts, a CardView, two TextClocks, a FragmentContainerView, a SeekBar and a TextView.
 * inflate creates the tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. Of the views it checks, the object exposes only the root ConstraintLayout through
 * rootLayout and getRoot, so any child must be reached through that root.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityMyLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityMyLockBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull FrameLayout adContainerBottom,
                               @NonNull FrameLayout adContainerTop, @NonNull CardView cardFragment,
                               @NonNull TextClock dateText,
                               @NonNull FragmentContainerView lockBdchannel,
                               @NonNull TextClock timeText, @NonNull SeekBar unlockBar,
                               @NonNull TextView unlockText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself, which bind needs for
    // its cast. Attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLockBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. The checks run
    // through ad_container_bottom, ad_container_top, card_fragment, date_text, lock_bdchannel,
    // time_text, unlock_bar and unlock_tv, and only the first absent one is reported.
    missingId: {
      id = R.id.ad_container_bottom;
      FrameLayout adContainerBottom = (FrameLayout) rootView.findViewById(id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.ad_container_top;
      FrameLayout adContainerTop = (FrameLayout) rootView.findViewById(id);
      if (adContainerTop == null) {
        break missingId;
      }

      id = R.id.card_fragment;
      CardView cardFragment = (CardView) rootView.findViewById(id);
      if (cardFragment == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextClock dateText = (TextClock) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.lock_bdchannel;
      FragmentContainerView lockBdchannel = (FragmentContainerView) rootView.findViewById(id);
      if (lockBdchannel == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextClock timeText = (TextClock) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unlock_bar;
      SeekBar unlockBar = (SeekBar) rootView.findViewById(id);
      if (unlockBar == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      TextView unlockText = (TextView) rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      // All eight lookups succeeded when control reaches this point. The casts above throw
      // ClassCastException if a view with a matching id has a different type, and the root must be
      // a ConstraintLayout.
      return new ActivityMyLockBinding((ConstraintLayout) rootView, adContainerBottom,
          adContainerTop, cardFragment, dateText, lockBdchannel, timeText, unlockBar, unlockText);
    }
    // The message ends with the resource name of the missing id, for example a name ending in
    // id/unlock_bar when the SeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
