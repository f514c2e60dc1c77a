/*
 * Connects the activity_magnifier_picture layout to typed references for its root
 * LinearLayoutCompat, two buttons, an image, a MagnifierLayout and two seek bars. Callers either
 * inflate the layout with one of the inflate overloads or pass an already inflated tree to bind.
 * Both routes end in bind, which looks up each child by id and stops at the first one that is
 * absent. The resulting object is immutable, and the constructor sets every field once.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;
import com.velvadex.common.view.MagnifierLayout;

public final class ActivityMagnifierPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button pictureButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final MagnifierLayout magnifierLayout;

  @NonNull
  public final SeekBar scaleBar;

  @NonNull
  public final SeekBar sizeBar;

  public ActivityMagnifierPictureBinding(@NonNull LinearLayoutCompat rootLayout,
                                         @NonNull Button cameraButton, @NonNull Button pictureButton,
                                         @NonNull ImageView contentImage,
                                         @NonNull MagnifierLayout magnifierLayout,
                                         @NonNull SeekBar scaleBar, @NonNull SeekBar sizeBar) {
    this.rootLayout = rootLayout;
    this.cameraButton = cameraButton;
    this.pictureButton = pictureButton;
    this.contentImage = contentImage;
    this.magnifierLayout = magnifierLayout;
    this.scaleBar = scaleBar;
    this.sizeBar = sizeBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMagnifierPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout attributes are not applied; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself, which bind
    // needs for its cast, and the parent only supplies layout params. Attaching is done separately
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_magnifier_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id holding exactly that view's id. Lookups run in this order, so if several views are
    // missing only the first is reported, for example bt_camera before bt_picture.
    missingId: {
      id = R.id.bt_camera;
      Button cameraButton = (Button) rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.bt_picture;
      Button pictureButton = (Button) rootView.findViewById(id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentImage = (ImageView) rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.ml;
      MagnifierLayout magnifierLayout = (MagnifierLayout) rootView.findViewById(id);
      if (magnifierLayout == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar scaleBar = (SeekBar) rootView.findViewById(id);
      if (scaleBar == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sizeBar = (SeekBar) rootView.findViewById(id);
      if (sizeBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a rootView of another type fails with
      // ClassCastException even when all six children exist.
      return new ActivityMagnifierPictureBinding((LinearLayoutCompat) rootView, cameraButton,
          pictureButton, contentImage, magnifierLayout, scaleBar, sizeBar);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the message,
    // so a missing sb_scale gives a name ending in id/sb_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
