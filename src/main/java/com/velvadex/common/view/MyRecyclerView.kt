/*
 * A RecyclerView that keeps mostly horizontal drags for itself by asking each ancestor, up to and
 * including the nearest ViewPager2, not to intercept touches, so the pager does not turn the page.
 * It also measures with a nearly unbounded height, so all items are laid out at once.
 */
package com.velvadex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * -999 marks that no ACTION_DOWN has been seen yet.
     */
    private var lastDownX = -999f
    private var lastDownY = -999f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownX = ev.x
                lastDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag counts as horizontal when the x distance from the down point is greater
                // than the y distance; for example, moving from (0,0) to (30,10) qualifies.
                if (abs(lastDownX - ev.x) > abs(lastDownY - ev.y)) {
                    var ancestor: ViewParent = this
                    // Each parent below the pager gets the request inside the loop, and the pager
                    // itself gets it after the break.
                    while (true) {
                        ancestor = ancestor.parent as ViewParent
                        if (ancestor is ViewPager2) {
                            break
                        }
                        ancestor.requestDisallowInterceptTouchEvent(true)
                    }
                    ancestor.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // The event is always passed on, so the list still scrolls normally.
        return super.dispatchTouchEvent(ev)
    }

    // Measure with a very large AT_MOST height so every item gets laid out
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Int.MAX_VALUE shr 2 (2^29-1) fits in MeasureSpec's 30-bit size field, so the value
        // doesn't spill into the mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

}
