package J;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * J = androidx.compose.ui.graphics.vector under R8's names, as the Java icon builders use it.
 * y0_2 = PathBuilder: a is its node list, n moveTo, l lineTo, j horizontalLineTo, k
 * horizontalLineToRelative, s verticalLineTo, t verticalLineToRelative, d close. PathBuilder is a
 * final class and Java has no aliases, so this forwards to one; the Int of the constructor is a
 * leftover of the compiled default-argument call and is not used.
 */
public final class y0_2 {
    private final PathBuilder builder = new PathBuilder();

    /** PathBuilder.nodes (the live list, read after the path is drawn). */
    public final List<PathNode> a = builder.getNodes();

    public y0_2(int unused) {
    }

    public y0_2 n(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public y0_2 l(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public y0_2 j(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public y0_2 k(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public y0_2 s(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public y0_2 t(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public y0_2 d() {
        builder.close();
        return this;
    }
}
