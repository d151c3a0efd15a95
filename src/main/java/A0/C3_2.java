/*
 * Forwards a Java call to the material TabRow composable through a method handle, because its JVM
 * name contains a hyphen that Java source cannot name; the caller's Composer, changed flags and
 * default mask pass through unchanged.
 */
package A0;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** C3_2 = material TabRowKt: a = TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs). */
public final class C3_2 {
    /**
     * Resolved once when the class initializes; if the lookup fails, Handles.find throws and the
     * class fails to initialize.
     */
    private static final MethodHandle TAB_ROW = Handles.find(TabRowKt.class, "TabRow-pAZo6Ak", void.class,
            int.class, Modifier.class, long.class, long.class, Function3.class, Function2.class, Function2.class,
            Composer.class, int.class, int.class);

    private C3_2() {
    }

    public static void a(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        try {
            TAB_ROW.invokeExact(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs,
                    composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
