package f0;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;

/**
 * The members of animation-core that its own disposers call and that are internal in Kotlin
 * (public on the JVM under their module-suffixed names): the forwarders in f0.kt reach them here.
 */
public final class AnimationInternals {
    private AnimationInternals() {
    }

    /** InfiniteTransition.removeAnimation(animation). */
    @SuppressWarnings("rawtypes")
    public static void removeAnimation(InfiniteTransition transition, InfiniteTransition.TransitionAnimationState animation) {
        transition.removeAnimation$animation_core(animation);
    }

    /** Transition.removeTransition(child). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean removeTransition(Transition transition, Transition child) {
        return transition.removeTransition$animation_core(child);
    }

    /** Transition.removeAnimation(animation). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void removeAnimation(Transition transition, Transition.TransitionAnimationState animation) {
        transition.removeAnimation$animation_core(animation);
    }

    /** Transition.onDisposed(): what the transition's DisposableEffect runs when it leaves the composition. */
    @SuppressWarnings("rawtypes")
    public static void onDisposed(Transition transition) {
        transition.onDisposed$animation_core();
    }

    /** DeferredAnimation.data.animation (null until the deferred animation is first animated). */
    @SuppressWarnings("rawtypes")
    public static Transition.TransitionAnimationState deferredAnimation(Transition.DeferredAnimation animation) {
        Transition.DeferredAnimation.DeferredAnimationData data = animation.getData$animation_core();
        return data == null ? null : data.getAnimation();
    }
}
