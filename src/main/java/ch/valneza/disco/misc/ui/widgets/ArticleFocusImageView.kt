package ch.valneza.disco.misc.ui.widgets

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fills its bounds like centerCrop, but keeps the article's focus point in view:
 * setCropOffset takes the focus point (x and y from -1 to 1, 0 the centre, as ArticleContent.FocusPoint
 * defaults to) and shifts the cropped part of the image towards it.
 */
class ArticleFocusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var offsetX = 0f
    private var offsetY = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setCropOffset(x: Float, y: Float) {
        offsetX = x.coerceIn(-1f, 1f)
        offsetY = y.coerceIn(-1f, 1f)
        updateCropMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateCropMatrix()
        return changed
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCropMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        updateCropMatrix()
    }

    private fun updateCropMatrix() {
        val image = drawable ?: return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        val imageWidth = image.intrinsicWidth.toFloat()
        val imageHeight = image.intrinsicHeight.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || imageWidth <= 0f || imageHeight <= 0f) return
        // Scaled to cover the view; the overflow on each axis is what the offset moves across.
        val scale = maxOf(viewWidth / imageWidth, viewHeight / imageHeight)
        val overflowX = imageWidth * scale - viewWidth
        val overflowY = imageHeight * scale - viewHeight
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(-overflowX * (offsetX + 1f) / 2f, -overflowY * (offsetY + 1f) / 2f)
        }
    }
}
