package app.color;

/**
 * BT.2020's primaries and BT.2100's HLG and PQ transfer curves (the media task's kinds 25 to 28);
 * each curve is mirrored for negative values. HLG's EOTF here is its OETF's inverse (scene light).
 */
public final class ColorSpaces {
    /** BT.2020's red, green and blue primaries as xy pairs. */
    public static final float[] primaries = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    /** HLG's a, b and c. */
    public static final double[] hlgParams = {0.17883277, 0.28466892, 0.55991073};
    /** PQ's m1, m2, c1, c2 and c3. */
    public static final double[] pqParams = {2610.0 / 16384, 2523.0 / 4096 * 128, 3424.0 / 4096, 2413.0 / 4096 * 32, 2392.0 / 4096 * 32};

    private ColorSpaces() {
    }

    /** Scene light (0 to 1) to the HLG signal. */
    public static double hlgOetf(double[] p, double value) {
        double x = Math.abs(value);
        return Math.copySign(x <= 1.0 / 12 ? Math.sqrt(3 * x) : p[0] * Math.log(12 * x - p[1]) + p[2], value);
    }

    /** The HLG signal back to scene light. */
    public static double hlgEotf(double[] p, double value) {
        double x = Math.abs(value);
        return Math.copySign(x <= 0.5 ? x * x / 3 : (Math.exp((x - p[2]) / p[0]) + p[1]) / 12, value);
    }

    /** Display light (1 = 10000 nits) to the PQ signal. */
    public static double pqOetf(double[] p, double value) {
        double y = Math.pow(Math.abs(value), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1 + p[4] * y), p[1]), value);
    }

    /** The PQ signal back to display light. */
    public static double pqEotf(double[] p, double value) {
        double e = Math.pow(Math.abs(value), 1 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0) / (p[3] - p[4] * e), 1 / p[0]), value);
    }
}
