/*
 * Measures elapsed time in one of two modes fixed by the constructor. Mode 0 takes an AdController
 * and counts its nanosecond clock, which toString formats with a unit. Mode 1 starts without a
 * ticker, counts SystemClock milliseconds, and scales them in getElapsedTime through the
 * TickerState given to setTicker. Time is the elapsed field plus, while running, the distance from
 * startTime. A running mode 1 stopwatch therefore needs a ticker before getElapsedTime is called.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch implements Timer {
    public final byte mode;

    public boolean running;
    public long elapsed;
    public long startTime;
    public Object ticker;

    public Stopwatch() {
        this.mode = 1;
    }

    public Stopwatch(AdController ticker) {
        this.mode = 0;

        // A null ticker ends in an exception before the field is set.
        if (ticker == null) {
            ErrorUtils.throwNullPointer("ticker");
            throw null;
        }
        this.ticker = ticker;
    }

    @Override
    public TickerState getTicker() {
        return (TickerState) this.ticker;
    }

    @Override
    public void setTicker(TickerState ticker) {
        // While running, the time so far is folded into elapsed and startTime is restarted.
        // Earlier time keeps the old ticker's rate, and only later time uses the new one.
        if (this.running) {
            this.setElapsedTime(this.getElapsedTime());
        }

        this.ticker = ticker;
    }

    @Override
    public long getElapsedTime() {
        long unscaledTime = this.elapsed;
        if (this.running) {
            long currentTimeNanos = SystemClock.elapsedRealtime() - this.startTime;
            TickerState controller = (TickerState) this.ticker;

            if (controller.rate == 1.0f) {
                currentTimeNanos = AudioFormats.unscaled(currentTimeNanos);
            } else {
                currentTimeNanos = currentTimeNanos * controller.multiplier;
            }

            return unscaledTime + currentTimeNanos;
        } else {
            return unscaledTime;
        }
    }

    /**
     * Replaces the accumulated time. While running, it also restarts startTime from the mode's
     * clock so that time already counted is not added again.
     */
    public void setElapsedTime(long timeNanos) {
        this.elapsed = timeNanos;

        if (this.running) {
            this.startTime = this.mode == 0 ? ((AdController) this.ticker).elapsedRealtimeNanos() : SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        if (!this.running) {
            this.running = true;
            // Mode 0 counts the ticker's nanoseconds, as toString reads them; mode 1 counts the
            // milliseconds that getElapsedTime reads.
            this.startTime = this.mode == 0 ? ((AdController) this.ticker).elapsedRealtimeNanos() : SystemClock.elapsedRealtime();
        } else {
            // A second start keeps the first startTime and only logs a warning.
            Logger2.warn("This stopwatch is already running.");
        }
    }

    @Override
    public String toString() {
        String unit;
        switch (this.mode) {
            case 0: {
                long currentElapsed = this.elapsed;

                if (this.running) {
                    long now = ((AdController) this.ticker).elapsedRealtimeNanos();
                    long delta = now - this.startTime;

                    currentElapsed += delta;
                }

                // Picks the largest unit that holds at least one whole unit of the elapsed
                // nanoseconds, falling back to nanoseconds for zero.
                TimeUnit unit1 = currentElapsed / TimeUnit.DAYS.toNanos(1L) > 0
                        ? TimeUnit.DAYS
                        : currentElapsed / TimeUnit.HOURS.toNanos(1L) > 0
                        ? TimeUnit.HOURS
                        : currentElapsed / TimeUnit.MINUTES.toNanos(1L) > 0
                        ? TimeUnit.MINUTES
                        : currentElapsed / TimeUnit.SECONDS.toNanos(1L) > 0
                        ? TimeUnit.SECONDS
                        : currentElapsed / TimeUnit.MILLISECONDS.toNanos(1L) > 0
                        ? TimeUnit.MILLISECONDS
                        : currentElapsed / TimeUnit.MICROSECONDS.toNanos(1L) > 0
                        ? TimeUnit.MICROSECONDS
                        : TimeUnit.NANOSECONDS;
                double unitScale = TimeUnit.NANOSECONDS.convert(1L, unit1);

                double value = (double) currentElapsed / unitScale;

                // Uses four significant digits in Locale.ROOT, so the decimal separator does not
                // change with the device locale: 1,500,000,000 ns picks SECONDS and prints "1.500
                // s".
                String formatted = String.format(Locale.ROOT, "%.4g", value);

                switch (unit1) {
                    case NANOSECONDS: {
                        unit = "ns";
                        break;
                    }
                    case MICROSECONDS: {
                        unit = "μs";
                        break;
                    }
                    case MILLISECONDS: {
                        unit = "ms";
                        break;
                    }
                    case SECONDS: {
                        unit = "s";
                        break;
                    }
                    case MINUTES: {
                        unit = "min";
                        break;
                    }
                    case HOURS: {
                        unit = "h";
                        break;
                    }
                    case DAYS: {
                        unit = "d";
                        break;
                    }
                    default: {
                        throw new AssertionError();
                    }
                }

                return ListUtils.join(formatted, " ", unit);
            }
            default: {
                // Mode 1 has no formatted form and returns Object's default string.
                return super.toString();
            }
        }
    }
}
