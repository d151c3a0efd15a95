package com.ixvinia.app.model

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.call.messages.CallMessage
import app.chat.ui.NotifyEachSuspendLambda
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.CallEnded
import app.model.CallOfferReceived
import app.model.ContactConnectionKind
import app.model.ContactRequestData
import app.model.ContactRequestReceived
import app.model.CoreEvent
import app.model.ItemNotice
import app.model.Notifier
import app.model.Profile
import app.model.itemEntry
import com.ixvinia.app.MainActivity
import com.ixvinia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import state.AppCore

/**
 * Posts the app's notifications through Android's NotificationManager: a message that reaches a
 * profile while its chat is not open (sender and text), a contact request (with its accept
 * action) and an incoming call (with its reject action). The actions go to
 * NtfManager$NtfActionReceiver with the extras "userId" (Long) and "chatId" (the chat's id as a
 * decimal String: the request's id, the calling contact's id). Each notification is tagged
 * "userId:chatId"; nothing is posted while the notifications setting is off.
 */
class NtfManager(private val context: Context) : Notifier {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(MESSAGE_CHANNEL, context.getString(R.string.ntf_channel_messages), NotificationManager.IMPORTANCE_HIGH))
            manager.createNotificationChannel(NotificationChannel(CALL_CHANNEL, context.getString(R.string.ntf_channel_calls), NotificationManager.IMPORTANCE_HIGH))
            manager.createNotificationChannel(NotificationChannel(SERVICE_CHANNEL, context.getString(R.string.ntf_channel_service), NotificationManager.IMPORTANCE_LOW))
        }
    }

    /** Posts what the core pushes, as it comes, for as long as [scope] lives. */
    fun start(scope: CoroutineScope): Job = scope.launch { AppSettings.events.collect { onEvent(it) } }

    /** Posts (or takes back) the notification of one event of the core. */
    suspend fun onEvent(event: CoreEvent) {
        when (event) {
            is CoreEvent.NewChatItem -> {
                if (event.item.sent || isOpen(event.userId, event.chatType, event.chatId)) return
                val user = profileOf(event.userId) ?: return
                val entry = ApiClient.itemEntry(event) ?: return
                coroutineScope { NotifyEachSuspendLambda(user, null, listOf(entry)).invoke(this) }
            }
            is ContactRequestReceived -> notifyContactRequest(event.userId, event.request)
            is CallOfferReceived -> {
                // the offered calls are the current profile's (the reject action rejects them through it)
                if (event.userId != AppSettings.currentUser.value?.userId) return
                AppSettings.activeCalls[event.invitation.contact.contactId] = event.invitation
                notifyCallInvitation(event.invitation)
            }
            is CallEnded -> {
                AppSettings.activeCalls.remove(event.contact.contactId)
                cancel(event.userId, event.contact.contactId, CALL_NTF_ID)
            }
            else -> {}
        }
    }

    override fun notifyItem(rhId: Long?, user: Profile, item: ItemNotice) {
        post(item.userId, item.chat.id, MESSAGE_NTF_ID, MESSAGE_CHANNEL, item.sender, item.item.text, null, AccountRepository.chatKey(item.chat))
    }

    override fun notifyHeader(rhId: Long?, user: Profile, chatId: Long) {
        val userId = AppSettings.users.value?.firstOrNull { it.displayName == user.displayName }?.userId ?: return
        post(userId, chatId, MESSAGE_NTF_ID, MESSAGE_CHANNEL, user.displayName, context.getString(R.string.ntf_new_message), null)
    }

    /** Posts the contact request [request] that came to profile [userId], with its accept action. */
    fun notifyContactRequest(userId: Long, request: ContactRequestData) {
        post(userId, request.contactRequestId, CONTACT_REQUEST_NTF_ID, MESSAGE_CHANNEL, request.localDisplayName,
            context.getString(R.string.ntf_contact_request), ACCEPT_CONTACT_REQUEST to R.string.ntf_accept)
    }

    /** Posts the call that [invitation]'s contact offers, with its reject action. */
    fun notifyCallInvitation(invitation: CallMessage) {
        post(invitation.user.userId, invitation.contact.contactId, CALL_NTF_ID, CALL_CHANNEL, invitation.contact.localDisplayName,
            context.getString(R.string.ntf_incoming_call), REJECT_CALL to R.string.ntf_reject,
            AccountRepository.chatKey(ContactConnectionKind.Direct, invitation.contact.contactId))
    }

    /**
     * The ongoing notification of the foreground service (SimplexService) that keeps the chat
     * running, on the quiet service channel; opening it opens MainActivity.
     */
    fun serviceNotification(): Notification =
        serviceBuilder(context.getString(R.string.ntf_service_running)).setOngoing(true).build()

    /** Tells that the service found the chat's database unusable at its start ([problem]: what the start reported). */
    fun notifyDatabaseProblem(problem: String) {
        manager.notify(DATABASE_PROBLEM_NTF_ID, serviceBuilder(context.getString(R.string.ntf_database_problem, problem)).setAutoCancel(true).build())
    }

    private fun serviceBuilder(text: String): Notification.Builder {
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, SERVICE_CHANNEL) else Notification.Builder(context))
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(context, SERVICE_NTF_ID, open, FLAGS))
    }

    /** Takes back the notifications of chat [chatId] of profile [userId] (of every kind). */
    fun cancelNotificationsForChat(userId: Long, chatId: Long) {
        for (id in listOf(MESSAGE_NTF_ID, CONTACT_REQUEST_NTF_ID, CALL_NTF_ID)) cancel(userId, chatId, id)
    }

    override fun cancelCall(userId: Long, contactId: Long) = cancel(userId, contactId, CALL_NTF_ID)

    private fun cancel(userId: Long, chatId: Long, id: Int) = manager.cancel(tag(userId, chatId), id)

    /** Whether the chat of kind [kind] and id [chatId] is the open chat (AppCore.currentChatId) of the current profile [userId]. */
    private fun isOpen(userId: Long, kind: ContactConnectionKind, chatId: Long): Boolean =
        userId == AppSettings.currentUser.value?.userId && AppCore.currentChatId.value == AccountRepository.chatKey(kind, chatId)

    private fun profileOf(userId: Long): Profile? =
        AppSettings.users.value?.firstOrNull { it.userId == userId }?.let { Profile(it.displayName, it.fullName) }

    /**
     * Posts one notification; [action] is the action's name and its label, null for none. Opening it
     * opens MainActivity with [userId] and, where it is known, the chat's [chatKey] (AccountRepository.chatKey).
     */
    private fun post(userId: Long, chatId: Long, id: Int, channel: String, title: String, text: String, action: Pair<String, Int>?, chatKey: String? = null) {
        if (!ApiClient.getPrefs().notifications.get()) return
        val tag = tag(userId, chatId)
        val open = Intent(context, MainActivity::class.java).setAction(OPEN_CHAT)
            .putExtra(USER_ID, userId).putExtra(CHAT_ID, chatId.toString()).putExtra(CHAT_KEY, chatKey).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, channel) else Notification.Builder(context))
            .setSmallIcon(if (channel == CALL_CHANNEL) android.R.drawable.sym_call_incoming else android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, tag.hashCode() + id, open, FLAGS))
        if (action != null) {
            val intent = Intent(action.first).setComponent(ComponentName(context, RECEIVER))
                .putExtra(USER_ID, userId).putExtra(CHAT_ID, chatId.toString())
            val pending = PendingIntent.getBroadcast(context, tag.hashCode() + id, intent, FLAGS)
            builder.addAction(Notification.Action.Builder(null, context.getString(action.second), pending).build())
        }
        manager.notify(tag, id, builder.build())
    }

    companion object {
        const val MESSAGE_CHANNEL = "messages"
        const val CALL_CHANNEL = "calls"
        const val MESSAGE_NTF_ID = 1
        const val CONTACT_REQUEST_NTF_ID = 2
        const val CALL_NTF_ID = 3

        /** The foreground service's channel, its ongoing notification and its database problem notice. */
        const val SERVICE_CHANNEL = "service"
        const val SERVICE_NTF_ID = 4
        const val DATABASE_PROBLEM_NTF_ID = 5

        /** The receiver's actions (NtfManager$NtfActionReceiver compares them as they are). */
        const val ACCEPT_CONTACT_REQUEST = "ACCEPT_CONTACT_REQUEST"
        const val REJECT_CALL = "com.ixvinia.app.REJECT_CALL"

        /** The action of opening a notification's chat in MainActivity. */
        const val OPEN_CHAT = "com.ixvinia.app.OPEN_CHAT"
        const val USER_ID = "userId"
        const val CHAT_ID = "chatId"
        const val CHAT_KEY = "chatKey"
        const val RECEIVER = "com.ixvinia.app.model.NtfManager\$NtfActionReceiver"

        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /** The tag of the notifications of chat [chatId] of profile [userId]. */
        fun tag(userId: Long, chatId: Long): String = "$userId:$chatId"
    }
}
