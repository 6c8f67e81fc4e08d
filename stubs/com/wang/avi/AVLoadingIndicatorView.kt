/*
 * Stands in for AVLoadingIndicatorView (com.wang.avi): a loading indicator drawn as a still arc in
 * the theme's accent colour (the app only shows and hides it).
 */
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = TypedValue().let { if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else 0xFF808080.toInt() }
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) * 0.4f
        paint.strokeWidth = radius / 4
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawArc(bounds, -90f, 270f, false, paint)
    }
}
