/*
 * Draws an arc gauge with a ring of tick marks, a gradient background band with a thin edge line
 * and, once a non-negative value is set, a progress arc with a white marker dot. All parts share
 * one centre, at half the width and two thirds of the height. Their radii are measured inward from
 * maxR, which is two thirds of the smaller side. onSizeChanged builds the size-dependent shaders,
 * and setValue stores the value and invalidates. onDraw then draws the layers in order, stopping
 * after the background while value is negative.
 */
package ai.fruit.driving.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class KSCJCircleView : View {
    private val mMarkPaint: Paint
    private val mProgressBarBGPaint: Paint
    private val mProgressBarPaint: Paint
    private val mProgressTagPaint: Paint
    /**
     * 0 maps to the arc start and 100 to its end, and the default -1 hides the progress arc and
     * marker; nothing clamps it, so 150 gives a 360° sweep.
     */
    private var value: Int = -1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        mMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xff9e9cbc.toInt()
            // Stroke widths are in pixels, so 1dp is taken from the system display density, which
            // drives every dp size below.
            strokeWidth = Resources.getSystem().displayMetrics.density * 1.0f
        }
        mProgressBarBGPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // No stroke width is set here because onDraw assigns one before each use.
            strokeCap = Paint.Cap.ROUND
        }
        mProgressBarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = Resources.getSystem().displayMetrics.density * 10.0f
        }
        mProgressTagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val colorStart = 0xff9ec0fa.toInt()
        val colorEnd = 0xff958dff.toInt()
        val cx = w / 2.0f
        val cy: Float = (h / 3.0f) * 2.0f
        // Rotating the sweep by -230° puts the colour seam at 130° (0° is three o'clock, clockwise
        // positive), inside the gap between the arc's end at 30° and its start at 150°, so the
        // band shows one unbroken fade from colorStart to colorEnd.
        mProgressBarBGPaint.shader = SweepGradient(
            cx, cy, colorStart, colorEnd
        ).apply {
            val matrix = Matrix()
            matrix.setRotate(-230.0f, cx, cy)
            setLocalMatrix(matrix)
        }

        // The radius equals maxR from onDraw, so the progress stroke, 20dp inside maxR, picks up a
        // partly faded white from the outward fade toward 0x11ffffff.
        mProgressBarPaint.shader = RadialGradient(
            cx, cy,
            w.coerceAtMost(h) / 3.0f * 2.0f,
            Color.WHITE, 0x11ffffff, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        // These use the same centre and radius formulas as onSizeChanged; at density 2 with
        // 600x900 px, maxR=400, cx=300, cy=600, and the tick radius r1 becomes 400-130=270.
        val maxR = width.coerceAtMost(height) / 3.0f * 2.0f
        val cx = width / 2.0f
        val cy: Float = (height / 3.0f) * 2.0f
        // 绘制刻度
        val r1 = maxR - (65 * Resources.getSystem().displayMetrics.density).roundToInt()
        drawMark(canvas, cx, cy, r1)
        // 绘制进度背景
        mProgressBarBGPaint.strokeWidth = Resources.getSystem().displayMetrics.density * 10.0f
        val r2 = maxR - (40 * Resources.getSystem().displayMetrics.density).roundToInt()
        drawProgressBarBG(canvas, cx, cy, r2)
        // 边缘线
        mProgressBarBGPaint.strokeWidth = Resources.getSystem().displayMetrics.density * 1.0f
        val r3 = maxR - (30 * Resources.getSystem().displayMetrics.density).roundToInt()
        drawProgressBarBG(canvas, cx, cy, r3)

        // A negative value means nothing is set yet, so only the ticks and background are drawn.
        if (value < 0) return
        val r4 = maxR - (20 * Resources.getSystem().displayMetrics.density).roundToInt()
        // 绘制进度条上的圆弧
        drawProgressBar(canvas, cx, cy, r4)
        // 绘制进度上的点
        val r5 = maxR - (45 * Resources.getSystem().displayMetrics.density).roundToInt()
        drawProgressTag(canvas, cx, cy, r5)
    }

    private fun drawMark(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        val saveCount = canvas.save()
        try {
            val top = cy - r
            // Each tick is drawn vertically above the centre, running 10dp inward from radius r,
            // and the canvas rotation places it.
            val bottom = top + (10 * Resources.getSystem().displayMetrics.density).roundToInt()
            // 55 tick marks, 5 degrees apart, around the center
            canvas.rotate(-140f, cx, cy)
            // Each rotate comes before its draw, so the ticks sit from -135° to +135° from
            // straight up (-140+5 and -140+55×5).
            for (i in 0 until 55) {
                canvas.rotate(5f, cx, cy)
                canvas.drawLine(cx, top, cx, bottom, mMarkPaint)
            }
        } finally {
            // Restoring to the saved count undoes all 56 rotations, even if drawing throws.
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawProgressBarBG(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        // Insetting the bounds by half the stroke keeps the stroke's outer edge at radius r.
        val offset = mProgressBarBGPaint.strokeWidth / 2.0f
        // The arc starts at -210° (lower left) and sweeps 240° clockwise to 30° (lower right),
        // leaving the bottom open.
        canvas.drawArc(
            cx - r + offset, cy - r + offset,
            cx + r - offset, cy + r - offset,
            -210f, 240f,
            false, mProgressBarBGPaint
        )
    }

    private fun drawProgressBar(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        val offset = mProgressBarPaint.strokeWidth / 2.0f
        // The sweep scales with value, so 50 gives 120° and ends straight up.
        canvas.drawArc(
            cx - r + offset, cy - r + offset,
            cx + r - offset, cy + r - offset,
            -210f, 240f * (value / 100.0f),
            false, mProgressBarPaint
        )
    }

    private fun drawProgressTag(canvas: Canvas, cx: Float, cy: Float, r: Float) {
        val saveCount = canvas.save()
        try {
            // This maps value to the progress arc's end angle, measured from straight up: 0 gives
            // -120°, 50 gives 0° and 100 gives +120°. The dot is drawn at the top of radius r, and
            // the rotation carries it there.
            canvas.rotate(240f * (value / 100.0f) - 120, cx, cy)
            canvas.drawCircle(cx, cy - r, Resources.getSystem().displayMetrics.density * 10.0f, mProgressTagPaint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
