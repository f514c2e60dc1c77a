/*
 * A home-screen widget provider whose update pass makes a tap on each widget instance start
 * MainService. For each id, a service PendingIntent is created with that widget id as its request
 * code, so every instance gets its own entry, and FLAG_UPDATE_CURRENT refreshes an existing one.
 * FLAG_IMMUTABLE stops the holder of the intent from altering it. The other callbacks only hand
 * off to the base class.
 */
package com.velvadex.common.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.velvadex.common.R
import com.velvadex.common.service.MainService

class MyAppWidgetProvider : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (appWidgetId in appWidgetIds) {
            val pendingIntent =
                Intent(context, MainService::class.java).run {
                    PendingIntent.getService(
                        context,
                        appWidgetId,
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            val remoteViews =
                RemoteViews(
                    context.packageName,
                    R.layout.notification_transparent_layout
                )
            // The tap target is the ll_widget_id view in the layout; updateAppWidget then replaces
            // that widget's views with these.
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_id, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
