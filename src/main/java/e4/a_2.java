package e4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** R8-merged static facade: kotlin.LazyKt, RememberSaveableKt and Size.center. */
public final class a_2 {
    private a_2() {
    }

    /** lazy(mode, initializer). */
    public static <T> Lazy<T> W(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** rememberSaveable(inputs, saver, key, init) with the compiled composer arguments. */
    @SuppressWarnings("unchecked")
    public static Object e0(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, key,
                (Function0<Object>) init, composer, changed, defaults);
    }

    /** Size.center of a packed Size, as a packed Offset. */
    public static long O(long size) {
        return E4Kt.center(size);
    }
}
