/*
 * Shows a step count read from the stored "motion" settings and keeps it fresh with a timer that
 * runs in this process. onUpdate draws the full views through mUpdate, then starts a one-minute
 * interval whose ticks push only the count text as a partial update. The motion broadcast redraws
 * fully without touching the timer. onDisabled stops the timer when the last instance is removed.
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
import com.pelvalio.base.entitys.T5Motion;

import io.paperdb.Paper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

public class MotionWidget extends AppWidgetProvider {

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
	// Shared by every provider instance: the system makes a new one for each broadcast.
	private static Disposable disposable;

	public MotionWidget() {
		super();
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		mUpdate(context);
		// The timer lives in this process. If the receiver process ends, ticks stop until the next
		// onUpdate restarts them.
		startTimer(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		// This path refreshes color, text and background but neither starts nor restarts the
		// timer.
		if (action.equals("android.appwidget.action.APPWIDGET_MOTION_UPDATE")) {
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
		stopTimer();
	}

	public void mUpdate(Context context) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_motion);

		// Default T5Motion when nothing was stored yet, so its default count and color show first.
		T5Motion t5Motion = Paper.book().read("motion", new T5Motion());

		remoteViews.setTextColor(R.id.tv_motion_count, context.getColor(colorData[t5Motion.color]));
		// Only the count changes between renders; it is concatenated between two fixed string
		// pieces.
		remoteViews.setTextViewText(R.id.tv_motion_count, "\u4eca\u5929\u8d70\u4e86" + t5Motion.count + "\u6b65");

		// 背景自定义
		if (t5Motion.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo5.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// A missing file is logged and skipped, and a null decode result is ignored, so the
			// layout's default background stays.
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				CloseUtils.closeIO(fis);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.iv_motion_bg, bitmap);
				}
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentName = new ComponentName(context, MotionWidget.class);
		appWidgetManager.updateAppWidget(componentName, remoteViews);

	}

	/**
	 * 启动定时器
	 */
	private void startTimer(Context context) {
		// Cancelling first keeps one interval alive when onUpdate runs repeatedly, because each
		// call replaces the shared static handle.
		stopTimer();
		// An initial delay of 0 fires the first tick at once, then one every 60 seconds. Ticks are
		// generated on a new thread and delivered on the main thread.
		disposable = Observable.interval(0, 60, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Long>() {
					@Override
					public void accept(Long aLong) throws Exception {
						// The tick builds views that carry only the count text and applies them as a
						// partial update, so the color and background set in mUpdate stay.
						RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_motion);

						// Re-read on every tick, so a count written elsewhere shows within a
						// minute.
						T5Motion t5Motion = Paper.book().read("motion", new T5Motion());
						remoteViews.setTextViewText(R.id.tv_motion_count, "\u4eca\u5929\u8d70\u4e86" + t5Motion.count + "\u6b65");

						AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
						ComponentName componentName = new ComponentName(context, MotionWidget.class);
						// Targets the ids currently placed for this provider; when none are placed
						// the array is empty.
						appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews);
					}
				});
	}

	/**
	 * Does nothing but clear the handle when no timer exists. Always leaving the handle null lets
	 * a later startTimer begin fresh.
	 */
	private void stopTimer() {
		if (disposable != null) {
			if (!disposable.isDisposed()) {
				disposable.dispose();
			}
		}
		disposable = null;
	}

}
