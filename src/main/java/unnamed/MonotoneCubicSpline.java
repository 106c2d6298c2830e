/*
 * Interpolates one or more value columns over sample positions with a cubic Hermite spline. The
 * constructor computes per-segment secants and per-point tangents once. evaluate, evaluateFloat
 * and value then find the segment that contains x and blend its end values and tangents with
 * hermiteValue, while slope and slopesAt use hermiteDerivative divided by the segment width.
 * Outside the sample range the curve continues as a straight line with the end-point slope.
 */
package unnamed;

public final class MonotoneCubicSpline extends PiecewiseFunction {
    /**
     * Buffer with one slot per column that evaluate and evaluateFloat fill with end-point slopes
     * for extrapolation; each out-of-range call overwrites it.
     */
    public final double[] scratch;
    public final double[] xs;
    /**
     * ys[k] holds every column at xs[k]; every row must be as long as ys[0].
     */
    public final double[][] ys;
    /**
     * Per-point, per-column tangents as dy/dx, fed to the Hermite formulas.
     */
    public final double[][] tangents;

    public MonotoneCubicSpline(double[] xs, double[][] ys) {
        // At least two points are needed, because the end tangent reads secants[count - 2]. xs
        // must increase, because each segment divides by its width.
        int count = xs.length;
        int valueDim = ys[0].length;
        this.scratch = new double[valueDim];
        int n = count - 1;
        double[][] secants = new double[n][valueDim];
        double[][] tangents = new double[count][valueDim];
        if (valueDim > 0) {
            int col = 0;
            while (true) {
                int nextCol = col + 1;
                for (int k = 0; k < n; k++) {
                    double h = xs[k + 1] - xs[k];
                    double slope = (ys[k + 1][col] - ys[k][col]) / h;
                    secants[k][col] = slope;
                    // The first tangent copies the first secant and each interior tangent averages
                    // its two adjacent secants. For ys 0, 1, 3 at xs 0, 1, 2 the secants are 1 and
                    // 2 and the tangents are 1, 1.5 and 2.
                    if (k == 0) {
                        tangents[k][col] = slope;
                    } else {
                        tangents[k][col] = (secants[k - 1][col] + slope) * 0.5d;
                    }
                }
                tangents[count - 1][col] = secants[count - 2][col];
                if (nextCol >= valueDim) {
                    break;
                } else {
                    col = nextCol;
                }
            }
        }
        // Limit the tangents so that each segment stays monotone.
        int segment = 0;
        while (segment < n) {
            int d = 0;
            while (d < valueDim) {
                double secantValue = secants[segment][d];
                // A flat segment forces both of its end tangents to zero, which also overwrites
                // the tangent it shares with the neighbouring segment.
                if (secantValue == 0.0d) {
                    tangents[segment][d] = 0.0d;
                    tangents[segment + 1][d] = 0.0d;
                } else {
                    // alpha and beta express the two tangents as multiples of the secant. When
                    // their hypot exceeds 9, both are rescaled to hypot 3: alpha 9 and beta 3
                    // (hypot about 9.49) become about 2.85 and 0.95.
                    double alpha = tangents[segment][d] / secantValue;
                    double beta = tangents[segment + 1][d] / secantValue;
                    double magnitude = Math.hypot(alpha, beta);
                    if (magnitude > 9.0d) {
                        double k2 = 3.0d / magnitude;
                        tangents[segment][d] = alpha * k2 * secants[segment][d];
                        tangents[segment + 1][d] = k2 * beta * secants[segment][d];
                    }
                }
                d++;
            }
            segment++;
        }
        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    /**
     * Derivative of hermiteValue with respect to t, not x, so callers divide by h to get dy/dx. At
     * t 0 it gives h*m0, and at t 1 it gives h*m1.
     */
    public static double hermiteDerivative(double h, double t, double y0, double y1, double m0, double m1) {
        double t2 = t * t;
        double d2 = 3 * h;
        return m0 * h + (m0 * d2 * t2) + (m1 * d2 * t2) + (6 * t2 * y0) + (6 * t * y1) + ((-6) * t2 * y1) + ((-6) * t * y0) + ((-2) * h * m1 * t) + ((-4) * h * m0 * t);
    }

    /**
     * Cubic Hermite form with the tangents scaled by the segment width h, so t 0 returns y0 and t
     * 1 returns y1 whatever m0 and m1 are.
     */
    public static double hermiteValue(double h, double t, double y0, double y1, double m0, double m1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double d2 = h * m1;
        double d3 = h * m0;
        return d3 * t + (d3 * t3) + (d2 * t3) + (2 * y0 * t3) + ((3 * t2) * y1) + ((-2) * t3 * y1) + (((-3) * t2) * y0) + y0 + ((-d2) * t2) + (((-2) * h) * m0 * t2);
    }

    @Override
    public final double[] getXs() {
        return this.xs;
    }

    @Override
    public final double slope(double d) {
        double clamped;
        int count = this.xs.length;
        double first = this.xs[0];
        if (d < first) {
            clamped = this.xs[0];
        } else {
            clamped = this.xs[count + (-1)];
            if (d >= clamped) {
            } else {
                clamped = d;
            }
        }
        for (int i = 0; i < count - 1; i++) {
            double upper = this.xs[i + 1];
            if (clamped <= upper) {
                double x0 = this.xs[i];
                double hLo = upper - x0;
                double t = (clamped - x0) / hLo;
                return hermiteDerivative(hLo, t, this.ys[i][0], this.ys[i + 1][0], this.tangents[i][0], this.tangents[i + 1][0]) / hLo;
            }
        }
        // Reached only with a single point or a NaN argument, where no segment matches.
        return 0.0d;
    }

    @Override
    public final void slopesAt(double x, double[] out) {
        double clamped;
        int n = this.xs.length;
        int dim = this.ys[0].length;
        double first = this.xs[0];
        if (x <= first) {
            clamped = this.xs[0];
        } else {
            clamped = this.xs[n + (-1)];
            if (x >= clamped) {
            } else {
                clamped = x;
            }
        }
        for (int i = 0; i < n - 1; i++) {
            double upper = this.xs[i + 1];
            if (clamped <= upper) {
                double x0 = this.xs[i];
                double hLo = upper - x0;
                double t = (clamped - x0) / hLo;
                int d = 0;
                while (d < dim) {
                    out[d] = hermiteDerivative(hLo, t, this.ys[i][d], this.ys[i + 1][d], this.tangents[i][d], this.tangents[i + 1][d]) / hLo;
                    d++;
                }
                return;
            }
        }
    }

    @Override
    public final void evaluate(double x, double[] out) {
        int n = this.xs.length;
        int dim = this.ys[0].length;
        double first = this.xs[0];
        if (x <= first) {
            // Extrapolate linearly before the first point.
            slopesAt(first, this.scratch);
            for (int i = 0; i < dim; i++) {
                // With the example points, x -1 gives 0 + (-1) * 1 = -1, using the tangent 1 at
                // xs[0].
                out[i] = this.ys[0][i] + (x - first) * this.scratch[i];
            }
            return;
        }
        int lastIndex = n + (-1);
        double last = this.xs[lastIndex];
        if (x >= last) {
            // Extrapolate linearly past the last point.
            slopesAt(last, this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = this.ys[lastIndex][i] + (x - last) * this.scratch[i];
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = this.ys[i][d];
                }
            }
            double upper = this.xs[i + 1];
            if (x < upper) {
                double x0 = this.xs[i];
                double hLo = upper - x0;
                double t = (x - x0) / hLo;
                int d = 0;
                while (d < dim) {
                    out[d] = hermiteValue(hLo, t, this.ys[i][d], this.ys[i + 1][d], this.tangents[i][d], this.tangents[i + 1][d]);
                    d++;
                }
                return;
            }
        }
    }

