/*
 * Forwards to Compose's createTransitionAnimation with a fixed label and returns the animation's
 * state for the transition.
 */
package f0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** n0_2 = TransitionKt: c = createTransitionAnimation (R8 dropped the label argument). */
public final class n0_2 {
    private n0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State c(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec,
            TwoWayConverter converter, Composer composer, int changed) {
        // The label is always "TransitionAnimation"; composer and changed pass through untouched,
        // so the caller's group and change bits reach the library as given.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, converter,
                "TransitionAnimation", composer, changed);
    }
}
