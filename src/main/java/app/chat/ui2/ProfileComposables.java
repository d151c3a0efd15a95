/*
 * Holds two shared ComposableLambda values, built once in the static initializer, that wrap
 * ScreenPreviews.preview20 and preview19; callers simply pick the field they need.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileComposables {
    public static final ComposableLambda profileContentA;
    public static final ComposableLambda profileContentB;

    static {
        ScreenPreviews preview20 = ScreenPreviews.preview20;
        profileContentA = new ComposableLambdaImpl(-848981013, false, preview20);
        ScreenPreviews preview19 = ScreenPreviews.preview19;
        profileContentB = new ComposableLambdaImpl(-1246238252, false, preview19);
    }
}
