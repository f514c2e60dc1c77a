/*
 * Binds the activity_proxy_weather_layout layout, whose one required child is the
 * weather_container FragmentContainerView, and exposes its root ConstraintLayout. Both inflate
 * overloads pass the new tree to bind, which throws a NullPointerException naming
 * weather_container if it is absent.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityProxyWeatherLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityProxyWeatherLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView weatherContainer) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProxyWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, as bind expects. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_proxy_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyWeatherLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.weather_container;
    FragmentContainerView weatherContainer = (FragmentContainerView) rootView.findViewById(id);
    if (weatherContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
    }

    // The container that was found is passed to the constructor. The root must be a
    // ConstraintLayout, or the cast throws ClassCastException.
    return new ActivityProxyWeatherLayoutBinding((ConstraintLayout) rootView, weatherContainer);
  }
}
