/*
 * Exposes intellij-markdown's marker-block API under short names: type aliases, pass-through
 * calls, ProcessingResult's three actions as one-based integers, and reflective access to private
 * or protected state of MarkerBlockImpl. The Field and Method handles are looked up once, made
 * accessible, and then reused by every call on any block instance.
 */
package ca

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl
import org.intellij.markdown.parser.markerblocks.MarkerBlockProvider

// intellij-markdown (org.jetbrains:markdown-jvm) marker blocks. Every block of the library is a
// MarkerBlockImpl; the tree uses its non-public members, reached here by reflection.
typealias a_2 = MarkerBlock.ProcessingResult
typealias b_2 = MarkerBlockImpl
typealias c_2 = MarkerBlockProvider<MarkerProcessor.StateInfo>

// ProcessingResult: R8 unboxed the enums to ordinal + 1 (ClosingAction DONE 1, DROP 2, DEFAULT 3,
// NOTHING 4; EventAction PROPAGATE 1, CANCEL 2).
val MarkerBlock.ProcessingResult.Companion.d: MarkerBlock.ProcessingResult get() = PASS
val MarkerBlock.ProcessingResult.Companion.e: MarkerBlock.ProcessingResult get() = CANCEL
/**
 * The value is the ordinal plus one, so a first constant reads as 1. MarkerBlock.a subtracts the
 * one again before indexing ClosingAction.entries, so a(1) accepts entries[0]. An action of 0
 * gives index -1 and throws.
 */
val MarkerBlock.ProcessingResult.a: Int get() = childrenAction.ordinal + 1
val MarkerBlock.ProcessingResult.b: Int get() = selfAction.ordinal + 1
val MarkerBlock.ProcessingResult.c: Int get() = eventAction.ordinal + 1

// MarkerBlockProvider
fun MarkerBlockProvider<MarkerProcessor.StateInfo>.a(pos: LookaheadText.Position, productionHolder: ProductionHolder,
        stateInfo: MarkerProcessor.StateInfo): List<MarkerBlock> = createMarkerBlocks(pos, productionHolder, stateInfo)

// MarkerBlock / MarkerBlockImpl
fun MarkerBlock.a(action: Int): Boolean = acceptAction(MarkerBlock.ClosingAction.entries[action - 1])
fun MarkerBlock.b(): Boolean = allowsSubBlocks()
fun MarkerBlock.f(pos: LookaheadText.Position): Boolean = isInterestingOffset(pos)

/**
 * The lookups run once, when this file's class initializes. If a member is renamed or missing
 * there, they throw, and none of these accessors can load. getDeclared* only searches
 * MarkerBlockImpl itself, and subclasses inherit the members, so each lookup works on any block.
 */
private val implClass = MarkerBlockImpl::class.java
/**
 * getInt and setInt read and write the int field without boxing.
 */
private val lastInterestingOffsetField = implClass.getDeclaredField("lastInterestingOffset").apply { isAccessible = true }
private val scheduledResultField = implClass.getDeclaredField("scheduledResult").apply { isAccessible = true }
/**
 * Reflective invoke wraps anything doProcessToken throws in an InvocationTargetException.
 */
private val doProcessTokenMethod = implClass.getDeclaredMethod("doProcessToken",
        LookaheadText.Position::class.java, MarkdownConstraints::class.java).apply { isAccessible = true }
/**
 * invoke returns the int boxed, and the cast unboxes it.
 */
private val calcNextInterestingOffsetMethod = implClass.getDeclaredMethod("calcNextInterestingOffset",
        LookaheadText.Position::class.java).apply { isAccessible = true }

/** lastInterestingOffset (private). */
var MarkerBlockImpl.c: Int
    get() = lastInterestingOffsetField.getInt(this)
    set(value) = lastInterestingOffsetField.setInt(this, value)

/** calcNextInterestingOffset (protected). */
fun MarkerBlockImpl.c(pos: LookaheadText.Position): Int = calcNextInterestingOffsetMethod.invoke(this, pos) as Int

/** scheduledResult (private). */
val MarkerBlockImpl.d: MarkerBlock.ProcessingResult? get() = scheduledResultField.get(this) as MarkerBlock.ProcessingResult?

/** doProcessToken (protected). */
fun MarkerBlockImpl.d(pos: LookaheadText.Position, currentConstraints: MarkdownConstraints): MarkerBlock.ProcessingResult =
    doProcessTokenMethod.invoke(this, pos, currentConstraints) as MarkerBlock.ProcessingResult
