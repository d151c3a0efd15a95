/*
 * Handles four single-argument callbacks of a chat and wallet flow, chosen by kind; kind 0 has no
 * convenience constructor and is built through the primary one. Kind 0 asks for confirmation over
 * the selected ids. Kind 1 returns a ResetOnDisconnect. Kind 2 opens a dialog for a picked URI.
 * The fallback stores a PIN and moves the wallet flow to its next step.
 */
package app.chat.ui

import app.assets.WalletStep
import app.balance.ItemCatalog
import app.chat.layout.ActionButton
import app.chat.layout.ActionRunner
import app.constants2.ConstantRegistry
import app.model.Album
import app.model.AppSettings
import app.model.ChatInfo
import app.model.DirectChatInfo
import app.player.ResourceResolver
import app.ui.DialogController
import com.ixdarex.core.HDWallet
import F0.Z_2
import java.net.URI

class PinFlowCallback(
  val kind: Int,
  val target: Any?,
  val source: Any?,
  val extra: Any?,
  val isNew: Boolean,
) : (Any?) -> Any? {
  constructor(
    pending: Z_2<*>,
    saving: Z_2<*>,
    saved: Z_2<*>,
    isNew: Boolean,
  ) : this(2, pending, saving, saved, isNew)

  /**
   * repo is stored as source and peer as extra, the reverse of the parameter order.
   */
  constructor(
    pendingSlides: Z_2<*>,
    peer: Album,
    repo: AppSettings,
    isNew: Boolean,
  ) : this(1, pendingSlides, repo, peer, isNew)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val updateFromFile = p1 as Boolean
        val activeSlide = target as Z_2<Set<Long>?>
        val list = activeSlide.value
        val chatInfo = source as ChatInfo
        val message =
          when {
            // The enabled text is chosen only when updating from file, the item is not new and the
            // chat is not a DirectChatInfo. A null id set skips the confirm entirely.
            updateFromFile && !isNew && chatInfo !is DirectChatInfo ->
              ResourceResolver.text(ConstantRegistry.toggleEnabledText)
            else -> ResourceResolver.text(ConstantRegistry.toggleDefaultText)
          }
        if (list != null) {
          ActionButton.confirm(
            list.toList(),
            message,
            updateFromFile,
            IdListAction(extra as Long?, chatInfo, activeSlide, 2),
          )
        }
        return Unit
      }

      1 -> {
        return ResetOnDisconnect(
          target as Z_2<*>,
          extra as Album,
          source as AppSettings,
          isNew,
        )
      }

      2 -> {
        val uri = p1 as URI?
        if (uri != null) {
          val onConfirm =
            ActionRunner(
              1,
              target as Z_2<Any?>,
              source as Z_2<Any?>,
              uri,
              extra as Z_2<Any?>,
              isNew,
            )
          DialogController.show(
            title = ResourceResolver.text(ConstantRegistry.uriDialogTitle),
            text = ResourceResolver.text(ConstantRegistry.uriDialogText),
            confirmText = ResourceResolver.text(ConstantRegistry.uriDialogConfirm),
            onConfirm = onConfirm,
            cancelable = true,
          )
        }
        return Unit
      }

      else -> {
        val newPin = p1 as String
        val catalog = target as ItemCatalog
        // The PIN is committed before any step change. A new item goes straight to import input;
        // otherwise the mnemonic reaches the extra callback before the create step is shown.
        catalog.setPin(newPin)
        catalog.commit()
        val onStep = source as (WalletStep) -> Unit
        if (isNew) {
          onStep(WalletStep.IMPORT_INPUT)
        } else {
          val mnemonic = HDWallet(HDWallet.a()).mnemonic()
          (extra as (String) -> Unit)(mnemonic)
          onStep(WalletStep.CREATE_SHOW)
        }
        return Unit
      }
    }
  }
}
