/*
 * Builds a binding over the inflated notification layout after checking that its six text views
 * can be found by id. inflate creates the view and, if asked, adds it to the parent before handing
 * it to bind. bind looks up each id in a fixed order, and the first view not found stops the
 * lookup with a NullPointerException. Only the root LinearLayout is kept and returned by getRoot.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

/**
 * A view binding class for the layout notification_custom_layout.xml.
 */
public final class NotificationCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six text views are taken as arguments but not stored, so bind's lookups serve only to
   * prove they exist.
   */
  public NotificationCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppLock, @NonNull TextView tvBatterySaver, @NonNull TextView tvJunkClean,
      @NonNull TextView tvNotificationClean, @NonNull TextView tvPhoneBoost,
      @NonNull TextView tvPrivacyAlbum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the throw below, skipping the constructor, so a
    // binding only exists when all six views were found.
    missingId: {
      id = R.id.tv_app_lock;
      TextView tvAppLock = rootView.findViewById(id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tv_battery_saver;
      TextView tvBatterySaver = rootView.findViewById(id);
      if (tvBatterySaver == null) {
        break missingId;
      }

      id = R.id.tv_junk_clean;
      TextView tvJunkClean = rootView.findViewById(id);
      if (tvJunkClean == null) {
        break missingId;
      }

      id = R.id.tv_notification_clean;
      TextView tvNotificationClean = rootView.findViewById(id);
      if (tvNotificationClean == null) {
        break missingId;
      }

      id = R.id.tv_phone_boost;
      TextView tvPhoneBoost = rootView.findViewById(id);
      if (tvPhoneBoost == null) {
        break missingId;
      }

      id = R.id.tv_privacy_album;
      TextView tvPrivacyAlbum = rootView.findViewById(id);
      if (tvPrivacyAlbum == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new NotificationCustomLayoutBinding((LinearLayout) rootView, tvAppLock,
          tvBatterySaver, tvJunkClean, tvNotificationClean, tvPhoneBoost, tvPrivacyAlbum);
    }
    // Turns the numeric id of the first view not found into its resource name, e.g. one naming
    // tv_junk_clean, and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
