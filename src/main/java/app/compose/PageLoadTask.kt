/*
 * Holds every argument of one composable call and replays that call when the composition restarts
 * it. Either constructor records which renderer to call in classId and copies its arguments into
 * fields, while invoke, run by the Composer, passes them back in that renderer's own parameter
 * order. The fields are fixed at construction and never reassigned, so each replay gets the same
 * arguments and only the composer and the flag words are new. The file-level suppression lets the
 * code call the Compose runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import editor.selection.LoadConfig
import entries.Entry
import handlers.ErrorHandler
import kotlin.jvm.internal.Lambda
import store.PageStore

/**
 * Restart callback that re-invokes one of two composables with the arguments it captured.
 * [classId] selects the target: 0 for [PageRenderer.render], 1 for [SourceRenderer.render].
 */
class PageLoadTask : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0 or 1, and read only by invoke to pick the renderer and
     * the cast for target.
     */
    val classId: Int
    val target: Any
    val config: String
    val onLoad: Function2<Composer, Int, Unit>
    val clearCurrentLine: Boolean
    val strict: Boolean
    val obj: LoadConfig
    val tag: ErrorHandler
    val isAsync: Boolean
    val onError: Function2<Composer, Int, Unit>
    val onSuccess: Function2<Composer, Int, Unit>
    val dest: Function2<Composer, Int, Unit>
    val onFinish: Function2<Composer, Int, Unit>
    val ctx: Entry
    val context: LoadScope
    val onRetry: PageStore
    val backups: Function2<Composer, Int, Unit>
    /**
     * First packed change-flag word saved from the original call; invoke sets bit 0 on it before
     * passing it on.
     */
    val cachedEntry: Int
    /**
     * Second packed change-flag word saved from the original call, passed back without setting bit
     * 0.
     */
    val flags: Int

    /**
     * Builds a replay of PageRenderer.render on the given instance, so classId is 0 and target
     * must be a PageRenderer for the cast in invoke.
     */
    constructor(
        target: PageRenderer,
        config: String,
        onLoad: Function2<Composer, Int, Unit>,
        clearCurrentLine: Boolean,
        strict: Boolean,
        obj: LoadConfig,
        tag: ErrorHandler,
        isAsync: Boolean,
        onError: Function2<Composer, Int, Unit>,
        onSuccess: Function2<Composer, Int, Unit>,
        dest: Function2<Composer, Int, Unit>,
        onFinish: Function2<Composer, Int, Unit>,
        ctx: Entry,
        context: LoadScope,
        onRetry: PageStore,
        backups: Function2<Composer, Int, Unit>,
        cachedEntry: Int,
        flags: Int
    ) : super(2) {
        this.classId = 0
        this.target = target
        this.config = config
        this.onLoad = onLoad
        this.clearCurrentLine = clearCurrentLine
        this.strict = strict
        this.obj = obj
        this.tag = tag
        this.isAsync = isAsync
        this.onError = onError
        this.onSuccess = onSuccess
        this.dest = dest
        this.onFinish = onFinish
        this.ctx = ctx
        this.context = context
        this.onRetry = onRetry
        this.backups = backups
        this.cachedEntry = cachedEntry
        this.flags = flags
    }

    /**
     * Builds a replay of SourceRenderer.render, so classId is 1; the parameters follow that
     * function's order, which differs from the other constructor, though both fill the same
     * fields.
     */
    constructor(
        target: Source,
        config: String,
        onLoad: Function2<Composer, Int, Unit>,
        obj: LoadConfig,
        onError: Function2<Composer, Int, Unit>,
        onSuccess: Function2<Composer, Int, Unit>,
        dest: Function2<Composer, Int, Unit>,
        onFinish: Function2<Composer, Int, Unit>,
        clearCurrentLine: Boolean,
        strict: Boolean,
        isAsync: Boolean,
        tag: ErrorHandler,
        onRetry: PageStore,
        ctx: Entry,
        context: LoadScope,
        backups: Function2<Composer, Int, Unit>,
        cachedEntry: Int,
        flags: Int
    ) : super(2) {
        this.classId = 1
        this.target = target
        this.config = config
        this.onLoad = onLoad
        this.obj = obj
        this.onError = onError
        this.onSuccess = onSuccess
        this.dest = dest
        this.onFinish = onFinish
        this.clearCurrentLine = clearCurrentLine
        this.strict = strict
        this.isAsync = isAsync
        this.tag = tag
        this.onRetry = onRetry
        this.ctx = ctx
        this.context = context
        this.backups = backups
        this.cachedEntry = cachedEntry
        this.flags = flags
    }

    /**
     * The changed argument from the composer is not read; both branches rebuild their flags from
     * the two stored words instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // Setting bit 0 marks the restarted call as forced to recompose; for example, a
                // stored 0b100 becomes 0b101 before updateChangedFlags normalizes it.
                val changedFlags = updateChangedFlags(cachedEntry or 1)
                val changedFlags1 = updateChangedFlags(flags)
                (target as PageRenderer).render(
                    config, onLoad, clearCurrentLine, strict, obj, tag, isAsync,
                    onError, onSuccess, dest, onFinish, ctx, context, onRetry, backups,
                    composer, changedFlags, changedFlags1
                )
            }
            else -> {
                // Builds the flags the same way as the first branch, so both renderers restart
                // under the same forced-recompose rule.
                val changedFlags = updateChangedFlags(cachedEntry or 1)
                val changedFlags1 = updateChangedFlags(flags)
                // SourceRenderer.render is called without an instance, and the stored target is
                // passed as its first argument instead.
                SourceRenderer.render(
                    target as Source, config, onLoad, obj, onError, onSuccess, dest, onFinish,
                    clearCurrentLine, strict, isAsync, tag, onRetry, ctx, context, backups,
                    composer, changedFlags, changedFlags1
                )
            }
        }
    }
}
