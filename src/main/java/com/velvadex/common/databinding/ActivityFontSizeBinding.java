/*
 * Binds the activity_font_size layout: four buttons, a toolbar and six text views under a
 * LinearLayout root. bind runs eleven lookups in order and stops at the first one that returns
 * null. Only the root and the view found at tv_title4 are kept as fields, but every other child
 * must still exist for bind to succeed.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters map to ids in order: bt_use1 to bt_use4 fill the four buttons, tv_content fills
   * contentText, and tv_title0 to tv_title4 fill titleStandard, titleExtremeLarge, titleLarge,
   * titleMedium and titleText.
   */
  public ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull Button extraLargeButton,
      @NonNull Button largeButton, @NonNull Button mediumButton, @NonNull Button standardButton,
      @NonNull Toolbar toolbar, @NonNull TextView contentText, @NonNull TextView titleStandard,
      @NonNull TextView titleExtremeLarge, @NonNull TextView titleLarge,
      @NonNull TextView titleMedium, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one is reported by its resource name.
    int id;
    // The order of lookups fixes which id is reported. If tv_title2 is missing, bt_use1 through
    // tv_title1 succeed, id is R.id.tv_title2 at the throw, and tv_title3 and tv_title4 are never
    // checked.
    missingId: {
      id = R.id.bt_use1;
      Button extraLargeButton = ((Button) rootView.findViewById(id));
      if (extraLargeButton == null) {
        break missingId;
      }

      id = R.id.bt_use2;
      Button largeButton = ((Button) rootView.findViewById(id));
      if (largeButton == null) {
        break missingId;
      }

      id = R.id.bt_use3;
      Button mediumButton = ((Button) rootView.findViewById(id));
      if (mediumButton == null) {
        break missingId;
      }

      id = R.id.bt_use4;
      Button standardButton = ((Button) rootView.findViewById(id));
      if (standardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ((Toolbar) rootView.findViewById(id));
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ((TextView) rootView.findViewById(id));
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView titleStandard = ((TextView) rootView.findViewById(id));
      if (titleStandard == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView titleExtremeLarge = ((TextView) rootView.findViewById(id));
      if (titleExtremeLarge == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView titleLarge = ((TextView) rootView.findViewById(id));
      if (titleLarge == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView titleMedium = ((TextView) rootView.findViewById(id));
      if (titleMedium == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      // The local named titleText receives tv_title4, not tv_title0, and it is the text view the
      // field exposes.
      TextView titleText = ((TextView) rootView.findViewById(id));
      if (titleText == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityFontSizeBinding((LinearLayout) rootView, extraLargeButton, largeButton,
          mediumButton, standardButton, toolbar, contentText, titleStandard, titleExtremeLarge,
          titleLarge, titleMedium, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by full resource name after the decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
