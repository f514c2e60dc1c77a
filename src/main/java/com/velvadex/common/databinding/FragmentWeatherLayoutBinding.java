/*
 * View binding for the weather screen. inflate builds the layout tree, and bind finds the
 * DynamicWeatherView, the pager indicator, the add image, the city label and the ViewPager2 by id.
 * The result is a holder whose final fields give typed access to those views. bind stops at the
 * first view it cannot find and throws an exception naming that id, so a returned binding never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvadex.common.R;
import com.velvadex.common.view.ViewpagerIndicator;
import com.weather.dynamic.DynamicWeatherView;

public final class FragmentWeatherLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DynamicWeatherView dynamicView;

  @NonNull
  public final ViewpagerIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager2 weatherViewpager;

  /**
   * Stores the views exactly as given; normally only bind calls this, after every lookup has
   * succeeded.
   */
  public FragmentWeatherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicWeatherView dynamicView, @NonNull ViewpagerIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull TextView tvCity, @NonNull ViewPager2 weatherViewpager) {
    this.rootView = rootView;
    this.dynamicView = dynamicView;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.tvCity = tvCity;
    this.weatherViewpager = weatherViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so layout params are resolved, but never attaches there, so the
    // view is attached at most once, below. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // the id that failed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.dynamic_view;
      DynamicWeatherView dynamicView = rootView.findViewById(id);
      if (dynamicView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewpagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.weather_viewpager;
      ViewPager2 weatherViewpager = rootView.findViewById(id);
      if (weatherViewpager == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other root type fails this cast.
      return new FragmentWeatherLayoutBinding((ConstraintLayout) rootView, dynamicView, indicator,
          ivAdd, tvCity, weatherViewpager);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
