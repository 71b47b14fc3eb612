/*
 * Displays a stored text line from the "talk" settings in the chosen color, over an optional
 * custom background. onUpdate and the talk update broadcast both call mUpdate, which rebuilds the
 * views and replaces them on all instances of this provider.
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
import com.pelvalio.base.entitys.T8talk;

import io.paperdb.Paper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class TalkWidget extends AppWidgetProvider {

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

	public TalkWidget() {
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
		// Only this exact custom action redraws; the standard update broadcast reaches onUpdate
		// through super.onReceive.
		if (action.equals("android.appwidget.action.APPWIDGET_TALK_UPDATE")) {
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
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_talk);

		// A default T8talk is used when nothing was written, so its talk text and color show
		// first.
		T8talk t8talk = Paper.book().read("talk", new T8talk());

		remoteViews.setTextColor(R.id.tv_talk, context.getColor(colorData[t8talk.color]));
		remoteViews.setTextViewText(R.id.tv_talk, t8talk.talk);

		// A missing file is logged and skipped, and a null decode result is ignored, leaving the
		// layout's default background.
		if (t8talk.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo8.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				CloseUtils.closeIO(fis);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.iv_bg_tree, bitmap);
				}
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentName = new ComponentName(context, TalkWidget.class);
		// Updating by ComponentName replaces the views on every placed instance, so the ids given
		// to onUpdate are not used.
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
