package com.velvadex.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Page dots: one per page, the current one filled white, the others translucent. */
class ViewpagerIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var count = 0
        private set
    var index = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = resources.displayMetrics.density * 6

    fun setup(count: Int, index: Int) {
        this.count = count
        requestLayout()
        setIndex(index)
    }

    fun setIndex(i: Int) {
        index = i
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((dot * (2 * count - 1).coerceAtLeast(0)).toInt(), widthMeasureSpec),
            resolveSize(dot.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - dot * (2 * count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == index) Color.WHITE else Color.argb(100, 255, 255, 255)
            canvas.drawCircle(start + dot * (2 * i + 0.5f), height / 2f, dot / 2, paint)
        }
    }
}
