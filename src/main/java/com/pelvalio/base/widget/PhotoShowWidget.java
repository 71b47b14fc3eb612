/*
 * Shows a photo read from a fixed file when the "photo_bg" settings mark a custom image. A tap on
 * the widget root is wired to an activity launched by a custom action. Both onUpdate and the photo
 * update broadcast call mUpdate, which rebuilds the whole view set and replaces it on all
 * instances.
 */
package com.pelvalio.base.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.blankj.utilcode.util.CloseUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.T1PhotoBg;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class PhotoShowWidget extends AppWidgetProvider {

	/**
	 * Implicit intent action for the tap; an activity must declare it in an intent filter for the
	 * tap to open anything.
	 */
	private static final String ACTION_SETTING = "ZhaopianAppWidget.setting";

	public PhotoShowWidget() {
		super();
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		mUpdate(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (action.equals("android.appwidget.action.APPWIDGET_PHOTO_UPDATE")) {
			mUpdate(context);
		}
	}

	@Override
	public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
		super.onRestored(context, oldWidgetIds, newWidgetIds);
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
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_show);

		T1PhotoBg photoBg = Paper.book().read("photo_bg", new T1PhotoBg());

		// When isCustom is false no image is set, so the layout's own image shows; a short toast
		// and a debug log of the settings are emitted instead.
		if (photoBg.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photos1.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			remoteViews.setImageViewBitmap(R.id.iv_widget_photo, BitmapFactory.decodeStream(fis));
			CloseUtils.closeIO(fis);
		} else {
			Toast.makeText(context, "\u5bfc\u5165\u5931\u8d25", Toast.LENGTH_SHORT).show();
			Log.d("photoPhoto", "mUpdate: " + photoBg.toString());
		}
		Intent order = new Intent(ACTION_SETTING);
		// Request code 0 with FLAG_CANCEL_CURRENT cancels the PendingIntent issued on the previous
		// redraw for the same intent and creates a new one.
		PendingIntent pendingIntentSetting = PendingIntent.getActivity(context, 0, order, PendingIntent.FLAG_CANCEL_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.layout_zhaopian, pendingIntentSetting);

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentName = new ComponentName(context, PhotoShowWidget.class);
		// A full update replaces every instance's views, including click handlers, so the tap
		// wiring must be set on each mUpdate call as it is above.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}

}
