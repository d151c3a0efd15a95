package f0;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** h_2 = AnimateAsStateKt: a = animateFloatAsState, called with the caller's Composer. */
public final class h_2 {
    private h_2() {
    }

    /**
     * animateFloatAsState(targetValue, ..., finishedListener) as R8 left it: the kept arguments are the
     * target and the finished listener; defaults is the $default mask of the full function (bit 1
     * animationSpec, bit 2 visibilityThreshold, bit 3 label, bit 4 finishedListener).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State a(float targetValue, Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, (AnimationSpec) null, 0f, (String) null,
                finishedListener, composer, changed, defaults);
    }
}
