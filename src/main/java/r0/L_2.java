package r0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** PagerStateKt, as the compiled code calls it. */
public final class L_2 {
    private L_2() {}

    /** rememberPagerState(initialPage, 0f, pageCount); changed is the flags word of that call. */
    @SuppressWarnings("unchecked")
    public static PagerState b(int initialPage, Function0<?> pageCount, Composer composer, int changed) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, (Function0<Integer>) pageCount, composer, changed, 0);
    }
}
