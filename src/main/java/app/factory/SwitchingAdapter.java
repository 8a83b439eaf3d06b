/*
 * One final class implements several unrelated interfaces, and the final kind field picks the
 * behaviour in the methods that switch on it, while the other methods ignore it. a_4 and f form a
 * pair that writes a nanosecond timeout as at most eight digits plus a unit letter and reads it
 * back. b copies length bytes from a buffer into a byte array, a ByteBuffer, a stream or nowhere.
 * computeFrame, adjustBottom and isGrowing do fit-mode frame math. createExecutor and createBuffer
 * build a new object on each call, and no mutable state is shared.
 */
package app.factory;

import UrlHelper.StringUtils;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import io.grpc.O_2;
import io.grpc.c0_2;
import io.grpc.f0_2;
import io.grpc.internal.G1_2;
import io.grpc.internal.J_2;
import io.grpc.internal.Y2;
import io.grpc.internal.c3;
import io.grpc.internal.l2_2;
import io.grpc.internal.z0_2;
import io.grpc.okhttp.x_2;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okio.f;

import transition.FitModeEvaluator;
import transition.FitModeResult;
import transition.TransitionUtils;

public final class SwitchingAdapter implements Function, J_2, c0_2, G1_2, Y2, c3, FitModeEvaluator, f0_2 {
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;

    public SwitchingAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 2.
     */
    public SwitchingAdapter(int[] array, ValueAnimator valueAnimator) {
        this.kind = 2;
    }

    @Override
    public String a_4(Object input) {
        // Any input that is not a Long fails this cast with ClassCastException.
        Long number = (Long) input;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;

        if (number < 0) {
            throw new IllegalArgumentException("Timeout too small");
        }

        // Each threshold picks the finest unit whose value stays below 100,000,000, so at most
        // eight digits are printed; 150,000,500 ns becomes "150000u", and the 500 ns remainder is
        // dropped because TimeUnit conversions truncate.
        if (number < 100000000L) {
            return number + "n";
        }
        if (number < 100000000000L) {
            return timeUnit.toMicros(number) + "u";
        }
        if (number < 100000000000000L) {
            return timeUnit.toMillis(number) + "m";
        }
        if (number < 100000000000000000L) {
            return timeUnit.toSeconds(number) + "S";
        }
        // 6e18 ns is exactly 100,000,000 minutes, which keeps this branch under nine digits; the
        // hour branch tops out at 2562047 for Long.MAX_VALUE.
        if (number < 6000000000000000000L) {
            return timeUnit.toMinutes(number) + "M";
        }
        return timeUnit.toHours(number) + "H";
    }

    @Override
    public byte[] a(Object input) {
        // Kind 15 passes the array through unchanged, and every other kind throws
        // UnsupportedOperationException.
        switch (kind) {
            case 15:
                return (byte[]) input;

            default:
                Integer value = (Integer) input;
                throw new UnsupportedOperationException();

        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 5:
                // Kind 5 reads the counter's current value, and other kinds test whether the
                // constructor takes a String parameter in any position.
                return ((AtomicLong) input).get();
            default:
                Class<?>[] types = ((Constructor) input).getParameterTypes();
                return Arrays.asList(types).contains(String.class);
        }
    }

    @Override
    public int b(l2_2 buffer, int length, Object dest, int offset) throws IOException {
        // The return value depends on the case: the byte read for kind 8, the next write offset
        // for kind 10 and 0 otherwise.
        switch (kind) {
            case 8:
                Void unused = (Void) dest;
                return buffer.readUnsignedByte();
            case 9:
                unused = (Void) dest;
                buffer.skipBytes(length);
                return 0;
            case 10:
                buffer.G((byte[]) dest, offset, length);
                // Offset plus length is the next free position in the array, so offset 4 with
                // length 6 returns 10.
                return offset + length;
            case 11:
                ByteBuffer byteBuffer = (ByteBuffer) dest;
                int oldLimit = byteBuffer.limit();
                // Narrowing the limit lets the read fill at most length bytes, and restoring it
                // afterwards keeps the caller's limit intact; if position plus length exceeds
                // capacity, ByteBuffer.limit throws IllegalArgumentException.
                byteBuffer.limit(byteBuffer.position() + length);
                buffer.u(byteBuffer);
                byteBuffer.limit(oldLimit);
                return 0;
        }
        // Kinds without a case of their own treat dest as an OutputStream.
        buffer.P((OutputStream) dest, length);
        return 0;
    }

    @Override
    public void adjustBottom(RectF rectF, float fraction, FitModeResult result) {
        float y = Math.abs(result.endHeight - result.startHeight);
        // With heights 100 and 60 and a fraction of 0.5, the bottom moves up by 20.
        rectF.bottom -= y * fraction;
    }

