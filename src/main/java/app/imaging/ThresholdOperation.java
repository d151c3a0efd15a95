/*
 * Turns an integer plane into a binary byte plane. It picks one global threshold from a histogram
 * over rangeStart..rangeEnd and hands it, scaled, to AppHelpers.loadImageInto. The mode field
 * selects the search: 0 maximizes the summed entropy of two classes, 1 minimizes fuzzy entropy, 2
 * iterates a split from the class means until it settles, and any other value maximizes
 * between-class variance. Every mode works on bin indices counted from rangeStart and adds
 * rangeStart back to the chosen bin.
 */
package app.imaging;

import app.chat.ui2.RetryScheduler;

import app.chat.ui3.AppHelpers;

import format.NumberFormatting;

import planes.BytePlane;
import planes.InputType;
import planes.IntPlane;
import planes.Plane;

public final class ThresholdOperation implements ImageOperation {
    public final InputType inputType;
    public final boolean invert;
    public final int mode;
    /**
     * The range is inclusive: binCount is rangeEnd + 1 − rangeStart, so 0..255 gives 256 bins.
     */
    public final double rangeEnd;
    public final double rangeStart;
    /**
     * Without invert, the threshold is divided by scale, and zero or negative gives factor 0. With
     * invert, it is multiplied by scale.
     */
    public final double scale;

    public ThresholdOperation(double rangeStart, double rangeEnd, double scale, boolean invert, InputType inputType, int mode) {
        this.mode = mode;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.invert = invert;
        this.scale = scale;
        this.inputType = inputType;
    }

