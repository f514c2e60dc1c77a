// Plain stand-in for the SunriseSunsetView library view (not served by the registries used here):
// draws a half-circle arc from sunrise to sunset and the sun at the current time of day.
package com.github.tianma8023.ssv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.widget.sun.model.SunTime
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin

class SunriseSunsetView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var sunriseTime: SunTime? = null
    var sunsetTime: SunTime? = null
    /** Share of the day between sunrise and sunset that has passed, 0..1. */
    private var ratio = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    /**
     * Puts the sun at its place for the current time at once, whereas the library's view animates
     * it along the arc from sunrise.
     */
    fun startAnimate() {
        val rise = sunriseTime ?: return
        val set = sunsetTime ?: return
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val start = rise.hour * 60 + rise.minute
        val end = set.hour * 60 + set.minute
        ratio = if (end > start) ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f) else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width / 2f, height.toFloat()) - 12f
        if (r <= 0) return
        val cx = width / 2f
        val cy = height - 6f
        paint.style = Paint.Style.STROKE
        paint.color = Color.LTGRAY
        canvas.drawArc(RectF(cx - r, cy - r, cx + r, cy + r), 180f, 180f, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.rgb(255, 193, 7)
        val angle = Math.PI * (1 - ratio)
        canvas.drawCircle(cx + r * cos(angle).toFloat(), cy - r * sin(angle).toFloat(), 10f, paint)
    }
}
