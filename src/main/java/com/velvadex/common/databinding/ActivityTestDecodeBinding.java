/*
 * Binds the activity_test_decode layout. inflate creates the tree and calls bind. bind requires an
 * EditText with id code and a Button with id go, then builds the binding around the
 * ConstraintLayout root. If either id is missing, bind throws.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityTestDecodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityTestDecodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull Button go) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation. A true attachToParent then calls addView on parent,
   * which must not be null.
   */
  @NonNull
  public static ActivityTestDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_decode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDecodeBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // The lookup of code comes first. If it fails, the throw reports R.id.code even when go is
    // also missing.
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      // Both views were found. The root must be a ConstraintLayout or the cast throws.
      return new ActivityTestDecodeBinding((ConstraintLayout) rootView, code, go);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's package:type/entry name is appended to the message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
