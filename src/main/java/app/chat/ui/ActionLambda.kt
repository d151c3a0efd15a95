/*
 * Dispatches a two-argument callback by kind, casting the three stored values to what each branch
 * needs. Kinds 0 and 3 launch save coroutines through AppDispatchers. Kinds 1 and 2 rebuild a
 * settings object with copy and hand it to a stored callback. Kind 4 and the fallback forward two
 * strings together with a SectionStateLambda.
 */
package app.chat.ui

import app.chat.ui2.ListUpdateCoroutine
import app.model.Account
import app.model.AccountRepository
import app.model.ChatInfo
import app.model.ContactFeaturesAllowed
import app.model.EnableState
import app.model.MessageRef
import app.model.RcvDeletedMode
import app.model.RoomFlags
import app.ui.AppDispatchers
import app.ui.sections.SectionStateLambda
import F0.Z_2

class ActionLambda(
  val target: Any?,
  val source: Any?,
  val extra: Any?,
  val kind: Int,
) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val ttl = p1 as Long
        val mode = p2 as RcvDeletedMode
        val chat = source as ChatInfo
        val remoteHost = extra as Long?
        val accountRepository = target as AccountRepository
        AppDispatchers.launch(
          ChatModeSaveCoroutine(accountRepository, chat, mode, remoteHost, ttl)
        )
      }
      1 -> {
        val allowed = p1 as Boolean
        val allowedTo = p2 as Int?
        val onRespondChanged = target as (ContactFeaturesAllowed) -> Unit
        val contact = source as ContactFeaturesAllowed
        // A null allowedTo keeps the data of the ContactFeaturesAllowed held in extra, not the
        // data of the one being copied.
        onRespondChanged(
          contact.copy(
            fullDeleteAllowed = allowed,
            data = allowedTo ?: (extra as ContactFeaturesAllowed).data
          )
        )
      }
      2 -> {
        val enable = p1 as EnableState
        val onSettingsChanged = target as (Account) -> Unit
        val settings = source as Account
        // ON keeps the current period, falling back to 86_400 when it is null; any other state
        // takes the period from the Account in extra instead.
        if (enable == EnableState.ON) {
          onSettingsChanged(
            settings.copy(
              retention =
                RoomFlags(period = settings.retention.period ?: 86_400, action = enable)
            )
          )
        } else {
          val settings4 = extra as Account
          onSettingsChanged(
            settings.copy(
              retention =
                RoomFlags(period = settings4.retention.period, action = enable)
            )
          )
        }
      }
      // moves one entry and saves the new order
      3 -> {
        val from = p1 as Int
        val to = p2 as Int
        val order = target as Z_2<List<MessageRef>>
        order.value =
          order.value.toMutableList().apply {
            // removeAt runs first, so `to` indexes the shortened list: [A, B, C] with from 0 and
            // to 2 becomes [B, C, A]. Out-of-range indices throw.
            add(to, removeAt(from))
          }
        val orderIds = order.value.map({ it.location },)
        val updating = source as Z_2<Boolean>
        // The flag is raised before the coroutine is launched, so it is already true when the
        // launch call returns.
        updating.value = true
        val id = extra as Long?
        AppDispatchers.launch(
          ListUpdateCoroutine(id, orderIds, updating)
        )
      }
      4 -> {
        val dest = p1 as String
        val amount = p2 as String
        (source as Z_2<Boolean>).value = false
        (target as (String, String, SectionStateLambda) -> Unit)(
          dest,
          amount,
          SectionStateLambda(extra as Z_2<Boolean>, 10)
        )
      }
      else -> {
        // Here target runs first and source receives the strings, which reverses the roles used in
        // kind 4, and 12 is passed instead of 10.
        val dest = p1 as String
        val amount = p2 as String
        (target as () -> Unit)()
        (source as (String, String, SectionStateLambda) -> Unit)(
          dest,
          amount,
          SectionStateLambda(extra as Z_2<Boolean>, 12)
        )
      }
    }
  }
}
