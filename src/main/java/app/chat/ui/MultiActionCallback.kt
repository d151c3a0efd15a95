/*
 * Packs four unrelated one-argument callbacks into one class, picking the behaviour by kind from
 * the private constructor. Each public constructor fixes a kind and maps its arguments onto the
 * generic fields, whose names do not match what they hold. Kind 0 writes a width, and sometimes a
 * height, derived from a packed long. Kind 1 applies an AccessMode choice and confirms downgrades
 * with a dialog. Kinds 2 and 3 register a lifecycle observer and return a DisposableAction built
 * with it.
 */
package app.chat.ui

import app.assets.DashboardResumeObserver
import app.balance.ItemCatalog
import app.callui.DisposableAction
import app.chat.ui2.ChatFlowLambda
import app.common.ButtonHelper
import app.constants2.ConstantRegistry
import app.model.AccessMode
import app.model.AppSettings
import app.player.ActivityTracker
import app.player.FileUtils
import app.player.ResourceResolver
import app.section.SectionCallbackObserver
import app.settings.AccessModeSaveCoroutine
import app.ui.AppDispatchers
import app.ui.DialogController
import androidx.lifecycle.LifecycleOwner
import F0.W0_2
import F0.Z_2
import F0.i0_2
import N1.U
import N1.a

class MultiActionCallback private constructor(
  val kind: Int,
  val uiState: Any?,
  val type: Any?,
  val isLarge: Any?,
  val pathState: Z_2<*>,
  val onCoverWide: Any?,
) : (Any?) -> Any? {

  /**
   * For kind 2, owner is stored as uiState, visible as type, catalog as isLarge, resumed as
   * pathState and onResume as onCoverWide.
   */
  constructor(
    visible: Z_2<Boolean>,
    resumed: Z_2<Boolean>,
    onResume: () -> Unit,
    owner: LifecycleOwner,
    catalog: ItemCatalog,
  ) : this(2, owner, visible, catalog, resumed, onResume)

  constructor(
    mode: Z_2<AccessMode?>,
    settings: AppSettings,
    id: Long?,
    updating: Z_2<Boolean>,
    failed: Z_2<Boolean>,
  ) : this(1, settings, mode, id, updating, failed)

  constructor(
    density: N1.c_2,
    width: Z_2<N1.f_2>,
    enabled: W0_2<Boolean>,
    wide: W0_2<Boolean>,
    height: Z_2<N1.f_2>,
  ) : this(0, density, width, enabled, height, wide)

  /**
   * first goes to pathState and second to isLarge; invoke passes them back to the observer in
   * first, second, third order.
   */
  constructor(
    owner: LifecycleOwner,
    onEvent: () -> Unit,
    first: i0_2,
    second: i0_2,
    third: i0_2,
  ) : this(3, owner, onEvent, second, first, third)

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        val value = p1 as N1.l
        val density = uiState as N1.c_2
        // The upper 32 bits of value.a give the width: for a = (300L shl 32) or 200, the width
        // uses 300 and the height below uses 200.
        val width = ButtonHelper.limitTo(density.U((value.a shr 32).toInt()), 250)
        (type as Z_2<N1.f_2>).value = width
        // The height is written only when both enabled and wide are true; a null SDK version
        // counts as 0.
        if ((isLarge as W0_2<Boolean>).value && (onCoverWide as W0_2<Boolean>).value) {
          // the height is only taken on supported hosts or from SDK level 30 on
          if (!ActivityTracker.instance.isSupported() &&
            (FileUtils.device.sdkVersion() ?: 0) < 30
          ) return Unit
          val height = N1.f_2(density.U((value.a and 0xffffffffL).toInt()))
          (pathState as Z_2<N1.f_2>).value = height
        }
        Unit
      }
      1 -> {
        val selected = p1 as AccessMode?
        if (selected != null) {
          val modeState = type as Z_2<AccessMode?>
          val previous = modeState.value
          modeState.value = selected
          // A negative comparison opens a confirm dialog after the state already shows the new
          // mode. Otherwise a save starts only when the mode actually changed.
          val order = selected.compareWith(previous)
          val settings = uiState as AppSettings
          val updating = pathState as Z_2<Boolean>
          val id = isLarge as Long?
          val failed = onCoverWide as Z_2<Boolean>
          if (order < 0) {
            DialogController.show(
              title = ResourceResolver.text(ConstantRegistry.lowerModeTitle),
              text = ResourceResolver.text(ConstantRegistry.lowerModeText),
              confirmText = ResourceResolver.text(ConstantRegistry.lowerModeConfirm),
              onConfirm = ModeChangeLambda(settings, id, modeState, updating, failed, 10),
              onCancel = ChatFlowLambda(12, modeState, settings),
              onDismiss = ChatFlowLambda(13, modeState, settings),
              cancelable = true,
            )
          } else if (selected != previous) {
            updating.value = true
            AppDispatchers.launch(
              AccessModeSaveCoroutine(settings, id, modeState, updating, failed)
            )
          }
        }
        Unit
      }
      2 -> {
        val owner = uiState as LifecycleOwner
        val observer =
          DashboardResumeObserver(
            type as Z_2<Boolean>,
            pathState as Z_2<Boolean>,
            onCoverWide as () -> Unit,
            owner,
            isLarge as ItemCatalog,
          )
        // The observer is added on each invoke, and the returned DisposableAction is given the
        // same owner and observer.
        owner.lifecycle.addObserver(observer)
        DisposableAction(14, owner, observer)
      }
      else -> {
        val observer =
          SectionCallbackObserver(
            type as () -> Unit,
            pathState as i0_2,
            isLarge as i0_2,
            onCoverWide as i0_2,
          )
        val owner = uiState as LifecycleOwner
        owner.lifecycle.addObserver(observer)
        DisposableAction(17, owner, observer)
      }
    }
  }
}
