/*
 * Builds composable content for section rows, section boxes and buttons, one shared SectionContent
 * per kind, where the index chooses a branch of invoke. Each branch casts p1 to the scope or value
 * it expects, p2 to the composer and p3 to an Int mask. It then either calls only S() or emits
 * text through A0.c4_2.b, or for index 4 an icon through A0.d1_2.a. Cases 20 and 22 keep objects
 * across passes: they compare M() with the empty marker and store a new object through j0 only
 * when the two match. Case 22 also runs a ClockTicker effect keyed on the current call's
 * timeReceived.
 */
@file:Suppress(
    "RedundantVisibilityModifier",
)

package app.chat.ui

import androidx.compose.foundation.layout.FillElement
import app.model.FlagHolder
import com.ixvinia.common.platform.callStore
import app.constants2.ConstantRegistry
import app.call.messages.CallSession
import strings.StringLookup
import F0.*
import A0.*
import N1.E

// Content lambdas for section items, section views and text buttons; [index] selects which one runs.
class SectionContent(@JvmField public val index: Int): Function3<Any?, Any?, Any?, Any> {
  /**
   * Returns Unit on every path; case 28 returns sectionItemLabel's result, which is also Unit.
   * Each branch does its own casts, so a mismatched call fails with a cast exception instead of
   * drawing. Examples are a non-String p1 for index 4 or a null p3 for any index.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    // Read once per call. Only cases 20 and 22 use it, comparing M() results against it by
    // identity to tell an empty slot from a stored object.
    val empty = F0.k_2.a
    // Starting modifier for every branch that passes one; most wrap it as c_2.c(baseModifier,
    // 1.0f), and case 22 wraps it with c_2.s instead.
    val baseModifier = R0.n_2.b
    when (index) {
      21 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        // Only bits 0x01 and 0x10 are tested. A mask of 0x10 or 0x12 gives 16 and may skip, while
        // 0x11 gives 17 and 0 gives 0, and both of those always draw. Every branch below opens
        // with this same test.
        val `$changed`: Int = (p3 as Number).toInt()
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Draws actionLabel through W3.a_2.X with no modifier and the .g() style read from
          // A0.U_2 via l(A0.W_2.a). Cases 19 and 23 are identical to this one, so edit all three
          // together or the buttons will differ.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      20 -> {
        val `$this$ButtonRow`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Y(1849434622) and q(false) bracket the slot read below, and the j0 store has to stay
          // between them. Case 22 uses the same key for each of its single-slot blocks.
          `$composer`.Y(1849434622)
          var callSession: Any? = `$composer`.M()
          // A new ClearStateAction(21) is built and handed to j0 only when M() returns the empty
          // marker. In every other case, the object M() returned is used as the click handler.
          if (callSession === empty) {
            callSession = ClearStateAction(21)
            `$composer`.j0(callSession)
          }
          @Suppress("UNCHECKED_CAST")
          val onClick = callSession as () -> Unit
          `$composer`.q(false)
          // Passes the handler first and TextButtonContent.label as the content, with the
          // remaining optional arguments left null or false.
          A0.l0_2.l(onClick, null, false, null, null, null, TextButtonContent.label, `$composer`, 805306374, 510)
        }
      }
      5 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Same text and style as case 10. Across the shown calls, the three trailing ints change
          // whenever the set of non-default arguments changes, as cases 0, 13 and 22 show. When
          // you change an argument, copy the trio from a case with the same argument shape.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.primaryLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      22 -> {
        val `$this$add`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Keeps callStore().callState in a slot so the same holder is reused. Its value is read
          // again on every pass, so the branch follows the current call.
          `$composer`.Y(1849434622)
          var callSession: Any? = `$composer`.M()
          if (callSession === empty) {
            callSession = callStore().callState
            `$composer`.j0(callSession)
          }
          val call = callSession as F0.Z_2<*>
          `$composer`.q(false)
          // A null value or a null timeReceived skips everything below, so in that state no ticker
          // effect is started and no text is emitted.
          val timeReceived = (call.value as CallSession?)?.timeReceived
          if (timeReceived != null) {
            `$composer`.Y(1849434622)
            var timeText: Any? = `$composer`.M()
            if (timeText === empty) {
              // The text holder starts from FlagHolder.formatElapsed(0) and is created only when
              // its slot is empty. It is not keyed on timeReceived, so it survives a change of
              // timeReceived; only the ticker below is rebuilt.
              timeText = F0.b_2.u(FlagHolder.formatElapsed(0))
              `$composer`.j0(timeText)
            }
            @Suppress("UNCHECKED_CAST")
            val remainingMs = timeText as F0.Z_2<String>
            `$composer`.q(false)
            `$composer`.Y(-1633490746)
            // The Boolean from j(timeReceived), or an empty slot, triggers a fresh ClockTicker.
            // Otherwise the stored ticker is reused unchanged.
            val timeChanged: Boolean = `$composer`.j(timeReceived)
            var votesStatus: Any? = `$composer`.M()
            if (timeChanged || votesStatus === empty) {
              // The ticker receives the same holder the text reads from, along with the current
              // timeReceived; the third argument is null.
              votesStatus = ClockTicker(remainingMs, timeReceived, null)
              `$composer`.j0(votesStatus)
            }
            @Suppress("UNCHECKED_CAST")
            val tickerEffect = votesStatus as Function2<Any?, Any?, Any?>
            `$composer`.q(false)
            // The effect is keyed on timeReceived, so it starts once per entry into composition and
            // restarts with the new ticker whenever timeReceived changes.
            F0.b_2.f(`$composer`, tickerEffect, timeReceived)
            // Reads r1.i0_2.h through l, casts it to N1.c_2 and applies E to K.e_2.H(50). The
            // result becomes the second argument of c_2.s on baseModifier, followed by 0.0f and 2.
            val columnHeightDp = (`$composer`.l(r1.i0_2.h) as N1.c_2).E(K.e_2.H(50))
            // Shows remainingMs.value, so the text is whatever the holder last received, starting
            // at formatElapsed(0). Unlike the label cases, no style is passed.
            A0.c4_2.b(
              remainingMs.value, androidx.compose.foundation.layout.c_2.s(baseModifier, columnHeightDp, 0.0f, 2),
              0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0,
              131068,
            )
          }
        }
      }
      25 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Same shape as case 26 and the else branch: StringLookup text with the .g() style.
          // Cases 2 and 5 to 10 also use StringLookup but with .c().
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.rowNote),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      19 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Identical to cases 21 and 23.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      1 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Cases 1, 3, 11, 12 and 27, plus sectionItemLabel for 28, all draw this same filled
          // actionLabel text with the .g() style.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      24 -> {
        // Expects a W0.r_2 scope rather than m0.r0_2. When the skip test fails, nothing is
        // emitted, so this content is empty on every pass; case 17 behaves the same way.
        val `$this$DefaultRow`: W0.r_2 = p1 as W0.r_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        }
      }
      4 -> {
        // The one branch whose p1 is cast to String, so callers must pass text first instead of a
        // layout scope.
        val it: String = p1 as String
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // The icon comes from O8.b_2.K(summaryIcon, composer), with two nulls and the .i() value
          // of A0.U_2 as the fourth argument. Sections 13 and 14 use the same .i() value as their
          // text style.
          A0.d1_2.a(
            O8.b_2.K(ConstantRegistry.summaryIcon, `$composer`), null, null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).i(), `$composer`, 48, 4,
          )
        }
      }
      6 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Identical output to case 8.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.secondaryLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      26 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Like case 25, but with the rowHint key.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.rowHint),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      0 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // The only call with neither a modifier nor a style: itemLabel through W3.a_2.X, with
          // every other argument left at its default and trailing ints 0, 0 and 131070.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.itemLabel, `$composer`), null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070,
          )
        }
      }
      11 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      2 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // listTitle through StringLookup with the .c() style, filling via c_2.c.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.listTitle),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      13 -> {
        val `$this$SectionView`: m0.y_2 = p1 as m0.y_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Box layout around the section text.
          val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
          val measurePolicy = m0.q_2.d(R0.c_2.W, false)
          val compositeKeyHash: Int = `$composer`.P
          val localMap = `$composer`.n()
          val modifier = R0.a_2.d(`$composer`, fillModifier)
          val factory = q1.j_2.b
          `$composer`.c0()
          if (`$composer`.O) {
            `$composer`.m(factory)
          } else {
            `$composer`.m0()
          }
          F0.b_2.z(`$composer`, q1.j_2.g, measurePolicy)
          F0.b_2.z(`$composer`, q1.j_2.f, localMap)
          val setCompositeKeyHash = q1.j_2.j
          // The hash setter runs only when O is true or M() returns something other than P;
          // otherwise the call is skipped.
          if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
            A0.Q_2.o(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
          }
          F0.b_2.z(`$composer`, q1.j_2.d, modifier)
          // sectionTitle with the .i() style and no modifier of its own; the fill modifier belongs
          // to the surrounding node.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.sectionTitle, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, `$composer`, 0, 0, 131066,
          )
          // Pairs with c0() above; the text call must stay before it.
          `$composer`.q(true)
        }
      }
      3 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Same output as case 1.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      12 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Same output as case 1.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      // The only index that hands off to a helper instead of an inline branch.
      28 -> return sectionItemLabel(p1, p2, p3)
      16 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Differs from case 21 only in the secondaryAction key; cases 15 and 18 follow the same
          // pattern.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.secondaryAction, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      14 -> {
        val `$this$SectionView`: m0.y_2 = p1 as m0.y_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Box layout around the section text.
          val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
          // Same node sequence as case 13, using the sectionCaption key; change the two together.
          val measurePolicy = m0.q_2.d(R0.c_2.W, false)
          val compositeKeyHash: Int = `$composer`.P
          val localMap = `$composer`.n()
          val modifier = R0.a_2.d(`$composer`, fillModifier)
          val factory = q1.j_2.b
          `$composer`.c0()
          if (`$composer`.O) {
            `$composer`.m(factory)
          } else {
            `$composer`.m0()
          }
          F0.b_2.z(`$composer`, q1.j_2.g, measurePolicy)
          F0.b_2.z(`$composer`, q1.j_2.f, localMap)
          val setCompositeKeyHash = q1.j_2.j
          if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
            A0.Q_2.o(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
          }
          F0.b_2.z(`$composer`, q1.j_2.d, modifier)
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.sectionCaption, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, `$composer`, 0, 0, 131066,
          )
          `$composer`.q(true)
        }
      }
      7 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // detailLabel through StringLookup with the .c() style.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.detailLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      8 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Identical output to case 6.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.secondaryLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      17 -> {
        val `$this$DefaultRow`: W0.r_2 = p1 as W0.r_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        // Same empty body as case 24.
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        }
      }
      18 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Button text from the extraAction key.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.extraAction, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      23 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      9 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // infoLabel through StringLookup with the .c() style.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.infoLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      15 -> {
        val `$this$TextButton`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Button text from the primaryAction key.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.primaryAction, `$composer`), null,
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 0, 0, 130554,
          )
        }
      }
      10 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Identical output to case 5.
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.primaryLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      27 -> {
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          // Same output as case 1.
          A0.c4_2.b(
            W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
      else -> {
        // Reached by index 29 and by any index outside 0 to 28, drawing defaultLabel instead of
        // failing. A new index needs its own case or it will end up here.
        val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
        val `$composer`: F0.o_2 = p2 as F0.o_2
        val `$changed`: Int = (p3 as Number).toInt()
        if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
          `$composer`.S()
        } else {
          A0.c4_2.b(
            StringLookup.text(ConstantRegistry.defaultLabel),
            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
            (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
            0, 0, null, null, `$composer`, 48, 0, 130552,
          )
        }
      }
    }
    // Every branch except 28 falls through to this return.
    return Unit
  }

  /**
   * Used only by index 28. It matches case 1 but reads R0.n_2.b directly instead of the
   * baseModifier local, which is read from the same expression.
   */
  private fun sectionItemLabel(p1: Any?, p2: Any?, p3: Any?): Any {
    val `$this$SectionItemView`: m0.r0_2 = p1 as m0.r0_2
    val `$composer`: F0.o_2 = p2 as F0.o_2
    val `$changed`: Int = (p3 as Number).toInt()
    if ((`$changed` and 0x11) == 16 && `$composer`.C()) {
      `$composer`.S()
    } else {
      A0.c4_2.b(
        W3.a_2.X(ConstantRegistry.actionLabel, `$composer`),
        androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0f),
        (`$composer`.l(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, M1.k_2(3), 0L, 0, false,
        0, 0, null, null, `$composer`, 48, 0, 130552,
      )
    }
    return Unit
  }

  /**
   * Exactly one instance for each index from 0 to 29. An instance holds only its index, so the
   * same object can be shared by any number of call sites.
   */
  companion object {
    /**
     * Index 0: plain itemLabel text.
     */
    @JvmField public val textItemContent: SectionContent = SectionContent(0)

    /**
     * Index 1 draws filled actionLabel text; its branch emits no icon.
     */
    @JvmField public val fillIconItemContent: SectionContent = SectionContent(1)

    @JvmField public val listTitleContent: SectionContent = SectionContent(2)

    @JvmField public val fillIconRowContent: SectionContent = SectionContent(3)

    /**
     * Index 4 needs a String as p1.
     */
    @JvmField public val summaryTextContent: SectionContent = SectionContent(4)
    /** The one kind that draws an image (summaryIcon): the logo that LiveLiterals wraps. */
    @JvmField public val logo: SectionContent = summaryTextContent

    @JvmField public val primaryLabelContent: SectionContent = SectionContent(5)

    @JvmField public val secondaryLabelContent: SectionContent = SectionContent(6)

    @JvmField public val detailLabelContent: SectionContent = SectionContent(7)

    /**
     * Index 8 renders secondaryLabel, the same output as index 6.
     */
    @JvmField public val detailLabelAltContent: SectionContent = SectionContent(8)

    @JvmField public val infoLabelContent: SectionContent = SectionContent(9)

    /**
     * Index 10 renders primaryLabel, the same output as index 5.
     */
    @JvmField public val noteLabelContent: SectionContent = SectionContent(10)

    @JvmField public val fillIconAltContent: SectionContent = SectionContent(11)

    @JvmField public val fillIconSecondContent: SectionContent = SectionContent(12)

    /**
     * Index 13 puts sectionTitle inside its own node; index 14 does the same for sectionCaption.
     */
    @JvmField public val sectionColumnContent: SectionContent = SectionContent(13)

    @JvmField public val sectionColumnAltContent: SectionContent = SectionContent(14)

    @JvmField public val textButtonContent: SectionContent = SectionContent(15)

    @JvmField public val textButtonAltContent: SectionContent = SectionContent(16)

    /**
     * Index 17 draws nothing and expects a W0.r_2 scope.
     */
    @JvmField public val dismissableContent: SectionContent = SectionContent(17)

    @JvmField public val textButtonRowContent: SectionContent = SectionContent(18)

    @JvmField public val buttonRowContent: SectionContent = SectionContent(19)

    /**
     * Index 20 is the only kind that builds a clickable A0.l0_2.l, around ClearStateAction(21).
     */
    @JvmField public val addButtonContent: SectionContent = SectionContent(20)

    @JvmField public val textButtonSecondContent: SectionContent = SectionContent(21)

    /**
     * Index 22 shows ticking text for the current call, and nothing when there is no session or no
     * timeReceived.
     */
    @JvmField public val bannerContent: SectionContent = SectionContent(22)

    @JvmField public val textButtonThirdContent: SectionContent = SectionContent(23)

    /**
     * Index 24 has the same empty body as index 17.
     */
    @JvmField public val bannerAltContent: SectionContent = SectionContent(24)

    @JvmField public val meLabelContent: SectionContent = SectionContent(25)

    @JvmField public val neLabelContent: SectionContent = SectionContent(26)

    @JvmField public val fillIconThirdContent: SectionContent = SectionContent(27)

    /**
     * Index 28 delegates to sectionItemLabel.
     */
    @JvmField public val fillIconFourthContent: SectionContent = SectionContent(28)

    /**
     * Index 29 has no case of its own and runs the else branch.
     */
    @JvmField public val defaultLabelContent: SectionContent = SectionContent(29)
  }
}
