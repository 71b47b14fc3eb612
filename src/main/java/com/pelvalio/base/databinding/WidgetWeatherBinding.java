/*
 * Wraps the widget_weather layout as typed fields for a background image and two text views.
 * inflate builds the tree without attaching it and adds it to the parent only when asked. It then
 * passes the root to bind. bind looks up the views in the order image, city, temperature. If views
 * are missing, the exception names the first missing one in that order. For example, with tv_city
 * and tv_temperature both absent, the message names tv_city.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class WidgetWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  private WidgetWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgWeather,
      @NonNull TextView tvCity, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivBgWeather = ivBgWeather;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. Passing the
    // parent still applies the root's layout parameters from the XML.
    View root = inflater.inflate(R.layout.widget_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up, reported if that view is missing.
    int id;
    // Each failed lookup jumps past the return to the throw. id is set just before each lookup, so
    // it records which view was missing.
    missingId: {
      id = R.id.iv_bg_weather;
      ImageView ivBgWeather = rootView.findViewById(id);
      if (ivBgWeather == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. A different root type would fail
      // here with a ClassCastException.
      return new WidgetWeatherBinding((RelativeLayout) rootView, ivBgWeather, tvCity,
          tvTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
