/*
 * Redraws every clock widget instance from the settings stored under the "clock" key in Paper's
 * default book. Both the periodic onUpdate and the clock update broadcast go into mUpdate. mUpdate
 * builds a fresh RemoteViews, applies the stored color index to both text clocks and can load a
 * custom background image from a fixed file. It then pushes the result to all instances of this
 * provider at once.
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
import com.pelvalio.base.entitys.T4Clock;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ClockWidget extends AppWidgetProvider {

	/**
	 * Palette indexed by the stored color field, so that index must lie in 0..9 or the array
	 * lookup throws.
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

	public ClockWidget() {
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
		// Only this custom action triggers a redraw here; the standard widget update broadcast
		// already reaches onUpdate through super.onReceive.
		if (action.equals("android.appwidget.action.APPWIDGET_CLOCK_UPDATE")) {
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
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_clock);

		// Falls back to a default-constructed T4Clock when nothing has been written yet, so its
		// default color and isCustom values decide the first render.
		T4Clock t4Clock = Paper.book().read("clock", new T4Clock());

		remoteViews.setTextColor(R.id.tc_left, context.getColor(colorData[t4Clock.color]));
		remoteViews.setTextColor(R.id.tc_right, context.getColor(colorData[t4Clock.color]));
		// A missing file is logged and skipped, and a file that fails to decode gives a null
		// bitmap that is ignored; either way the layout's own background stays.
		if (t4Clock.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo4.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				// Closed right after decoding, since the bitmap no longer needs the stream.
				CloseUtils.closeIO(fis);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.iv_background, bitmap);
				}
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		// Updating by ComponentName replaces the views on every placed instance of this provider,
		// so the ids passed to onUpdate are not needed.
		ComponentName componentName = new ComponentName(context, ClockWidget.class);
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
