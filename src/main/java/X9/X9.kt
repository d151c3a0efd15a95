/*
 * Gives the CommonMark marker processor's private and protected state short extension names,
 * reaching each member through Java reflection handles that are resolved once, when this file's
 * top-level properties initialise. Fields and most methods are looked up on MarkerProcessor, where
 * they are declared, while stateInfo, its setter and markerBlockProviders come from
 * CommonMarkMarkerProcessor. Every read and write acts on the live processor, so a caller that
 * drives parsing by hand sees and changes the same state the library's own loop uses.
 */
package X9

import org.intellij.markdown.flavours.commonmark.CommonMarkMarkerProcessor
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockProvider

// intellij-markdown (org.jetbrains:markdown-jvm): the CommonMark marker processor. The tree runs its
// processPosition step by step on non-public members, reached here by reflection.
typealias b_2 = CommonMarkMarkerProcessor

/**
 * Private members belong to the superclass, so getDeclaredField and getDeclaredMethod must be
 * asked of MarkerProcessor; asking the subclass would throw.
 */
private val processorClass = MarkerProcessor::class.java
/**
 * A missing name throws NoSuchFieldException here, and that fails the whole file's initialisation,
 * not just one accessor.
 */
private fun field(name: String) = processorClass.getDeclaredField(name).apply { isAccessible = true }
private val productionHolderField = field("productionHolder")
private val startConstraintsField = field("startConstraints")
private val markersStackField = field("markersStack")
private val topBlockConstraintsField = field("topBlockConstraints")
private val nextInterestingPosField = field("nextInterestingPosForExistingMarkers")
private val interruptsParagraphField = field("interruptsParagraph")
private val relaxTopConstraintsMethod = processorClass.getDeclaredMethod("relaxTopConstraints").apply { isAccessible = true }
/**
 * The index must be given as the primitive int class to match closeChildren's JVM signature.
 */
private val closeChildrenMethod = processorClass.getDeclaredMethod("closeChildren",
        Int::class.javaPrimitiveType, MarkerBlock.ClosingAction::class.java).apply { isAccessible = true }
private val stateInfoMethod = CommonMarkMarkerProcessor::class.java.getDeclaredMethod("getStateInfo").apply { isAccessible = true }
/**
 * getMethod works here because the setter is public, so this handle needs no accessibility change.
 */
private val setStateInfoMethod = CommonMarkMarkerProcessor::class.java.getMethod("setStateInfo", MarkerProcessor.StateInfo::class.java)
private val markerBlockProvidersMethod = CommonMarkMarkerProcessor::class.java.getDeclaredMethod("getMarkerBlockProviders")
        .apply { isAccessible = true }

/** nextInterestingPosForExistingMarkers (private). */
var CommonMarkMarkerProcessor.b: Int
    get() = nextInterestingPosField.getInt(this)
    set(value) = nextInterestingPosField.setInt(this, value)

/** closeChildren(index, childrenAction) (private); the action is R8's unboxed enum, ordinal + 1. */
fun CommonMarkMarkerProcessor.b(index: Int, childrenAction: Int) {
    // Example: childrenAction 1 picks entries[0]; 0, or a value above the number of entries,
    // throws IndexOutOfBoundsException.
    closeChildrenMethod.invoke(this, index, MarkerBlock.ClosingAction.entries[childrenAction - 1])
}

/** markersStack (protected). */
@Suppress("UNCHECKED_CAST")
val CommonMarkMarkerProcessor.c: MutableList<Any?> get() = markersStackField.get(this) as MutableList<Any?>

/** productionHolder (private). */
val CommonMarkMarkerProcessor.d: ProductionHolder get() = productionHolderField.get(this) as ProductionHolder

/** markerBlockProviders (protected). */
@Suppress("UNCHECKED_CAST")
fun CommonMarkMarkerProcessor.d(): List<MarkerBlockProvider<MarkerProcessor.StateInfo>> =
    markerBlockProvidersMethod.invoke(this) as List<MarkerBlockProvider<MarkerProcessor.StateInfo>>

/** startConstraints (protected). */
val CommonMarkMarkerProcessor.e: MarkdownConstraints get() = startConstraintsField.get(this) as MarkdownConstraints

/** topBlockConstraints (protected). */
val CommonMarkMarkerProcessor.f: MarkdownConstraints get() = topBlockConstraintsField.get(this) as MarkdownConstraints

/** relaxTopConstraints() (private). */
fun CommonMarkMarkerProcessor.f() {
    relaxTopConstraintsMethod.invoke(this)
}

/** interruptsParagraph (private). */
val CommonMarkMarkerProcessor.g: Any? get() = interruptsParagraphField.get(this)

/** stateInfo (protected in Kotlin). */
var CommonMarkMarkerProcessor.h: MarkerProcessor.StateInfo
    get() = stateInfoMethod.invoke(this) as MarkerProcessor.StateInfo
    set(value) {
        setStateInfoMethod.invoke(this, value)
    }
