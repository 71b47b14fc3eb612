/*
 * Renders a title and day count from the stored "souvenir" settings into the same layout and view
 * ids the countdown widget uses. It adds an optional background read from a fixed file. onUpdate
 * and the souvenir broadcast both call mUpdate, which builds the views and replaces them on all
 * instances. Only the stored key, the image file and the fallback image differ from the countdown
 * path.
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
import com.pelvalio.base.entitys.T3Souvenir;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class SouvenirWidget extends AppWidgetProvider {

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

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		mUpdate(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		// Uses equals, so only this exact action string triggers a redraw, unlike the countdown
		// receiver's contains check.
		if (action.equals("android.appwidget.action.APPWIDGET_SOUVENIR_UPDATE")) {
			mUpdate(context);
		}
	}


	public void mUpdate(Context context) {
		//纪念日
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_reciprocal);

		// Default T3Souvenir applies until settings are written.
		T3Souvenir t3Souvenir = Paper.book().read("souvenir", new T3Souvenir());

		remoteViews.setTextViewText(R.id.tv_reciprocal_title, t3Souvenir.title);
		remoteViews.setTextColor(R.id.tv_reciprocal_title, context.getColor(colorData[t3Souvenir.color]));

		remoteViews.setTextViewText(R.id.tv_reciprocal_count, t3Souvenir.day + "\u5929");
		remoteViews.setTextColor(R.id.tv_reciprocal_count, context.getColor(colorData[t3Souvenir.color]));

		// photoUri3 only gates the image; its value is not read and the file path is fixed. A null
		// photoUri3 leaves the layout's default background.
		if (t3Souvenir.photoUri3 != null) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo3.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				CloseUtils.closeIO(fis);
				// The decoded bitmap is set as returned; only a missing file falls back to the
				// bundled mipmap iv_memorial_xh.
				remoteViews.setImageViewBitmap(R.id.iv_reciprocal_bg, bitmap);
			} else {
				remoteViews.setImageViewResource(R.id.iv_reciprocal_bg, R.mipmap.iv_memorial_xh);
			}
		}
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName componentName = new ComponentName(context, SouvenirWidget.class);
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