    @Override
    public final void evaluateFloat(double x, float[] out) {
        int n = this.xs.length;
        int dim = this.ys[0].length;
        double first = this.xs[0];
        if (x <= first) {
            slopesAt(first, this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = (float) (this.ys[0][i] + (x - first) * this.scratch[i]);
            }
            return;
        }
        int lastIndex = n + (-1);
        double last = this.xs[lastIndex];
        if (x >= last) {
            slopesAt(last, this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = (float) (this.ys[lastIndex][i] + (x - last) * this.scratch[i]);
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = (float) this.ys[i][d];
                }
            }
            double upper = this.xs[i + 1];
            if (x < upper) {
                double x0 = this.xs[i];
                double hLo = upper - x0;
                double t = (x - x0) / hLo;
                int d = 0;
                while (d < dim) {
                    out[d] = (float) hermiteValue(hLo, t, this.ys[i][d], this.ys[i + 1][d], this.tangents[i][d], this.tangents[i + 1][d]);
                    d++;
                }
                return;
            }
        }
    }

    @Override
    public final double value(double x) {
        int n = this.xs.length;
        double first = this.xs[0];
        if (x <= first) {
            double v0 = this.ys[0][0];
            return v0 + (slope(first) * (x - first));
        }
        int lastIndex = n + (-1);
        double last = this.xs[lastIndex];
        if (x >= last) {
            double vLast = this.ys[lastIndex][0];
            return vLast + (slope(last) * (x - last));
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xs[i]) {
                return this.ys[i][0];
            }
            double upper = this.xs[i + 1];
            if (x < upper) {
                double x0 = this.xs[i];
                double hLo = upper - x0;
                double t = (x - x0) / hLo;
                // With the example points, x 0.5 lies in segment 0 (h 1, t 0.5, m0 1, m1 1.5) and
                // gives 0.4375.
                return hermiteValue(hLo, t, this.ys[i][0], this.ys[i + 1][0], this.tangents[i][0], this.tangents[i + 1][0]);
            }
        }
        return 0.0d;
    }

}
