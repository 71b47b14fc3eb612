/*
 * Renders a countdown from the stored "reciprocal" settings: a title and a day count, plus a
 * background image from a fixed file when a photo URI is recorded. onUpdate and the countdown
 * broadcast both pass a fresh RemoteViews to mUpdate. mUpdate fills it and replaces it on all
 * instances. The static updateAppWidget builds the same texts for a single id and leaves the
 * background alone.
 */
package com.pelvalio.base.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.CloseUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.T2Reciprocal;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ReciprocalWidget extends AppWidgetProvider {

	private static final String ACTION_SETTING = "ReciprocalAppWidget.setting";

	private AppWidgetManager mAppWidgetManager;
	private Context mContext;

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

	/**
	 * Updates one widget id only, filling title and count in the stored color. No background is
	 * set, so the layout's own image shows.
	 */
	static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
	                            int appWidgetId) {
		//倒数日
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_reciprocal);

		T2Reciprocal t2Reciprocal = Paper.book().read("reciprocal", new T2Reciprocal());

		views.setTextViewText(R.id.tv_reciprocal_title, t2Reciprocal.title);
		views.setTextColor(R.id.tv_reciprocal_title, context.getColor(colorData[t2Reciprocal.color]));

		views.setTextViewText(R.id.tv_reciprocal_count, t2Reciprocal.day + "\u5929");
		views.setTextColor(R.id.tv_reciprocal_count, context.getColor(colorData[t2Reciprocal.color]));

		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
	                     int[] appWidgetIds) {
		// 当第一次添加 widget 的时候，执行此方法，此后 updatePeriodMillis 的设置的时间到后，每次都执行此方法
		// Drawn like the update broadcast, background image included.
		mUpdate(context, new RemoteViews(context.getPackageName(), R.layout.widget_reciprocal));
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		// The views are built before the action check, even though they are only used on the
		// countdown update action.
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_reciprocal);
		// Matches with contains rather than equals, so any action string that includes this one
		// also triggers a redraw.
		if (action.contains("android.appwidget.action.APPWIDGET_RECIPROCAL_UPDATE")) {
			mUpdate(context, views);
		}
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}


	public void mUpdate(Context context, RemoteViews remoteViews) {
		// A default T2Reciprocal applies until settings are written; its title, day and color
		// decide the first render.
		T2Reciprocal t2Reciprocal = Paper.book().read("reciprocal", new T2Reciprocal());

		remoteViews.setTextViewText(R.id.tv_reciprocal_title, t2Reciprocal.title);
		remoteViews.setTextColor(R.id.tv_reciprocal_title, context.getColor(colorData[t2Reciprocal.color]));

		remoteViews.setTextViewText(R.id.tv_reciprocal_count, t2Reciprocal.day + "\u5929");
		remoteViews.setTextColor(R.id.tv_reciprocal_count, context.getColor(colorData[t2Reciprocal.color]));

		// photoUri2 only signals that a background was chosen; the URI value itself is not read,
		// and the image always comes from the fixed file. When photoUri2 is null no image is set,
		// leaving the layout default.
		if (t2Reciprocal.photoUri2 != null) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo2.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// Only a missing file switches to the bundled mipmap iv_birthday_xh; otherwise the
			// decode result is set as returned.
			if (fis != null) {
				remoteViews.setImageViewBitmap(R.id.iv_reciprocal_bg,
						BitmapFactory.decodeStream(fis));
				CloseUtils.closeIO(fis);
			} else {
				remoteViews.setImageViewResource(R.id.iv_reciprocal_bg, R.mipmap.iv_birthday_xh);
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName componentName = new ComponentName(context, ReciprocalWidget.class);
		// Replaces the views on every instance of this provider, whichever ids triggered the call.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