    @Override
    public int d() {
        return 443;
    }

    @Override
    public FitModeResult computeFrame(float fraction, float startFraction, float endFraction, float startWidth, float startHeight, float endWidth, float endHeight) {
        final float width = TransitionUtils.lerp(startWidth, endWidth, startFraction, endFraction, fraction, true);
        // If the interpolated width is 150 between widths 100 and 200, startScale is 1.5 and
        // endScale 0.75, so each height keeps its aspect ratio at the shared width; a zero width
        // makes a scale infinite or NaN.
        final float startScale = width / startWidth;
        final float endScale = width / endWidth;
        return new FitModeResult(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale);
    }

    @Override
    public Object f(String s) {
        // a_4 emits at most eight digits and one unit letter, so nine characters is the longest
        // string it produces.
        Preconditions.h(s.length() > 0, "empty timeout");
        Preconditions.h(s.length() <= 9, "bad timeout format");
        // Everything but the last character must parse as a long, so a lone unit letter leaves an
        // empty number and Long.parseLong throws NumberFormatException; "150000u" parses 150000
        // and returns 150,000,000 ns.
        long parseLong = Long.parseLong(s.substring(0, s.length() - 1));
        char unit = s.charAt(s.length() - 1);
        Long nanos;
        // Letter case matters: 'M' means minutes and 'm' milliseconds, and toNanos saturates at
        // Long.MAX_VALUE instead of overflowing.
        if (unit == 'H') {
            nanos = TimeUnit.HOURS.toNanos(parseLong);
        } else if (unit == 'M') {
            nanos = TimeUnit.MINUTES.toNanos(parseLong);
        } else if (unit == 'S') {
            nanos = TimeUnit.SECONDS.toNanos(parseLong);
        } else if (unit == 'u') {
            nanos = TimeUnit.MICROSECONDS.toNanos(parseLong);
        } else if (unit == 'm') {
            nanos = TimeUnit.MILLISECONDS.toNanos(parseLong);
        } else if (unit == 'n') {
            nanos = Long.valueOf(parseLong);
        } else {
            throw new IllegalArgumentException("Invalid timeout unit: " + unit);
        }
        return nanos;

    }

    @Override
    public boolean isGrowing(FitModeResult result) {
        return result.startHeight > result.endHeight;
    }

    @Override
    public Object h(byte[] bytes) {

        switch (kind) {
            case 15:

                return bytes;
            default:
                // Parses a three-digit ASCII status code.
                if (bytes.length < 3) {
                    throw new NumberFormatException("Malformed status code " + new String(bytes, O_2.a));
                }
                // The first byte is the hundreds digit, the third byte is added as the units
                // digit, and bytes after the third are ignored.
                int hundreds = (bytes[0] - '0') * 100;
                int tensAndHundreds = StringUtils.scaleAndAdd(bytes[1], 48, 10, hundreds);
                return bytes[2] - '0' + tensAndHundreds;
        }
    }

    public x_2 createBuffer(int n) {
        final f buffer = new f();
        // Capacity is clamped to the range 4096 to 1048576, so a request of 100 gives 4096 and
        // 2,000,000 gives 1048576.
        final int capacity = Math.min(1048576, Math.max(4096, n));
        return new x_2(buffer, capacity);
    }

    public Object createExecutor() {
        // Every call creates a new pool, which the caller owns and must shut down.
        switch (kind) {
            case 13: {
                return Executors.newCachedThreadPool(z0_2.e("grpc-default-executor-%d"));
            }
            case 14: {
                final ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1, z0_2.e("grpc-timer-%d"));
                try {
                    // setRemoveOnCancelPolicy is looked up by reflection so that cancelled tasks
                    // leave the queue at once; if the method is absent the pool runs without it,
                    // and other reflective failures are rethrown unchecked.
                    scheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(scheduledThreadPool, true);
                } catch (final NoSuchMethodException ignored) {
                } catch (final RuntimeException ex) {
                    throw ex;
                } catch (final Exception ex) {
                    throw new RuntimeException(ex);
                }
                // Wrapping hides the ScheduledThreadPoolExecutor so callers cannot cast it back
                // and reconfigure it.
                return Executors.unconfigurableScheduledExecutorService(scheduledThreadPool);
            }
            default: {
                return Executors.newCachedThreadPool(z0_2.e("grpc-okhttp-%d"));
            }
        }
    }

    public long currentTimeNanos() {
        // Precision is only milliseconds: 1500 ms becomes 1,500,000,000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13: {
                // Kind 13 returns a fixed name, and other kinds use Object's default.
                return "grpc-default-executor";
            }
            default: {
                return super.toString();
            }
        }
    }
}
