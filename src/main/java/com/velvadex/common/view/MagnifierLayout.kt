/*
 * A FrameLayout that draws its children normally and then adds a circular lens showing an enlarged
 * copy of the area under it. Each dispatchDraw renders the children into an offscreen bitmap and
 * paints it. It then draws a shadowed circle and a handle line, clips to the circle, and draws a
 * cropped and scaled part of the same bitmap. The lens centre starts at the view's middle after
 * layout and moves with touch drags; changing scale or calling setSize triggers a redraw.
 */
package com.velvadex.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class MagnifierLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var clipPath = Path()
    private var radius: Float = 200f
    /**
     * The zoom factor: the lens samples a square of side 2 * radius / scale, so with radius 200
     * and scale 2 a 200-pixel square fills the 400-pixel lens.
     */
    var scale: Float = 2f
        set(value) {
            field = value
            postInvalidate()
        }

    private var centerX: Float = 0f
    private var centerY: Float = 0f

    init {
        shadowPaint.setShadowLayer(20f, 6f, 6f, Color.BLACK)
        linePaint.color = Color.BLACK
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = 30f
        // Shadow layers on shapes such as drawCircle are drawn reliably only in software
        // rendering, so the layer type is forced here.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Posting defers the call until after layout, so measuredWidth and measuredHeight are set
        // when the centre is computed.
        post {
            updateCenter()
        }
    }

    fun setSize(radius: Float) {
        this.radius = radius
        postInvalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        super.dispatchDraw(Canvas(originalBitmap))
        canvas.drawBitmap(originalBitmap, 0f, 0f, bitmapPaint)
        canvas.drawCircle(centerX, centerY, radius, shadowPaint)

        // d is radius / √2, which puts the line's start on the circle at 45°; with radius 200, d ≈
        // 141.4, so the handle runs from (cx+141, cy+141) to (cx+283, cy+283).
        val d = sqrt((radius.toDouble().pow(2) / 2)).toFloat()
        canvas.drawLine(centerX + d, centerY + d, centerX + 2 * d, centerY + 2 * d, linePaint)

        canvas.save()
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // The background is painted inside the clip first, so transparent parts of the crop don't
        // show the unzoomed picture beneath.
        background.draw(canvas)
        val size = 2 * radius / scale
        // The left edge of the source square is clamped to 0..width-1; for example, centerX 50
        // with size 200 gives -50, which becomes 0.
        val startX = max((centerX - size / 2).toInt(), 0).coerceAtMost(originalBitmap.width - 1)
        val startY = max((centerY - size / 2).toInt(), 0).coerceAtMost(originalBitmap.height - 1)
        // When the square runs past the right or bottom edge, its width or height is cut to what
        // remains, so the crop can be smaller than size.
        val bitmap = Bitmap.createBitmap(
            originalBitmap,
            startX,
            startY,
            if (startX + size > originalBitmap.width) originalBitmap.width - startX else size.toInt(),
            if (startY + size > originalBitmap.height) originalBitmap.height - startY else size.toInt()
        )
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(),
            true
        )

        // a crop held inside the picture is drawn where its own part of the lens lies
        canvas.drawBitmap(
            scaledBitmap,
            centerX - radius + (startX - (centerX - size / 2)) * scale,
            centerY - radius + (startY - (centerY - size / 2)) * scale,
            bitmapPaint
        )
        canvas.restore()
        scaledBitmap.recycle()
    }

    /**
     * Every event is consumed so that moves keep arriving after ACTION_DOWN; only ACTION_MOVE
     * repositions the lens, offset by radius from the finger.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            centerX = event.x - radius
            centerY = event.y - radius
            postInvalidate()
        }
        return true
    }

    private fun updateCenter() {
        centerX = measuredWidth / 2f
        centerY = measuredHeight / 2f
        postInvalidate()
    }
}
