/*
 * Holds tunable values for a polyline split-merge step: corner penalty, side-error and
 * extra-consider lengths, and a maximumSides that starts at Integer.MAX_VALUE, so the side count
 * is unbounded by default.
 */
package config;

import app.layout.ConfigLength;

public final class PolylineSplitMergeConfig extends BaseConfig {
  public final ConfigLength extraConsider = new ConfigLength(0.0, 1.0);
  public double cornerScorePenalty = 0.025;
  public ConfigLength maxSideError = new ConfigLength(3.0, 0.05);

  public PolylineSplitMergeConfig() { maximumSides = Integer.MAX_VALUE; }

  @Override public final String toString() {
    // Only extraConsider, cornerScorePenalty, maxSideError and maximumSides come from fields;
    // every other value in this text is a fixed literal.
    return "ConfigPolylineSplitMerge{" +
        "minimumSideLength=2" + ", extraConsider=" + extraConsider + ", cornerScorePenalty=" +
        cornerScorePenalty + ", thresholdSideSplitScore=0.2" + ", maxNumberOfSideSamples=50" +
        ", convexTest=2.5" + ", maxSideError=" + maxSideError + ", refineIterations=10" +
        ", loops=true" + ", minimumSides=3" + ", maximumSides=" + maximumSides + ", convex=" +
        true + '}';
  }
}
