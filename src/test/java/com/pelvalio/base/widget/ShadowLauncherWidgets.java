package com.pelvalio.base.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The launcher's widget host: Robolectric's AppWidgetManager drops updates addressed to a
 * provider (updateAppWidget(ComponentName, RemoteViews)), which is how the app's widgets redraw;
 * here they reach every widget of that provider, as on a phone. A partial update applies its
 * changes to the views a widget already shows.
 */
@Implements(AppWidgetManager.class)
public class ShadowLauncherWidgets extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // Sends the update to every widget of the provider that exists at this moment; widgets
        // added later get their own update when created.
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int id : appWidgetIds) {
            // Reapplies only this update's changes onto the shown views, so whatever earlier
            // updates set stays.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
        }
    }
}
