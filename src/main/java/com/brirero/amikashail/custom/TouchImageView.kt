/*
 * Keeps a zoom matrix and its scale factor. Each time either changes, the image is drawn through a
 * fit-centre matrix followed by that zoom. Pinches go to the ScaleGestureDetector and one-finger
 * drags are handled in onTouchEvent; both end in applyZoom.
 */
package com.brirero.amikashail.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with two fingers (1x to 5x, around the fingers) and pans a zoomed image
 * with one.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the total scale, then turns it back into the step to apply. Example: at scale
            // 4, a pinch factor of 1.5 would give 6, which is clamped to 5, so factor is 1.25 and
            // scale becomes 5.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 5f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x the matrix is cleared, which drops any leftover pan, so the image returns
            // to fitted and centred.
            if (scale == 1f) zoom.reset()
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        scaleType = ScaleType.MATRIX
        val fit = Matrix()
        // Without a drawable only the scale type changes.
        val image = drawable ?: return
        fit.setRectToRect(
            android.graphics.RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        // postConcat applies the zoom after the fit, so the zoom focus and the pan offsets are in
        // view pixels.
        fit.postConcat(zoom)
        imageMatrix = fit
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, tracking moves to the finger that stays down, so
                // the next move does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true
    }
}
