/*
 * Draws one of many settings-screen blocks from a single three-argument callable. invoke switches
 * on kind, casts p2 to the composer and p3 to an integer flag word, and uses p1 only in the
 * text-field cases (9, 10 and the default branch), where it is the inner field to draw. Each case
 * first tests the flag word together with composer.C(). When that test passes, the case only calls
 * composer.S(). Otherwise it draws its block from state, building click, change or load callbacks
 * bound to state and handing them to composer.j0. A callback is reused from composer.M() unless
 * composer.h(state) reports true, and some cases skip that check. Cases 7, 17 and 26 nest further
 * content through N0.i_2.d or ComposeContent, and case 7 wraps a new SettingsComposables of kind 6
 * around the same state.
 */
package app.chat.ui

import B1.*
import G1.*
import app.actions.SimpleAction
import app.appbar.AppBarAction
import app.appbar.AppBarActionIcons
import app.appbar.AppBarIcons
import app.appbar.AppBarItems
import app.flow.ComposeContent
import app.flow.StateSetterAction
import app.config.UiConfig
import app.dimens.Dimens
import app.input.InputAction
import app.input.InputSingletons
import app.items.ActionItems
import app.items.ItemAction
import app.items.ItemSelection
import app.layout.LayoutComposables
import app.model.PlatformState
import app.model.SettingOption
import app.network.NetworkComposables
import app.network.NetworkLoader
import app.network.NetworkSection
import app.resources.AppResources
import app.sections.SectionComposables
import app.chat.ui2.ServerComposables
import app.settings.SettingsAction
import app.settings.SettingsContent
import app.settings.SettingsLoader
import app.widgets.ScaleChange
import app.widgets.TextResources

import com.ixvinia.common.platform.platform
import F0.*
import A0.*
import Y0.b
import Y0.c
import Y0.k
import Y0.l

/**
 * Content blocks of the settings screens. [kind] selects the block, [state] is the value it shows or changes.
 */
