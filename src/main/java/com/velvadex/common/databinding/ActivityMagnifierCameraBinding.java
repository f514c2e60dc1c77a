/*
 * Binds the activity_magnifier_camera layout: a CameraX PreviewView, two toggle buttons, a seek
 * bar and two container layouts under a ConstraintLayout root. bind checks all six children in
 * order before constructing. The instance exposes the root, the toggles, the preview and the seek
 * bar as fields.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityMagnifierCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton cameraToggle;

  @NonNull
  public final ToggleButton lightToggle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar scaleSeekBar;

  /**
   * Both containers are required by bind even though only the toggles, preview and seek bar are
   * kept as fields.
   */
  public ActivityMagnifierCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barLayout, @NonNull ToggleButton cameraToggle,
      @NonNull ToggleButton lightToggle, @NonNull LinearLayout buttonLayout,
      @NonNull PreviewView previewView, @NonNull SeekBar scaleSeekBar) {
    this.rootView = rootView;
    this.cameraToggle = cameraToggle;
    this.lightToggle = lightToggle;
    this.previewView = previewView;
    this.scaleSeekBar = scaleSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params. Attaching after the call keeps the return value as the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_magnifier_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierCameraBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one is reported by its resource name.
    int id;
    // Lookups run bar_ll, bt_camera, bt_light, bt_ll, pv, sb_scale. If pv is missing, the four
    // before it succeed, id is R.id.pv at the throw, and sb_scale is not checked.
    missingId: {
      id = R.id.bar_ll;
      // bar_ll must be a LinearLayoutCompat and bt_ll a plain LinearLayout. Because neither class
      // extends the other, swapping them in the layout fails with ClassCastException.
      LinearLayoutCompat barLayout = ((LinearLayoutCompat) rootView.findViewById(id));
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      ToggleButton cameraToggle = ((ToggleButton) rootView.findViewById(id));
      if (cameraToggle == null) {
        break missingId;
      }

      id = R.id.bt_light;
      ToggleButton lightToggle = ((ToggleButton) rootView.findViewById(id));
      if (lightToggle == null) {
        break missingId;
      }

      id = R.id.bt_ll;
      LinearLayout buttonLayout = ((LinearLayout) rootView.findViewById(id));
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.pv;
      // The view at pv must be a CameraX PreviewView. A different class fails this cast rather
      // than taking the break.
      PreviewView previewView = ((PreviewView) rootView.findViewById(id));
      if (previewView == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar scaleSeekBar = ((SeekBar) rootView.findViewById(id));
      if (scaleSeekBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ActivityMagnifierCameraBinding((ConstraintLayout) rootView, barLayout, cameraToggle,
          lightToggle, buttonLayout, previewView, scaleSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first id in the lookup order that was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
