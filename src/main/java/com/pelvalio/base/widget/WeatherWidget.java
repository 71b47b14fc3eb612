/*
 * Shows a fixed city label and the stored temperature text from the "weather" settings, colored by
 * the stored index, over an optional custom background. No weather data is fetched here, and
 * mUpdate renders only what was stored. Both onUpdate and the weather update broadcast call it,
 * replacing the views on all instances.
 */
package com.pelvalio.base.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.CloseUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.T6Weather;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class WeatherWidget extends AppWidgetProvider {

	/**
	 * Palette indexed by the stored color field, which must fall in 0..9.
	 */
	private static int[] colorData = {
			R.color.colorBlacke4e,
			R.color.color5b5,
			R.color.color141,
			R.color.color1e6,
			R.color.color6d6,
			R.color.colord55,
			R.color.color20d,
			R.color.colorb45,
			R.color.color556,
			R.color.color6cf
	};

	public WeatherWidget() {
		super();

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		mUpdate(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (action.equals("android.appwidget.action.APPWIDGET_WEATHER_UPDATE")) {
			mUpdate(context);
		}
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	public void mUpdate(Context context) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
		// A default T6Weather is used until settings are written, so its temperature text shows
		// first.
		T6Weather t6Weather = Paper.book().read("weather", new T6Weather());
		remoteViews.setTextColor(R.id.tv_city, context.getColor(colorData[t6Weather.color]));
		// The city label is a constant string, not a value from the stored settings.
		remoteViews.setTextViewText(R.id.tv_city, "\u957f\u6c99\u5e02");

		remoteViews.setTextColor(R.id.tv_temperature, context.getColor(colorData[t6Weather.color]));
		// The temperature is shown exactly as stored; no unit is added here.
		remoteViews.setTextViewText(R.id.tv_temperature, t6Weather.temperature);

		// A missing file is logged and skipped, and a null decode result is ignored, so the
		// layout's default background stays.
		if (t6Weather.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo6.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				CloseUtils.closeIO(fis);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.iv_bg_weather, bitmap);
				}
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentName = new ComponentName(context, WeatherWidget.class);
		// Replaces the views on every instance of this provider at once.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