class SettingsComposables(
  val state: F0.Z_2<Any?>,
  val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

  /**
   * kind picks the branch. p3 must be a Number in every branch or the cast throws. p1 must be a
   * Function2 taking the composer and an Int in cases 9, 10 and the default branch. Any kind
   * outside 0..28, negatives included, falls through to the else branch and draws the numeric
   * text-field box.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (kind) {
      0 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        // This skip test is repeated in most branches. With flags 16, the masked value is 16, so
        // composer.C() decides. With flags 17 or 0, the masked value is 17 or 0, and the body runs
        // without asking C().
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // Y(5004770) opens a bracket that the q(false) after the callback closes. The same key
          // brackets the state-bound callback in cases 3, 4, 5, 11, 12, 13, 15, 20 and 21.
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          // A fresh StateSetterAction(state, 22) is built only when composer.h(state) returns true
          // or when M() returned the F0.k_2.a object. Otherwise, the object M() returned is cast
          // and used as the click handler, so a different state forces a callback bound to that
          // state.
          if (changed || updateCallback === F0.k_2.a) {
            updateCallback = StateSetterAction(stateRef, 22)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          // The addActionContent singleton is the content passed here. The trailing 24576 and 14
          // are the same values cases 3, 4 and 5 pass in these positions.
          A0.a1_2.a(onClick, null, false, null, SettingsSingletons.addActionContent, composer, 24576, 14)
        }
      }
      1 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // Case 1 hands state straight to serverItem with 0 as the last argument, and no callback
          // is built.
          ServerComposables.serverItem(state, composer, 0)
        }
      }
      2 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // Cases 2 and 6 are identical. Both call sectionItem with a final 6, and case 7 reaches
          // this same call by nesting kind 6.
          AppBarItems.sectionItem(state, composer, 6)
        }
      }
      3 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          if (changed || updateCallback === F0.k_2.a) {
            // Cases 3, 4 and 5 share one shape. They differ only in the AppBarAction kind (0, 2,
            // 3) and the icon content (leadingIcon, startIcon, endIcon).
            updateCallback = AppBarAction(stateRef, 0)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          A0.a1_2.a(onClick, null, false, null, AppBarIcons.leadingIcon, composer, 24576, 14)
        }
      }
      4 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          if (changed || updateCallback === F0.k_2.a) {
            updateCallback = AppBarAction(stateRef, 2)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          A0.a1_2.a(onClick, null, false, null, AppBarActionIcons.startIcon, composer, 24576, 14)
        }
      }
      5 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          if (changed || updateCallback === F0.k_2.a) {
            updateCallback = AppBarAction(stateRef, 3)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          A0.a1_2.a(onClick, null, false, null, AppBarActionIcons.endIcon, composer, 24576, 14)
        }
      }
      6 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          AppBarItems.sectionItem(state, composer, 6)
        }
      }
      7 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // The card's content is a new SettingsComposables over the same state with kind 6, keyed
          // -305361828, so the card shows the same sectionItem as case 2.
          LayoutComposables.sectionCard(
            null, 0.0f, false, false,
            androidx.compose.foundation.layout.a_2.b(14f, 0.0f, Dimens.contentEndPadding, 0.0f, 10),
            N0.i_2.d(-305361828, SettingsComposables(state, 6), composer),
            composer, 221184, 15
          )
        }
      }
      8 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // The status item is always followed by m0.d_2.d with a modifier built from 8f, in that
          // order.
          NetworkComposables.statusItem(state, composer, 0)
          m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(R0.n_2.b, 8f))
        }
      }
      9 -> {
        val innerTextField = p1 as Function2<F0.o_2, Int, Unit>
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        // dirty fills in bits 1 and 2 only when the caller left both clear. For example, flags 0
        // with composer.j(innerTextField) true gives 4, and with it false gives 2. Flags that
        // already have either bit set are used unchanged.
        val dirty = if ((flags and 6) == 0) flags or (if (composer.j(innerTextField)) 4 else 2) else flags
        // This test masks with 19, not 17. Dirty 18 (16 plus 2) asks composer.C(), while dirty 20
        // (16 plus 4) masks to 16 and always draws.
        if ((dirty and 19) == 18 && composer.C()) {
          composer.S()
        } else {
          composer.Y(1017960666)
          // Hint is drawn only while the field is empty
          if ((state.value as G1.x_2).a.T.length == 0) {
            val hint = W3.a_2.X(AppResources.inputHint, composer)
            val textStyle = (composer.l(A0.e4_2.b) as A0.d4_2).i
            A0.c4_2.b(
              hint, null, Y0.r_2.b((composer.l(A0.W_2.a) as A0.U_2).i(), 0.5f, 0.0f, 0.0f, 0.0f, 14), 0L,
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
            )
          }
          composer.q(false)
          // The inner field is drawn whether or not the hint was, and it gets only bits 1 to 3 of
          // dirty. For example, 18 and 14 gives 2, and 20 and 14 gives 4.
          innerTextField.invoke(composer, dirty and 14)
        }
      }
      10 -> {
        val innerTextField = p1 as Function2<F0.o_2, Int, Unit>
        val composer = p2 as F0.o_2
        var flags = (p3 as Number).toInt()
        // The flag word is completed the same way as in case 9, but in place, so the later mask
        // and shift use the filled-in value.
        if ((flags and 6) == 0) {
          flags = flags or (if (composer.j(innerTextField)) 4 else 2)
        }
        if ((flags and 19) == 18 && composer.C()) {
          composer.S()
        } else {
          val defaults = A0.I3.a
          // state must hold a String here, unlike case 9, which reads a nested a.T.
          val value = state.value as String
          val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3)
          composer.Y(1849434622)
          val remembered = composer.M()
          // This case has no j0 call. The interaction source comes from g.e_2.k(composer) when M()
          // yields F0.k_2.a, and from the object M() returned otherwise.
          val interactionSource = (if (remembered === F0.k_2.a) g.e_2.k(composer) else remembered) as k0.l
          composer.q(false)
          val colors = A0.I3.f(0L, Y0.r_2.l, 0L, 0L, 0L, 0L, 0L, composer, 2097147)
          // The String value from state and innerTextField are passed together, along with the
          // decoration singleton, the colors and the zero content padding.
          defaults.c(
            value, innerTextField, true, true, interactionSource, false, null, InputSingletons.decoration,
            null, null, null, colors, contentPadding, composer,
            ((flags shl 3) and 112) or 0x36db6d80, 27648, 3072
          )
        }
      }
      11 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // This case always draws two action items and then two notes, in this order.
          val primaryIcon = O8.b_2.K(AppResources.primaryActionIcon, composer)
          val primaryLabel = W3.a_2.X(AppResources.primaryActionLabel, composer)
          val colorsLocal = A0.W_2.a
          val primaryColor = (composer.l(colorsLocal) as A0.U_2).c()
          composer.Y(1849434622)
          var primaryCallback = composer.M()
          val empty = F0.k_2.a
          // SimpleAction(5) does not read state, so only the F0.k_2.a test guards it and
          // composer.h is not consulted.
          if (primaryCallback === empty) {
            primaryCallback = SimpleAction(5)
            composer.j0(primaryCallback)
          }
          val onPrimaryClick = primaryCallback as () -> Unit
          composer.q(false)
          ActionItems.actionItemWithContent(
            primaryIcon, primaryLabel, onPrimaryClick, 0L, primaryColor, false, false,
            SettingsContent.firstActionTrailing, composer, 12583296, 104
          )
          val secondaryIcon = O8.b_2.K(AppResources.secondaryActionIcon, composer)
          val secondaryLabel = W3.a_2.X(AppResources.secondaryActionLabel, composer)
          // colorsLocal was read once above and is looked up again here, taking g() for the
          // secondary item where the primary used c().
          val secondaryColor = (composer.l(colorsLocal) as A0.U_2).g()
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var secondaryCallback = composer.M()
          // The secondary callback is bound to state, so it is also rebuilt when composer.h(state)
          // is true. The empty value read for the primary check is reused here.
          if (changed || secondaryCallback === empty) {
            secondaryCallback = InputAction(stateRef, 29)
            composer.j0(secondaryCallback)
          }
          val onSecondaryClick = secondaryCallback as () -> Unit
          composer.q(false)
          ActionItems.actionItemWithContent(
            secondaryIcon, secondaryLabel, onSecondaryClick, 0L, secondaryColor, false, false,
            SettingsContent.secondActionTrailing, composer, 12582912, 104
          )
          // Both notes take resourceText output with the same trailing 0, 0L, 0 and 6.
          LayoutComposables.note(TextResources.resourceText(AppResources.actionsNote, composer), 0, 0L, composer, 0, 6)
          LayoutComposables.note(TextResources.resourceText(AppResources.actionsDetail, composer), 0, 0L, composer, 0, 6)
        }
      }
      12 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val icon = O8.b_2.K(AppResources.optionIcon, composer)
          val label = W3.a_2.X(AppResources.optionLabel, composer)
          val color = (composer.l(A0.W_2.a) as A0.U_2).g()
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          if (changed || updateCallback === F0.k_2.a) {
            // SettingsAction(state, 1) is rebuilt when composer.h(state) is true. The item is then
            // followed by a caption whose text is the last argument of that call.
            updateCallback = SettingsAction(stateRef, 1)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          ActionItems.actionItemWithContent(
            icon, label, onClick, 0L, color, false, false,
            SettingsContent.optionActionTrailing, composer, 12582912, 104
          )
          LayoutComposables.caption(0, 2, 0L, composer, W3.a_2.X(AppResources.optionCaption, composer))
        }
      }
      13 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          composer.Y(1849434622)
          var rememberedState = composer.M()
          val empty = F0.k_2.a
          if (rememberedState === empty) {
            // The holder F0.b_2.u(true) is created only when M() yields F0.k_2.a. It does not
            // depend on state and is not rebuilt when state changes, whereas the SettingsLoader
            // below is.
            rememberedState = F0.b_2.u(true)
            composer.j0(rememberedState)
          }
          val loading = rememberedState as F0.Z_2<Any?>
          composer.q(false)
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var loadBlock = composer.M()
          if (changed || loadBlock === empty) {
            loadBlock = SettingsLoader(stateRef, null)
            composer.j0(loadBlock)
          }
          val onLoad = loadBlock as Function2<Any?, Any?, Any?>
          composer.q(false)
          // loadingSection receives the holder and the SettingsLoader cast to a two-argument
          // function, with 6 and 2 trailing.
          SectionComposables.loadingSection(loading, null, onLoad, composer, 6, 2)
        }
      }
      14 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          L.h_2.w(state, composer, 0)
        }
      }
      15 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var loadBlock = composer.M()
          if (changed || loadBlock === F0.k_2.a) {
            loadBlock = NetworkLoader(stateRef, null)
            composer.j0(loadBlock)
          }
          val onLoad = loadBlock as Function2<Any?, Any?, Any?>
          composer.q(false)
          // Unlike case 13, no holder is created, so loadingSection gets null in its first slot
          // and 0, 3 in place of 6, 2.
          SectionComposables.loadingSection(null, null, onLoad, composer, 0, 3)
        }
      }
      16 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else if (state.value == null) {
          A0.d1_2.a(
            O8.b_2.K(AppResources.emptyStateIcon, composer), null,
            androidx.compose.foundation.layout.c_2.m(R0.n_2.b, 20f),
            (composer.l(A0.W_2.a) as A0.U_2).d(), composer, 432, 0
          )
        }
      }
      17 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val base = R0.n_2.b
          val rowModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 10f, 0.0f, 0.0f, 13)
          val rowAlignment = R0.c_2.c0
          // The measure policy, locals and materialised modifier for the row are captured before
          // c0() opens the node. Each is then set on the node after it opens.
          val rowPolicy = m0.p0_2.a(m0.l.a, rowAlignment, composer, 48)
          val rowHash = composer.P
          val rowLocals = composer.n()
          val rowMaterialized = R0.a_2.d(composer, rowModifier)
          val constructor = q1.j_2.b
          // Row node: preview box, spacer and the scale slider
          composer.c0()
          // composer.O chooses between m(constructor) and m0(). The policy, locals and modifier
          // setters then run in both cases.
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.m0()
          }
          val setMeasurePolicy = q1.j_2.g
          F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
          val setLocals = q1.j_2.f
          F0.b_2.z(composer, setLocals, rowLocals)
          val setHash = q1.j_2.j
          // A0.Q_2.o runs only when composer.O is true or M() differs from rowHash, so an
          // unchanged hash skips it.
          if (composer.O || composer.M() != rowHash) {
            A0.Q_2.o(rowHash, composer, rowHash, setHash)
          }
          val setModifier = q1.j_2.d
          F0.b_2.z(composer, setModifier, rowMaterialized)
          // The box is built on a 50f size from c_2.m. It has a background in the theme's k()
          // colour, and u0.g_2.a(22) is passed both to the background and to j5.t_2.H.
          val boxModifier = j5.t_2.H(
            androidx.compose.foundation.a_2.b(
              androidx.compose.foundation.layout.c_2.m(base, 50f),
              (composer.l(A0.W_2.a) as A0.U_2).k(), u0.g_2.a(22)
            ),
            u0.g_2.a(22)
          )
          composer.Y(5004770)
          var boxCallback = composer.M()
          val empty = F0.k_2.a
          val stateRef = state
          // This callback and the slider callbacks below are built only when M() yields F0.k_2.a.
          // composer.h(state) is not consulted, so a different state object alone does not rebuild
          // them.
          if (boxCallback === empty) {
            boxCallback = SettingsAction(stateRef, 18)
            composer.j0(boxCallback)
          }
          val onBoxClick = boxCallback as () -> Unit
          composer.q(false)
          val clickableBox = androidx.compose.foundation.a_2.f(boxModifier, false, null, onBoxClick, 7)
          val boxPolicy = m0.q_2.d(R0.c_2.W, false)
          val boxHash = composer.P
          val boxLocals = composer.n()
          val boxMaterialized = R0.a_2.d(composer, clickableBox)
          // The box node opens inside the row with the same constructor and setters, so the row
          // holds the box, then a spacer, then the slider.
          composer.c0()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.m0()
          }
          F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
          F0.b_2.z(composer, setLocals, boxLocals)
          if (composer.O || composer.M() != boxHash) {
            A0.Q_2.o(boxHash, composer, boxHash, setHash)
          }
          F0.b_2.z(composer, setModifier, boxMaterialized)
          // The preview is rendered with the chosen value as font scale
          val densityLocal = r1.i0_2.h
          val density = (composer.l(densityLocal) as N1.c_2).density
          // Only the font scale differs for the preview. The density read from densityLocal is
          // passed back unchanged next to state's value, so state must hold a Number, and 1.2
          // gives fontScale 1.2f.
          val fontScale = (stateRef.value as Number).toFloat()
          F0.b_2.a(
            densityLocal.a(N1.d_2(density, fontScale)),
            N0.i_2.d(797832399, ComposeContent(stateRef, 8), composer),
            composer, 56
          )
          // q(true) closes the box node before the spacer and slider are added to the row.
          composer.q(true)
          m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(base, 15f))
          // fineScale() picks both the slider range and its callbacks. The true branch uses
          // 0.75..1.25 with ScaleChange 26 and SettingsAction 19. The false branch uses 0.7..1.5
          // with ScaleChange 27 and SettingsAction 20. Each branch opens its own Y key.
          if (UiConfig.current.fineScale()) {
            composer.Y(-1389554501)
            val scale = (stateRef.value as Number).toFloat()
            // A stored 1.4 lies inside the 0.7..1.5 range but outside this one, so toggling
            // fineScale changes whether the current value fits the slider's range.
            val range = 0.75f..1.25f
            val sliderTint = Y0.r_2.k
            val sliderColors = A0.l0_2.t(0L, 0L, 0L, 0L, 0L, 0L, sliderTint, sliderTint, composer, 14155776, 831)
            composer.Y(5004770)
            var changeCallback = composer.M()
            if (changeCallback === empty) {
              changeCallback = ScaleChange(stateRef, 26)
              composer.j0(changeCallback)
            }
            val onValueChange = changeCallback as (Float) -> Unit
            // The held finish callback comes from A0.Q_2.f(5004770, composer, false) rather than
            // from M(). It is replaced under the same F0.k_2.a test.
            var finishCallback = A0.Q_2.f(5004770, composer, false)
            if (finishCallback === empty) {
              finishCallback = SettingsAction(stateRef, 19)
              composer.j0(finishCallback)
            }
            val onValueChangeFinished = finishCallback as () -> Unit
            composer.q(false)
            A0.I2_2.a(scale, onValueChange, null, false, range, 11, onValueChangeFinished, null, sliderColors, composer, 1769520, 140)
            composer.q(false)
          } else {
            composer.Y(-1388915839)
            val scale = (stateRef.value as Number).toFloat()
            val range = 0.7f..1.5f
            val sliderTint = Y0.r_2.k
            val sliderColors = A0.l0_2.t(0L, 0L, 0L, 0L, 0L, 0L, sliderTint, sliderTint, composer, 14155776, 831)
            composer.Y(5004770)
            var changeCallback = composer.M()
            if (changeCallback === empty) {
              changeCallback = ScaleChange(stateRef, 27)
              composer.j0(changeCallback)
            }
            val onValueChange = changeCallback as (Float) -> Unit
            var finishCallback = A0.Q_2.f(5004770, composer, false)
            if (finishCallback === empty) {
              finishCallback = SettingsAction(stateRef, 20)
              composer.j0(finishCallback)
            }
            val onValueChangeFinished = finishCallback as () -> Unit
            composer.q(false)
            A0.I2_2.a(scale, onValueChange, null, false, range, 9, onValueChangeFinished, null, sliderColors, composer, 1769520, 140)
            composer.q(false)
          }
          // This closing q(true) ends the row opened before the box. Without it, the row node
          // opened at the start of case 17 stays open.
          composer.q(true)
        }
      }
      18 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val label = W3.a_2.X(AppResources.itemLabel, composer)
          platform()
          val color: Long
          // The i() colour is used only when PlatformState.rememberCurrent returns non-null and
          // state.value is also non-null. Either being null gives g().
          if (PlatformState.rememberCurrent(composer) != null && state.value != null) {
            // Each branch opens its own Y key, and the single q(false) after the if closes
            // whichever one was opened.
            composer.Y(1254896345)
            color = (composer.l(A0.W_2.a) as A0.U_2).i()
          } else {
            composer.Y(1254897495)
            color = (composer.l(A0.W_2.a) as A0.U_2).g()
          }
          composer.q(false)
          A0.c4_2.b(
            label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            0, 0, 131066
          )
        }
      }
      19 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          NetworkSection.content(state, composer, 6)
        }
      }
      20 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val icon = O8.b_2.K(AppResources.linkIcon, composer)
          val label = W3.a_2.X(AppResources.linkLabel, composer)
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var updateCallback = composer.M()
          if (changed || updateCallback === F0.k_2.a) {
            // ItemAction(state, 1) is rebuilt when composer.h(state) is true, and it is then
            // passed to actionItem with the icon and label.
            updateCallback = ItemAction(stateRef, 1)
            composer.j0(updateCallback)
          }
          val onClick = updateCallback as () -> Unit
          composer.q(false)
          ActionItems.actionItem(icon, label, onClick, 0L, 0L, false, false, composer, 0, 120)
        }
      }
      21 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val title = W3.a_2.X(AppResources.choiceTitle, composer)
          // The option list is built between Y(743437203) and q(false), because each label is
          // resolved through the composer.
          composer.Y(743437203)
          // Labels are picked by ordinal: 0, 1 and 2 map to the three labels, and any further
          // entry throws F2.t_2(0) while drawing. A fourth SettingOption therefore needs its own
          // branch here. The result is (option, label) pairs in entries order.
          val options = SettingOption.entries.map { option ->
            val labelResource = when (option.ordinal) {
              0 -> AppResources.optionOneLabel
              1 -> AppResources.optionTwoLabel
              2 -> AppResources.optionThreeLabel
              else -> throw F2.t_2(0)
            }
            val label = W3.a_2.X(labelResource, composer)
            Pair(option, label)
          }
          composer.q(false)
          composer.Y(5004770)
          val stateRef = state
          val changed = composer.h(stateRef)
          var selectCallback = composer.M()
          if (changed || selectCallback === F0.k_2.a) {
            selectCallback = ItemSelection(stateRef, 5)
            composer.j0(selectCallback)
          }
          val onSelect = selectCallback as Function1<Any?, Unit>
          composer.q(false)
          // state itself is passed as the current selection, and ItemSelection(state, 5) handles a
          // new choice.
          B9.a_2.k(title, options, state, 0L, null, null, 0L, null, 0.0f, 0.0f, onSelect, composer, 0, 0, 1016)
        }
      }
      22 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          // Cases 22 and 23 both pass state, a fixed list of five Ints and an empty string to
          // O8.b_2.h. Case 22 uses a literal label with 3462, while case 23 uses a resource label
          // with 3456.
          val values = listOf(1, 2, 4, 6, 8)
          O8.b_2.h("TCP_KEEPCNT", state, values, "", composer, 3462)
        }
      }
      23 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          val label = W3.a_2.X(AppResources.countLabel, composer)
          val values = listOf(1, 2, 3, 5, 8)
          O8.b_2.h(label, state, values, "", composer, 3456)
        }
      }
      24 -> {
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        if ((flags and 17) == 16 && composer.C()) {
          composer.S()
        } else {
          O8.b_2.d(state, composer, 0)
        }
      }
      // Kinds 25 to 28 go to private methods, with p2 and p3 cast the same way as above. p1 is
      // ignored for them.
      25 -> showTextSection(p2 as F0.o_2, (p3 as Number).toInt())
      26 -> showGroupedSection(p2 as F0.o_2, (p3 as Number).toInt())
      27 -> showConditionalDialog(p2 as F0.o_2, (p3 as Number).toInt())
      28 -> showConditionalDialogAlt(p2 as F0.o_2, (p3 as Number).toInt())
      else -> {
        // This branch is reached by every kind not matched above. Like case 9, it takes an inner
        // field in p1 and derives dirty the same way, but it wraps both the placeholder and the
        // field in a box node.
        val innerTextField = p1 as Function2<F0.o_2, Int, Unit>
        val composer = p2 as F0.o_2
        val flags = (p3 as Number).toInt()
        val dirty = if ((flags and 6) == 0) flags or (if (composer.j(innerTextField)) 4 else 2) else flags
        if ((dirty and 19) == 18 && composer.C()) {
          composer.S()
        } else {
          val alignment = R0.c_2.W
          val base = R0.n_2.b
          val boxPolicy = m0.q_2.d(alignment, false)
          val boxHash = composer.P
          val boxLocals = composer.n()
          val boxMaterialized = R0.a_2.d(composer, base)
          val constructor = q1.j_2.b
          composer.c0()
          if (composer.O) {
            composer.m(constructor)
          } else {
            composer.m0()
          }
          F0.b_2.z(composer, q1.j_2.g, boxPolicy)
          F0.b_2.z(composer, q1.j_2.f, boxLocals)
          val setHash = q1.j_2.j
          if (composer.O || composer.M() != boxHash) {
            A0.Q_2.o(boxHash, composer, boxHash, setHash)
          }
          F0.b_2.z(composer, q1.j_2.d, boxMaterialized)
          composer.Y(-1808151089)
          // Faded "0" placeholder while the field is empty
          if ((state.value as String).length == 0) {
            val placeholderSize = K.e_2.H(56)
            A0.c4_2.b(
              "0", null, Y0.r_2.b(Y0.r_2.c, 0.3f, 0.0f, 0.0f, 0.0f, 14), placeholderSize, null, F1.y_2.Y,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
            )
          }
          composer.q(false)
          // The field is drawn after the placeholder in the same box and gets dirty and 14. The
          // q(true) that follows closes the box opened above.
          innerTextField.invoke(composer, dirty and 14)
          composer.q(true)
        }
      }
    }
  }

  /**
   * The title is state's value, so state must hold a non-null String or the cast throws.
   */
  private fun showTextSection(composer: F0.o_2, flags: Int) {
    if ((flags and 17) == 16 && composer.C()) {
      composer.S()
    } else {
      val title = state.value as String
      SectionComposables.ItemRow(title, true, null, null, 0L, false, null, composer, 48, 124)
    }
  }

  /**
   * The nested content is ComposeContent(state, 12), keyed -523519540. state is not read here,
   * only passed on.
   */
  private fun showGroupedSection(composer: F0.o_2, flags: Int) {
    if ((flags and 17) == 16 && composer.C()) {
      composer.S()
    } else {
      z0.Z_2.b(null, N0.i_2.d(-523519540, ComposeContent(state, 12), composer), composer, 48, 1)
    }
  }

  private fun showConditionalDialog(composer: F0.o_2, flags: Int) {
    if ((flags and 17) == 16 && composer.C()) {
      composer.S()
    } else if (state.value as Boolean) {
      val rowAlignment = R0.c_2.c0
      val titleStartPadding = androidx.compose.foundation.layout.a_2.p(R0.n_2.b, 0.0f, 0.0f, 16f, 0.0f, 11)
      val rowState = m0.p0_2.a(m0.l.a, rowAlignment, composer, 48)
      val hash1 = composer.P
      val fpos = composer.n()
      val modifier = R0.a_2.d(composer, titleStartPadding)
      val constructor = q1.j_2.b
      // The row node is set up the same way as in case 17. Its only child is a.a_2.i(null,
      // composer, 0, 1), and q(true) then closes it.
      composer.c0()
      if (composer.O) {
        composer.m(constructor)
      } else {
        composer.m0()
      }
      F0.b_2.z(composer, q1.j_2.g, rowState)
      F0.b_2.z(composer, q1.j_2.f, fpos)
      val setHash = q1.j_2.j
      if (composer.O || composer.M() != hash1) {
        A0.Q_2.o(hash1, composer, hash1, setHash)
      }
      F0.b_2.z(composer, q1.j_2.d, modifier)
      a.a_2.i(null, composer, 0, 1)
      composer.q(true)
    }
  }

  /**
   * Kind 28 draws the same row as kind 27. After its own flag test, it calls showConditionalDialog
   * with the same flags, which runs that test again before reading state.
   */
  private fun showConditionalDialogAlt(composer: F0.o_2, flags: Int) {
    if ((flags and 17) == 16 && composer.C()) {
      composer.S()
    } else {
      showConditionalDialog(composer, flags)
    }
  }

  /** The blocks' static pieces (the chat layout's rows call them: app/chat/layout/ItemRowParts.kt). */
  companion object
}
