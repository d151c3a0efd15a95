/*
 * Shrinks window insets, and the pair of EdgeInsets passed to n, by the space between a host view
 * and the content it lays out. The mode is fixed at construction and selects the host: 0 for a
 * NodeHostView, any other value for an InsetFrameLayout. For the frame, the gaps between its first
 * child and each frame edge are subtracted. For the node host, m defers to the view itself, while
 * n measures the gaps between the laid-out node and the root's bounds. When every gap is zero the
 * input is returned unchanged.
 */
package app.insets;

import app.widget.InsetFrameLayout;

import android.view.View;
import android.view.ViewGroup;

import com.google.crypto.tink.shaded.protobuf.l;

import java.util.List;

import app.graphics.EdgeInsets;
import app.pipeline.TypedPair;
import app.ui.common.ComposeUtilsKt;

import app.layout.LayoutNodes;

import app.view.InsetsSnapshot;

import app.node.LayoutCoordinator;

public final class InsetsApplier extends l  {
    public final int mode;
    public final ViewGroup viewGroup;

    public InsetsApplier(ViewGroup vg, int i) {
        super(1);
        this.mode = i;
        this.viewGroup = vg;
    }

    @Override
    public final InsetsSnapshot m(InsetsSnapshot windowInsets, List list) {
        switch (this.mode) {
            case 0: {
                // Mode 0 hands the insets to the host view's own dispatch instead of measuring
                // them here.
                return ((NodeHostView) this.viewGroup).dispatchInsets(windowInsets);
            }
            default: {
                final InsetFrameLayout frame = (InsetFrameLayout) this.viewGroup;
                // With skipInsetAdjust set, the insets pass through untouched; otherwise the frame
                // must have a child at index 0.
                if (!frame.skipInsetAdjust) {
                    final View child = frame.getChildAt(0);
                    // Gaps are clamped at 0 so a child that overhangs an edge never adds insets;
                    // for example, a child spanning 10..80 in a 100-wide frame gives a left gap of
                    // 10 and a right gap of 20.
                    final int max = Math.max(0, child.getLeft());
                    final int max2 = Math.max(0, child.getTop());
                    final int max3 = Math.max(0, frame.getWidth() - child.getRight());
                    final int max4 = Math.max(0, frame.getHeight() - child.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        return windowInsets.impl.inset(max, max2, max3, max4);
                    }
                }
                return windowInsets;
            }
        }
    }

    @Override
    public final TypedPair n(TypedPair bounds) {
        switch (this.mode) {
            case 0: {
                final NodeHostView host = (NodeHostView) this.viewGroup;
                LayoutCoordinator coordinator = (LayoutCoordinator) host.layoutNode.nodes.outerCoordinator;
                // A node that is not attached has no window position, so the bounds are returned
                // as given.
                if (coordinator.node.isAttached) {
                    // The packed result is read with x in the high 32 bits and y in the low 32
                    // bits, and both halves are clamped at 0 to form the left and top gaps.
                    final long topLeft = ComposeUtilsKt.absPackedFloats(coordinator.localToWindow(0L));
                    int n;
                    if ((n = (int) (topLeft >> 32)) < 0) {
                        n = 0;
                    }
                    int n2;
                    if ((n2 = (int) (topLeft & 0xFFFFFFFFL)) < 0) {
                        n2 = 0;
                    }
                    final long q2 = LayoutNodes.findRoot(coordinator).getPackedSize();
                    final int n3 = (int) (q2 & 0xFFFFFFFFL);
                    final long u = coordinator.measuredSize;
                    // Widens the measured integer width and height to floats and packs their bits
                    // the same way, so localToWindow maps the node's far corner.
                    final long n4 = (long) Float.floatToRawIntBits((int) (u >> 32)) << 32
                            | Float.floatToRawIntBits((int) (u & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                    final long bottomRight = ComposeUtilsKt.absPackedFloats(coordinator.localToWindow(n4));
                    // The right and bottom gaps are the root size minus that corner, clamped at 0;
                    // for example, a root width of 1080 and a corner x of 1000 give 80.
                    int n5 = (int) (q2 >> 32) - (int) (bottomRight >> 32);
                    if (n5 < 0) {
                        n5 = 0;
                    }
                    int n6 = n3 - (int) (bottomRight & 0xFFFFFFFFL);
                    if (n6 < 0) {
                        n6 = 0;
                    }
                    if (n != 0 || n2 != 0 || n5 != 0 || n6 != 0) {
                        // Both EdgeInsets of the pair shrink by the same four gaps.
                        bounds = new TypedPair(19, InsetsMath.inset((EdgeInsets) bounds.first, n, n2, n5, n6),
                                InsetsMath.inset((EdgeInsets) bounds.second, n, n2, n5, n6));
                    }
                }
                return bounds;
            }
            default: {
                final InsetFrameLayout frame = (InsetFrameLayout) this.viewGroup;
                if (!frame.skipInsetAdjust) {
                    final View child = frame.getChildAt(0);
                    final int max = Math.max(0, child.getLeft());
                    final int max2 = Math.max(0, child.getTop());
                    final int max3 = Math.max(0, frame.getWidth() - child.getRight());
                    final int max4 = Math.max(0, frame.getHeight() - child.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        // Uses the same gap measurement as m, but applies it to both EdgeInsets of
                        // the pair instead of to the window insets.
                        final EdgeInsets offsets = EdgeInsets.of(max, max2, max3, max4);
                        bounds = new TypedPair(19,
                                InsetsSnapshot.insetBy((EdgeInsets) bounds.first, offsets.left, offsets.top, offsets.right, offsets.bottom),
                                InsetsSnapshot.insetBy((EdgeInsets) bounds.second, offsets.left, offsets.top, offsets.right, offsets.bottom));
                    }
                }
                return bounds;
            }
        }
    }
}
