/*
 * Implements a two-argument lambda that takes a composer and an integer of change bits, and whose
 * kind field picks the body. Kind 0 compares the transition's current and target values with text
 * to get a start and end alpha. It passes both to n0_2.c, caches a K1 block built from the result,
 * and calls content with text. Any other kind reads state as the modifier for the setup calls,
 * then runs a loop over tokens of the text string. The loop keeps a stack of blocks that each
 * token may continue, close or open, and records ranges in holder. It then builds a tree from
 * those ranges and hands its spans to content.
 */
package ui.text.field

import A0.G1_2
import A0.K1
import f0.k0_2
import f0.n0_2
import f0.q0_2
import kotlin.jvm.internal.Lambda
import K4.*
import U9.*
import X9.*
import Z7.*
import aa.*
import ba.*
import ca.*
import F0.*
import f0.*

class TextFieldContent(
        @JvmField val state: Any?,
        @JvmField val value: Any?,
        @JvmField val text: Any?,
        @JvmField val content: Any?,
        @JvmField val kind: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {

    // The fields are cast per kind: kind 0 reads state as k0_2, value as f0.A_2 and content as
    // N0.d_2, and the other kind reads state as R0.q_2, value as K4.c_2, text as String and
    // content as y7.d_2; a field of another type throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                val changed = (p2 as Number).toInt()
                // The first argument is bit 0 of changed and the second is true unless bits 0-1
                // equal 2; for example changed 6 gives P(0, false) and changed 5 gives P(1, true);
                // when P returns false the body is replaced by composer.S().
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val converter = q0_2.a
                    val transition = state as k0_2
                    val current = transition.c()
                    // Alpha is 1 when the state matches this child, 0 otherwise.
                    composer.Y(-438678252)
                    val target = text
                    // Equality uses equals, so a null text with a null current value also yields
                    // 1.0f.
                    val initialAlpha = if (current == target) 1.0f else 0.0f
                    composer.q(false)
                    val targetState = transition.d.value
                    composer.Y(-438678252)
                    // With the start alpha this gives the range to animate; for example current
                    // equal to text and a different target gives 1.0f to 0.0f.
                    val targetAlpha = if (targetState == target) 1.0f else 0.0f
                    composer.q(false)
                    transition.f()
                    composer.Y(438406499)
                    composer.q(false)
                    val animation = n0_2.c(transition, initialAlpha, targetAlpha, value as f0.A_2, converter, composer, 0)
                    val modifier = R0.n_2.b
                    val animationChanged = composer.h(animation)
                    var block = composer.M()
                    // The K1 block is rebuilt only when h reports a change in animation or M()
                    // equals F0.k_2.a; otherwise the block from M() is reused, and only a rebuilt
                    // block is passed to j0.
                    if (animationChanged || block === F0.k_2.a) {
                        block = K1(animation, 18)
                        composer.j0(block)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val layered = androidx.compose.ui.graphics.a_2.a(modifier, block as (Any?) -> Unit)
                    val measurePolicy = m0.q_2.d(R0.c_2.S, false)
                    // keyHash is read before c0() and compared with M() after the z calls;
                    // A0.Q_2.o runs only when composer.O is true or the two differ.
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = R0.a_2.d(composer, layered)
                    val constructor = q1.j_2.b
                    // c0() comes before the choice between m(constructor) and m0(), which depends
                    // on composer.O; the z calls that follow run in both cases.
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, locals)
                    val setter = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setter)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    (content as N0.d_2).invoke(target, composer, 0)
                    // q(true) follows the content call and pairs with the c0() above, as in the
                    // other branch.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            else -> {
                val composer = p1 as F0.o_2
                // Unlike kind 0, this branch skips only when bits 0-1 equal 2 and composer.C() is
                // true; changed 2 with C() false still renders.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val policy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val resultModifier = R0.a_2.d(composer, state as R0.q_2)
                    val provider = q1.j_2.b
                    composer.c0()
                    if (composer.O) composer.m(provider) else composer.m0()
                    F0.b_2.z(composer, q1.j_2.g, policy)
                    F0.b_2.z(composer, q1.j_2.f, locals)
                    val setter = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) A0.Q_2.o(
                        keyHash,
                        composer,
                        keyHash,
                        setter
                    )
                    F0.b_2.z(composer, q1.j_2.d, resultModifier)
                    val flavour = value as K4.c_2
                    val flavourCopy = K4.c_2(flavour)
                    val entries = text as String
                    val rootType = U9.a_2.a
                    // holder gathers productions in holder.a, and holder.b tracks the current
                    // offset, which startOffset captures before the loop for the root range.
                    val holder = aa.f_2()
                    val initialConstraints = ba.c_2.e
                    val processor = X9.b_2(holder, initialConstraints)
                    val startOffset = holder.b
                    // Walks the text line by line, opening and closing marker blocks.
                    var token = Z7.c_2(entries).V as aa.c_2?
                    while (token != null) {
                        val offset = token.c
                        holder.b = offset
                        val blocks = processor.c
                        val line = token.d
                        val indent = token.b
                        // An indent of -1 rebuilds processor.h from processor.e and processor.f's
                        // b(token); otherwise processor.h is rebuilt only when indent equals P of
                        // the current next constraints, keeping the old next constraints when
                        // a(token) returns null.
                        if (indent == -1) {
                            val next = (processor.f as ba.c_2).b(token)
                            val constraints = processor.e as ba.c_2
                            processor.h = aa.e_2(constraints, next, blocks)
                        } else {
                            val nextConstraints = (processor.h as aa.e_2).b
                            if (indent == u9.d_2.P(nextConstraints, line)) {
                                val currentNext = (processor.h as aa.e_2).b
                                var matched = (currentNext as ba.c_2).a(token)
                                if (matched == null) {
                                    matched = (processor.h as aa.e_2).b
                                }
                                processor.h = aa.e_2(currentNext, matched, blocks)
                            }
                        }
                        var changed: Boolean
                        // Blocks are revisited only once offset reaches processor.b, the target
                        // stored at the end of an earlier pass; before that changed stays false.
                        if (offset >= processor.b) {
                            // The walk goes from the top of the stack down, and the index is
                            // re-checked each step because blocks can shrink inside the loop.
                            var index = blocks.size
                            while (index > 0) {
                                index--
                                if (index < blocks.size) {
                                    val block = blocks[index] as ca.b_2
                                    val currentConstraints = (processor.h as aa.e_2).a
                                    val blockOffset = block.c
                                    val result: ca.a_2
                                    // For example blockOffset 5, offset 8, d null and f(token)
                                    // true reaches the last case and computes d(token,
                                    // constraints); blockOffset -1 or past offset gives ca.a_2.d.
                                    if (blockOffset != offset && block.d != null) {
                                        result = ca.a_2.e
                                    } else if (blockOffset != -1 && blockOffset <= offset) {
                                        if (blockOffset < offset && !block.f(token)) {
                                            result = ca.a_2.d
                                        } else {
                                            result = block.d ?: block.d(token, currentConstraints)
                                        }
                                    } else {
                                        result = ca.a_2.d
                                    }
                                    // Any result except ca.a_2.d goes to processor.b with the
                                    // index; the block is removed when a(result.b) is true, and a
                                    // result whose c is 2 stops the walk so lower blocks are not
                                    // visited.
                                    if (result != ca.a_2.d) {
                                        processor.b(index, result.a)
                                        if (block.a(result.b)) {
                                            blocks.removeAt(index)
                                            processor.f()
                                        }
                                        if (result.c == 2) {
                                            break
                                        }
                                    }
                                }
                            }
                            changed = true
                        } else {
                            changed = false
                        }
                        val constraints = (processor.h as aa.e_2).a
                        val atLevel = indent == u9.d_2.P(constraints, line)
                        val production = processor.d as aa.f_2
                        if (atLevel) {
                            val last = blocks.lastOrNull() as ca.b_2?
                            if (last == null || last.b()) {
                                var newBlocks: List<Any?> = emptyList()
                                if (indent != -1) {
                                    // This re-tests the same condition as atLevel on the same
                                    // processor.h; a mismatch throws H5.Q_2.
                                    if (indent != u9.d_2.P((processor.h as aa.e_2).a, line)) {
                                        throw H5.Q_2("", 0)
                                    }
                                    val providers = processor.d().iterator()
                                    var created: List<Any?>? = null
                                    // Providers from processor.d() are tried in order and the
                                    // first non-empty list is taken; later providers are not
                                    // asked.
                                    while (created == null && providers.hasNext()) {
                                        val candidates = (providers.next() as ca.c_2).a(token, production, processor.h as aa.e_2)
                                        if (!candidates.isEmpty()) {
                                            created = candidates
                                        }
                                    }
                                    if (created != null) {
                                        newBlocks = created
                                    } else if (indent >= u9.d_2.P((processor.h as aa.e_2).b, line) && token.a() != null) {
                                        val currentConstraints = (processor.h as aa.e_2).a
                                        val productionRef = H6.d_2(production)
                                        val callbacks = processor.g as G1_2
                                        newBlocks = listOf(da.h_2(currentConstraints, productionRef, callbacks))
                                    }
                                }
                                // Each added block calls processor.f() and marks changed, so the
                                // next target offset is recomputed below.
                                for (newBlock in newBlocks) {
                                    blocks.add(newBlock)
                                    processor.f()
                                    changed = true
                                }
                            }
                        }
                        if (changed) {
                            val lastBlock = blocks.lastOrNull() as ca.b_2?
                            var nextOffset: Int
                            if (lastBlock != null) {
                                // A top block with d set moves the target one past offset, so
                                // offset 10 gives 11.
                                if (lastBlock.d != null) {
                                    nextOffset = offset + 1
                                } else {
                                    val blockOffset = lastBlock.c
                                    if (blockOffset != -1 && blockOffset <= offset) {
                                        // c is refreshed from c(token) only when it is set and not
                                        // past offset; a c of -1 stays -1.
                                        lastBlock.c = lastBlock.c(token)
                                    }
                                    nextOffset = lastBlock.c
                                }
                            } else {
                                nextOffset = token.d()
                            }
                            if (nextOffset == -1) {
                                // For example a top block whose c stays -1 gives MAX_VALUE, so the
                                // block walk is skipped for later tokens until a pass with changed
                                // resets processor.b.
                                nextOffset = Integer.MAX_VALUE
                            }
                            processor.b = nextOffset
                        }
                        if (indent == -1 || indent == u9.d_2.P((processor.h as aa.e_2).a, line)) {
                            // For example P 4 and indent 2 give 2, so the token advances by 2 and
                            // the loop restarts without the step at the bottom; an indent of -1
                            // makes this P plus 1.
                            val extraIndent = u9.d_2.P((processor.h as aa.e_2).b, line) - indent
                            if (extraIndent > 0) {
                                // A marker range is recorded only when indent is not -1, the next
                                // constraints' e() is not greater than processor.f's e(), and
                                // their e() is not 0.
                                if (indent != -1 &&
                                        ((processor.h as aa.e_2).b as ba.c_2).e() <= (processor.f as ba.c_2).e()) {
                                    val nextConstraints = (processor.h as aa.e_2).b
                                    val markerConstraints = nextConstraints as ba.c_2
                                    if (markerConstraints.e() != 0) {
                                        val tokenIndent = token.b
                                        val tokenOffset = token.c
                                        // For example P 4, tokenOffset 12, tokenIndent 2 and
                                        // token.d() 20 give min(14, 20) = 14.
                                        val end = Math.min(
                                                u9.d_2.P(nextConstraints, token.d) + (tokenOffset - tokenIndent),
                                                token.d())
                                        // Only the last marker character picks the type; an empty
                                        // marker list gives d0.
                                        val marker = markerConstraints.b.lastOrNull()
                                        // '>' marks a quote, '.' or ')' an ordered list item.
                                        val elementType = if (marker == null || marker != '>') {
                                            if ((marker == null || marker != '.') && (marker == null || marker != ')')) {
                                                U9.a_2.d0
                                            } else {
                                                U9.a_2.g0
                                            }
                                        } else {
                                            U9.a_2.G
                                        }
                                        val range = IntRange(tokenOffset, end)
                                        production.a(listOf(fa.d_2(range, elementType)))
                                    }
                                }
                                token = token.f(extraIndent)
                                continue
                            }
                        }
                        // Otherwise the token moves by processor.b minus offset, and the loop ends
                        // only when f returns null.
                        token = token.f(processor.b - offset)
                    }
                    // holder.b is set to the text length before processor.b(-1, 3) runs, so the
                    // root range spans startOffset to entries.length.
                    holder.b = entries.length
                    processor.b(-1, 3)
                    val productions = holder.a
                    val rootRange = IntRange(startOffset, holder.b)
                    // The root range is added after every range recorded in the loop.
                    productions.add(fa.d_2(rootRange, rootType))
                    val treeInput = aa.d_2(flavourCopy, entries)
                    val root = aa.g_2(treeInput).d(productions)
                    composer.Y(-1065087075)
                    // Each span gets its own Y and q(false) pair inside the outer one; when l1
                    // returns false for a span, l1 runs on each child from span.a(), one level
                    // down only.
                    for (span in root.a()) {
                        composer.Y(-1065086035)
                        val renderer = content as y7.d_2
                        if (!android.support.v4.media.session.b_2.l1(span, renderer, entries, false, composer, 6, 8)) {
                            val iterator = span.a().iterator()
                            while (iterator.hasNext()) {
                                android.support.v4.media.session.b_2.l1(iterator.next(), renderer, entries, false, composer,
                                        6, 8)
                            }
                        }
                        composer.q(false)
                    }
                    // q(false) pairs with the outer Y before the span loop, and q(true) pairs with
                    // the c0() above.
                    composer.q(false)
                    composer.q(true)
                }
                Unit
            }
        }
    }
}
