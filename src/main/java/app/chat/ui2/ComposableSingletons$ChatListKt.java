package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The chat list's fixed composable lambdas as NavLinkContent and NavLinkComposable name them: the
 * ones of ComposableSingletons under the same numbers.
 */
public final class ComposableSingletons$ChatListKt {
    public static final ComposableLambda lambda6 = ComposableSingletons.lambda6;
    public static final ComposableLambda lambda8 = ComposableSingletons.lambda8;
    public static final ComposableLambda lambda9 = ComposableSingletons.lambda9;
    public static final ComposableLambda lambda10 = ComposableSingletons.lambda10;
    public static final ComposableLambda lambda11 = ComposableSingletons.lambda11;
    public static final ComposableLambda lambda12 = ComposableSingletons.lambda12;
}
