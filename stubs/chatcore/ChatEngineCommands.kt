// Part of the chat core engine's stand-in (see ChatEngine.kt): the commands that a profile offers
// as a bot, which its profile's preferences carry to its contacts.
package chatcore

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** The commands of each profile that offers some, by user id (ChatBotCommand records). */
internal val botCommands = HashMap<Long, JsonArray>()

/** Makes profile [userId] offer [commands] (records such as {"type":"help","keyword":"help","label":"Help"}); its contacts see them at once. */
fun ChatEngine.setBotCommands(userId: Long, commands: List<JsonObject>) = synchronized(lock) {
    user(userId)
    botCommands[userId] = JsonArray(commands)
}