    @Override
    public void apply(Plane input, BytePlane output) {
        // The input must be an IntPlane, or this cast throws.
        IntPlane intPlane = (IntPlane) input;
        double factor = this.scale;
        // For example, with scale 4 and no invert the factor is 0.25, so a chosen threshold of 100
        // reaches loadImageInto as 25.
        if (!this.invert) {
            factor = factor <= 0.0 ? 0.0 : 1.0 / factor;
        }
        double threshold;
        switch (this.mode) {
            case 0: {
                // maximum entropy of the two classes
                int binCount = (int) (this.rangeEnd + 1.0 - this.rangeStart);
                int[] histogram = new int[binCount];
                // Each mode builds a fresh histogram and passes rangeStart as the offset.
                RetryScheduler.fillHistogram(intPlane, this.rangeStart, histogram);
                int pixelCount = intPlane.width * intPlane.height;
                // Each entry holds p·ln p for its bin. Empty bins are set to 0, so log(0) is never
                // taken.
                double[] entropyTerms = new double[binCount];
                for (int bin = 0; bin < binCount; bin++) {
                    int count = histogram[bin];
                    if (count == 0) {
                        entropyTerms[bin] = 0.0;
                    } else {
                        double probability = (double) count / pixelCount;
                        entropyTerms[bin] = probability;
                        entropyTerms[bin] = Math.log(probability) * probability;
                    }
                }
                double bestEntropy = 0.0;
                int bestBin = 0;
                int cumulativeCount = 0;
                for (int bin = 0; bin < binCount; bin++) {
                    cumulativeCount += histogram[bin];
                    double lowerWeight = (double) cumulativeCount / pixelCount;
                    // Splits that leave one class empty are skipped, because the log of its weight
                    // and the divisions by it would be undefined.
                    if (lowerWeight != 0.0 && lowerWeight != 1.0) {
                        double upperWeight = 1.0 - lowerWeight;
                        double lowerSum = 0.0;
                        // Both class sums are rebuilt from scratch at every split, so the search
                        // is quadratic in binCount.
                        for (int k = 0; k <= bin; k++) {
                            lowerSum += entropyTerms[k];
                        }
                        double lowerEntropy = lowerSum / lowerWeight;
                        double upperSum = 0.0;
                        for (int k = bin + 1; k < binCount; k++) {
                            upperSum += entropyTerms[k];
                        }
                        double logLower = Math.log(lowerWeight);
                        // This is the sum of the two class entropies, ln w0 − Σ0/w0 plus ln w1 −
                        // Σ1/w1, where Σ sums p·ln p over the class's bins.
                        double totalEntropy = Math.log(upperWeight) + logLower - lowerEntropy - upperSum / upperWeight;
                        // bestEntropy starts at 0, so only a positive total can win. If none does,
                        // bestBin stays 0 and the threshold is rangeStart.
                        if (totalEntropy > bestEntropy) {
                            bestBin = bin;
                            bestEntropy = totalEntropy;
                        }
                    }
                }
                threshold = bestBin + this.rangeStart;
                break;
            }
            case 1: {
                // minimum fuzzy entropy
                int binCount = (int) (this.rangeEnd + 1.0 - this.rangeStart);
                int[] histogram = new int[binCount];
                RetryScheduler.fillHistogram(intPlane, this.rangeStart, histogram);
                // first and last are the lowest and highest non-empty bins. The split search and
                // the membership scale use only this span.
                int first = 0;
                for (int bin = 0; bin < binCount; bin++) {
                    if (histogram[bin] != 0) {
                        first = bin;
                        break;
                    }
                }
                int last = binCount - 1;
                for (int bin = last; bin >= first; bin--) {
                    if (histogram[bin] != 0) {
                        last = bin;
                        break;
                    }
                }
                // Distances are divided by the occupied span. For example, first 0 and last 100
                // give a scale of 0.01.
                double normalization = 1.0 / (last - first);
                double[] lowerMeans = new double[binCount];
                long lowerWeighted = 0L;
                long lowerCount = 0L;
                // lowerMeans[b] is the mean bin over first..b. upperMeans[b], built below, is the
                // mean bin over b+1..last.
                for (int bin = first; bin < binCount; bin++) {
                    long count = histogram[bin];
                    lowerWeighted = bin * count + lowerWeighted;
                    lowerCount += count;
                    lowerMeans[bin] = (double) lowerWeighted / lowerCount;
                }
                double[] upperMeans = new double[binCount];
                long upperWeighted = 0L;
                long upperCount = 0L;
                for (int bin = last; bin > 0; bin--) {
                    long count = histogram[bin];
                    upperWeighted += bin * count;
                    upperCount += count;
                    upperMeans[bin - 1] = (double) upperWeighted / upperCount;
                }
                int bestBin = -1;
                double minimumCost = Double.MAX_VALUE;
                int next;
                // next is set to split + 1 where the upper-class loop begins, so each split from
                // first to last is tried once.
                for (int split = first; split <= last; split = next) {
                    double cost = 0.0;
                    for (int bin = first; bin <= split; bin++) {
                        // Membership shrinks as a bin moves away from its class mean. For example,
                        // bin 20 against mean 10 at scale 0.01 gives 1/1.1 ≈ 0.909.
                        double membership = 1.0 / (Math.abs(bin - lowerMeans[split]) * normalization + 1.0);
                        // Memberships within 1e-6 of 0 or 1 contribute almost nothing and are
                        // skipped, which also keeps both logarithms finite.
                        if (!(membership < 1e-06) && !(membership > 0.999999)) {
                            int count = histogram[bin];
                            double term = Math.log(membership) * -membership;
                            double complement = 1.0 - membership;
                            // Adds count × (−μ ln μ − (1−μ) ln(1−μ)), the Shannon fuzzy entropy of
                            // one bin.
                            cost = (term - Math.log(complement) * complement) * count + cost;
                        }
                    }
                    int bin;
                    next = bin = split + 1;
                    for (; bin <= last; bin++) {
                        double membership = 1.0 / (Math.abs(bin - upperMeans[split]) * normalization + 1.0);
                        if (!(membership < 1e-06) && !(membership > 0.999999)) {
                            double count = histogram[bin];
                            double term = Math.log(membership) * -membership;
                            double complement = 1.0 - membership;
                            cost = (term - Math.log(complement) * complement) * count + cost;
                        }
                    }
                    // The lowest total wins. A strict comparison means ties keep the earlier
                    // split.
                    if (cost < minimumCost) {
                        bestBin = split;
                        minimumCost = cost;
                    }
                }
                threshold = bestBin + this.rangeStart;
                break;
            }
            case 2: {
                // iterate the split point until it no longer moves
                int binCount = (int) (this.rangeEnd + 1.0 - this.rangeStart);
                int[] histogram = new int[binCount];
                RetryScheduler.fillHistogram(intPlane, this.rangeStart, histogram);
                int total = 0;
                for (int bin = 0; bin < binCount; bin++) {
                    total += histogram[bin];
                }
                double weightedTotal = 0.0;
                for (int bin = 0; bin < binCount; bin++) {
                    weightedTotal += (double) histogram[bin] * bin;
                }
                // The starting guess is the mean bin over all pixels, rounded half up.
                int guess = (int) (weightedTotal / total + 0.5);
                while (true) {
                    // guess is already an int, so split always equals guess.
                    int split = (int) (guess + 0.5);
                    long lowerWeighted = 0L;
                    long lowerCount = 0L;
                    for (int bin = 0; bin <= split; bin++) {
                        long count = histogram[bin];
                        lowerWeighted += bin * count;
                        lowerCount += count;
                    }
                    double lowerMean;
                    if (lowerCount == 0L) {
                        lowerMean = 0.0;
                    } else {
                        lowerMean = (double) lowerWeighted / lowerCount;
                    }
                    long upperCount = 0L;
                    long upperWeighted = 0L;
                    for (int bin = split + 1; bin < binCount; bin++) {
                        long count = histogram[bin];
                        upperWeighted += bin * count;
                        upperCount += count;
                    }
                    double upperMean;
                    if (upperCount == 0L) {
                        upperMean = 0.0;
                    } else {
                        upperMean = (double) upperWeighted / upperCount;
                    }
                    // New estimate (m0 − m1)/(ln m0 − ln m1). For example, means 20 and 80 give
                    // −60/−1.386 ≈ 43.28.
                    double estimate = (lowerMean - upperMean) / (Math.log(lowerMean) - Math.log(upperMean));
                    // Rounds half away from zero, so 43.28 becomes 43 and −2.5 becomes −3.
                    int rounded = (int) (estimate < -NumberFormatting.EPSILON ? estimate - 0.5 : estimate + 0.5);
                    // Both values are ints, so this stops once the rounded estimate equals the
                    // guess. The loop leaves only through this return, which calls loadImageInto
                    // itself and skips the call at the end of apply.
                    if (!(Math.abs(rounded - guess) > 0.5)) {
                        threshold = this.rangeStart + split;
                        AppHelpers.loadImageInto(intPlane, output, threshold * factor, this.invert);
                        return;
                    }
                    guess = rounded;
                }
            }
            default: {
                // maximum between-class variance
                int binCount = (int) (this.rangeEnd + 1.0 - this.rangeStart);
                int[] histogram = new int[binCount];
                RetryScheduler.fillHistogram(intPlane, this.rangeStart, histogram);
                int pixelCount = intPlane.width * intPlane.height;
                // Bins are scaled to bin/binCount. The same factor applies at every split, so it
                // never moves the chosen bin.
                double binTotal = binCount;
                // Despite its name, this holds the scaled sum over all pixels. Each class part is
                // divided by its own count below.
                double totalMean = 0.0;
                for (int bin = 0; bin < binCount; bin++) {
                    totalMean = bin / binTotal * histogram[bin] + totalMean;
                }
                int lowerCount = 0;
                int bestBin = 0;
                double lowerSum = 0.0;
                double bestVariance = 0.0;
                for (int bin = 0; bin < binCount; bin++) {
                    int count = histogram[bin];
                    lowerCount += count;
                    // Leading empty bins are skipped. lowerSum loses nothing from them, since
                    // their count is 0.
                    if (lowerCount != 0) {
                        int upperCount = pixelCount - lowerCount;
                        // Once every pixel sits in the lower class, no later split separates
                        // anything. The scan stops here, before a division by zero.
                        if (upperCount == 0) {
                            break;
                        }
                        lowerSum = bin / binTotal * count + lowerSum;
                        double lowerWeight = lowerCount;
                        double upperWeight = upperCount;
                        double meanDifference = lowerSum / lowerWeight - (totalMean - lowerSum) / upperWeight;
                        // Between-class variance up to a constant factor: n0·n1·(μ0 − μ1)². Only a
                        // strictly larger value replaces the best, so ties keep the lower bin.
                        double variance = lowerWeight * upperWeight * meanDifference * meanDifference;
                        if (variance > bestVariance) {
                            bestVariance = variance;
                            bestBin = bin;
                        }
                    }
                }
                threshold = bestBin + this.rangeStart;
                break;
            }
        }
        // Modes 0, 1 and the default arrive here. The threshold is multiplied by factor, and
        // invert is passed on unchanged.
        AppHelpers.loadImageInto(intPlane, output, threshold * factor, this.invert);
    }

    @Override
    public final InputType getInputType() {
        return this.inputType;
    }
}
