/*
 * Holds the paints, path and three-step alpha ramp of one shadow colour. The constructor builds
 * the paints and sets the colour, and setShadowColor can change it later.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {

    /**
     * Static, so all instances share these arrays, which are sized for three corner stops and four
     * edge stops.
     */
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    /**
     * The first two edge stops are both 0.0f.
     */
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint;
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;
    public int endColor;
    public int midColor;
    public int startColor;
    public final Path path;
    public final Paint shadowPaint;

    public ShadowPainter() {
        // The default shadow colour is opaque black.
        this(0xFF000000);
    }

    public ShadowPainter(int color) {
        this.path = new Path();
        this.clearPaint = new Paint();
        this.shadowPaint = new Paint();
        // setShadowColor writes to shadowPaint, so shadowPaint has to exist before this call.
        setShadowColor(color);
        clearPaint.setColor(Color.TRANSPARENT);
        // Flag 4 is Paint.DITHER_FLAG, and the edge paint copies this paint, so both fill with
        // dithering.
        cornerShadowPaint = new Paint(4);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }

    public final void setShadowColor(int color) {
        // Alphas 68, 20 and 0 out of 255 make a fading ramp, so black becomes 0x44000000,
        // 0x14000000 and 0x00000000.
        startColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        endColor = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(startColor);
    }
}
