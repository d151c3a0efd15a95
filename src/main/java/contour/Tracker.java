package contour;

import geometry.Point;
import georegression.metric.Distance2D_F64;
import georegression.struct.line.LineSegment2D_F64;
import indexing.CyclicIndex;
import java.util.List;
import org.ddogleg.struct.DogArray;
import structures.ChainNode;

/**
 * State and steps of BoofCV's PolylineSplitMerge (an outline approximated by a polygon through
 * splitting and merging its sides), under the names app.pipeline.MultiTypeHolder.approximate
 * uses: the corner chain, the best polygon per corner count and the side scoring.
 */
public class Tracker {
    /** The outline is a closed loop whose sides must stay close to it (convex test). */
    public boolean closed = true;
    public int minVertices = 3;
    public int maxVertices = 20;
    /** Sides shorter than twice this many points are not split. */
    public int minSideLength = 10;
    /** Added to a polygon's cost per corner. */
    public double penalty = 0.25;
    /** A side splits only when its error is above this, unless more corners are needed. */
    public double splitThreshold = 0.0;
    /** Points of a side sampled for its error. */
    public int maxSamples = 50;
    /** Corners tried beyond maxVertices. */
    public LengthRule budget = new LengthRule(0.0, 1.0);
    /** The largest distance a side may stray from the outline, for a side of a given length. */
    public LengthRule tolerance = new LengthRule(3.0, 0.05);

    public final Chain chain = new Chain();
    public final VertexPool vertexPool = new VertexPool();
    public final DogArray<Snapshot> snapshots = new DogArray<>(Snapshot::new, Snapshot::reset);
    public Snapshot best;
    public final SplitFitter fitter = new SplitFitter();
    public final SplitFit forwardFit = new SplitFit();
    public final SplitFit backwardFit = new SplitFit();
    public final ErrorValue removal = new ErrorValue();

    private final SplitFit splitFit = new SplitFit();
    private final LineSegment2D_F64 segment = new LineSegment2D_F64();

    /** Appends a corner at point [index] to the chain. */
    public ChainNode addVertex(int index) {
        Vertex vertex = vertexPool.obtain();
        vertex.reset();
        vertex.index = index;
        return chain.add(vertex);
    }

    private ChainNode following(ChainNode node) {
        return node.next != null ? node.next : chain.head;
    }

    /**
     * The side starting at [node] is acceptable when the outline between its ends is no longer
     * than (1 + pi) times the straight distance (a conservative convexity test).
     */
    public boolean isValid(List<?> points, ChainNode node) {
        int from = ((Vertex) node.value).index;
        int to = ((Vertex) following(node).value).index;
        int length = CyclicIndex.distance(from, to, points.size());
        double straight = ((Point) points.get(from)).distanceTo((Point) points.get(to));
        return length <= straight * (1.0 + Math.PI) + 0.5;
    }

    /** Mean squared distance of the outline points between [from] and [to] to the side joining them. */
    public double segmentError(List<?> points, int from, int to) {
        int size = points.size();
        int length = CyclicIndex.distance(from, to, size);
        if (length <= 1) {
            return 0.0;
        }
        Point a = (Point) points.get(from);
        Point b = (Point) points.get(to);
        segment.setTo(a.x, a.y, b.x, b.y);
        int samples = Math.min(maxSamples, length - 1);
        double sum = 0.0;
        for (int s = 0; s < samples; s++) {
            int offset = 1 + (int) ((long) s * (length - 1) / samples);
            Point p = (Point) points.get(CyclicIndex.wrap(from, offset, size));
            sum += Distance2D_F64.distanceSq(segment, p.x, p.y);
        }
        return sum / samples;
    }

    /**
     * Decides whether the side starting at [node] can be split and, if so, where and with which
     * errors for its two halves. [mustSplit]: more corners are needed, so any long enough side may split.
     */
    public void evaluateSplit(List<?> points, ChainNode node, boolean mustSplit) {
        Vertex vertex = (Vertex) node.value;
        int end = ((Vertex) following(node).value).index;
        int length = CyclicIndex.distance(vertex.index, end, points.size());
        vertex.splittable = length >= 2 * minSideLength && (mustSplit || vertex.error > splitThreshold);
        if (!vertex.splittable) {
            return;
        }
        fitter.fit(points, vertex.index, end, splitFit);
        if (splitFit.index == vertex.index || splitFit.index == end) {
            vertex.splittable = false;
            return;
        }
        vertex.splitIndex = splitFit.index;
        vertex.leftError = segmentError(points, vertex.index, splitFit.index);
        vertex.rightError = segmentError(points, splitFit.index, end);
    }

    /**
     * Saves the chain as the polygon for its corner count when it costs less than the one saved
     * (cost: mean side error plus the penalty per corner). Snapshot i holds i + 3 corners.
     */
    public boolean recordSnapshot() {
        int count = chain.count;
        if (count < 3) {
            return false;
        }
        while (snapshots.size <= count - 3) {
            snapshots.grow();
        }
        double sum = 0.0;
        for (ChainNode node = chain.head; node != null; node = node.next) {
            sum += ((Vertex) node.value).error;
        }
        double cost = sum / count + penalty * count;
        Snapshot snapshot = snapshots.get(count - 3);
        if (cost >= snapshot.cost) {
            return false;
        }
        snapshot.reset();
        snapshot.cost = cost;
        for (ChainNode node = chain.head; node != null; node = node.next) {
            Vertex vertex = (Vertex) node.value;
            snapshot.indices.add(vertex.index);
            snapshot.errors.add(vertex.error);
        }
        return true;
    }
}
