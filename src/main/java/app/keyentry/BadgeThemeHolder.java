/*
 * Holds one composable lambda, badgeStyle, which is created once when the class loads, from
 * ModalLambda.badgeStyleContent.
 */
package app.keyentry;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BadgeThemeHolder {
    public static final ComposableLambda badgeStyle;

    static {
        badgeStyle = new ComposableLambdaImpl(398250553, false, ModalLambda.badgeStyleContent);
    }
}
