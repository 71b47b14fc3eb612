/*
 * Shows how much of the external storage volume is used, as total and available gigabytes plus a
 * used percentage, styled by the stored "memory" settings. The constructor captures the mount
 * state and storage directory once per provider instance. mUpdate then queries StatFs through
 * getTotalSize and getAvailableSize and formats the numbers. It writes them back into the stored
 * T7memory record and pushes the views, with an optional custom background, to all instances.
 */
package com.pelvalio.base.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.CloseUtils;
import com.pelvalio.base.R;
import com.pelvalio.base.entitys.T7memory;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;

public class MemoryWidget extends AppWidgetProvider {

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
	 * Mount state captured at construction; it is compared with state to decide whether real sizes
	 * or -1 are reported.
	 */
	private String sdcard;
	private StatFs statFs;
	private String state;
	/**
	 * Directory whose filesystem StatFs measures.
	 */
	File file;

	public MemoryWidget() {
		super();
		sdcard = Environment.getExternalStorageState();
		state = Environment.MEDIA_MOUNTED;
		//获取外部存储的目录，一般是sdcard的目录
		file = Environment.getExternalStorageDirectory();
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		mUpdate(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		String action = intent.getAction();
		if (action.equals("android.appwidget.action.APPWIDGET_MEMORY_UPDATE")) {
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

	/**
	 * Multiplies block count by block size, then integer-divides by 1024 three times, so the
	 * result is whole GiB rounded down. For example, 7,812,500 blocks of 4096 bytes give
	 * 32,000,000,000 bytes, which becomes 29. Returns -1 when the volume was not mounted at
	 * construction.
	 */
	private long getTotalSize() {
		//api18过时
		statFs = new StatFs(file.getPath());
		//总格子数
		long count = statFs.getBlockCount();
		//每格子大小
		long size = statFs.getBlockSize();
		if (sdcard.equals(state)) {
			return count * size / 1024 / 1024 / 1024;
		} else {
			return -1;
		}
	}

	/**
	 * Same calculation as getTotalSize but over available blocks, so both values share the same
	 * truncation and the same -1 convention.
	 */
	private long getAvailableSize() {
		statFs = new StatFs(file.getPath());
		//可用格子数
		long count = statFs.getAvailableBlocks();
		//每格子大小
		long size = statFs.getBlockSize();
		if (sdcard.equals(state)) {
			return count * size / 1024 / 1024 / 1024;
		} else {
			return -1;
		}
	}

	public void mUpdate(Context context) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_memory);

		T7memory t7memory = Paper.book().read("memory", new T7memory());

		remoteViews.setTextColor(R.id.tv_memory_center, context.getColor(colorData[t7memory.color]));
		remoteViews.setTextColor(R.id.tv_left_remain, context.getColor(colorData[t7memory.color]));
		remoteViews.setTextColor(R.id.tv_right_all, context.getColor(colorData[t7memory.color]));

		// Both inputs are truncated whole GiB, so the percentage is coarse: all 29 and remain 10
		// give 100 * 19 / 29 ≈ 65.52. Because the division is in double, an all of 0 does not
		// throw.
		long all = getTotalSize();// 总内存
		long remain = getAvailableSize(); // 剩余内存
		// 已用百分比
		double v = (100.0 * (all - remain) / all);

		// The "#.00" pattern always prints two decimals and drops a leading zero, so 65.517
		// becomes "65.52" and 0.5 becomes ".50".
		DecimalFormat decimalFormat = new DecimalFormat("#.00");
		t7memory.center = decimalFormat.format(v);
		t7memory.all = "" + all;
		t7memory.remain = "" + remain;

		remoteViews.setTextViewText(R.id.tv_memory_center, t7memory.center + "%\n\u5df2\u7528");
		remoteViews.setTextViewText(R.id.tv_left_remain, t7memory.remain + "GB");
		remoteViews.setTextViewText(R.id.tv_right_all, t7memory.all + "GB");

		// Persists the formatted strings into the same record read above, so the stored settings
		// also carry the last measured values.
		Paper.book().write("memory", t7memory);

		// A missing file is logged and skipped, and a null decode result is ignored, leaving the
		// layout's default background.
		if (t7memory.isCustom) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream("/sdcard/Photo7.jpeg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			if (fis != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(fis);
				CloseUtils.closeIO(fis);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.iv_phone_bg, bitmap);
				}
			}
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ComponentName componentName = new ComponentName(context, MemoryWidget.class);
		appWidgetManager.updateAppWidget(componentName, remoteViews);
	}
}
