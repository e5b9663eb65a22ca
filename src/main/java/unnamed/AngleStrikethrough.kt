package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.tan

// Strikes text through and slants it by the given angle in degrees.
class AngleStrikethrough(private val angle: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isStrikeThruText = true
        // Skew factor is the angle's tangent, so 45 degrees gives 1.0.
        tp.textSkewX = tan(Math.toRadians(angle.toDouble())).toFloat()
    }

    /**
     * Measuring uses the same paint settings as drawing, so laid-out widths match.
     */
    override fun updateMeasureState(tp: TextPaint) {
        tp.isStrikeThruText = true
        tp.textSkewX = tan(Math.toRadians(angle.toDouble())).toFloat()
    }
}
