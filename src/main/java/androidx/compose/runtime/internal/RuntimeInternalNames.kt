package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

// Compose runtime internals as compiled bodies call them with their composer (app.chat.ui.ComposableSlot).

/** rememberComposableLambda(key, tracked, block) with the caller's [composer], as compiled code calls it. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    if (tracked) app.runtime.ComposableLambda.create(key, block, composer) else ComposableLambdaImpl(key, false, block)
