// Part of the chat core engine's stand-in (see ChatEngine.kt): files in chats. A sent message may
// carry a file of the sender's files folder; the engine keeps its bytes, the sender's item holds it
// as sent, each receiver's as offered (rcvInvitation) until that profile receives it, which writes
// it into the files folder (under a name of its own there) and marks it received.
package chatcore

import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** A file of an item, as the profile whose chat holds the item has it: its [status] and where it is ([path], in the files folder). */
internal class EngineFile(val fileId: Long, val name: String, val bytes: ByteArray, var status: String, var path: String?) {
    fun json(): JsonObject = buildJsonObject {
        put("fileId", fileId)
        put("fileName", name)
        put("fileSize", bytes.size.toLong())
        path?.let { putJsonObject("fileSource") { put("filePath", it) } }
        putJsonObject("fileStatus") { put("type", status) }
        put("fileProtocol", "xftp")
    }
}

/** The folder that the files' paths are relative to (the app's files folder), as the app set it. */
@Volatile var engineFilesFolder: File? = null

/** While sendMessages sends a message with a file (under the lock): its name, path and bytes. */
internal var attaching: Triple<String, String, ByteArray>? = null

/** The file that a new item gets while [attaching]: the sender's as sent (at its path), a receiver's as offered. */
internal fun ChatEngine.attachedFile(sent: Boolean): EngineFile? = attaching?.let { (name, path, bytes) ->
    EngineFile(nextId++, name, bytes, if (sent) "sndComplete" else "rcvInvitation", if (sent) path else null)
}

/** The file of composed [message] ({"fileSource":{"filePath":…}}), read from the files folder; null for a message without one. */
internal fun composedFile(message: JsonObject): Triple<String, String, ByteArray>? {
    val source = message["fileSource"] as? JsonObject ?: return null
    val path = source["filePath"]?.jsonPrimitive?.contentOrNull ?: return null
    val file = File(path).let { if (it.isAbsolute) it else File(engineFilesFolder ?: throw EngineException("no files folder", "fileNotFound"), path) }
    if (!file.isFile) throw EngineException("no file $path", "fileNotFound")
    return Triple(file.name, path, storedBytes(file, source["cryptoArgs"] as? JsonObject))
}

/**
 * Profile [userId] receives the offered file [fileId] of one of its items: its bytes are written
 * into the files folder under a free name. Answers the item with the received file.
 */
fun ChatEngine.receiveFile(userId: Long, fileId: Long): JsonObject = synchronized(lock) {
    user(userId)
    for ((key, list) in items) {
        if (!key.startsWith("$userId@") && !key.startsWith("$userId#")) continue
        val item = list.firstOrNull { it.file?.fileId == fileId } ?: continue
        val file = item.file!!
        if (file.status != "rcvInvitation") throw EngineException("file $fileId is not offered", "fileAlreadyReceiving")
        val folder = engineFilesFolder ?: throw EngineException("no files folder", "fileNotFound")
        folder.mkdirs()
        val base = file.name.substringBeforeLast('.')
        val ext = file.name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        var target = File(folder, file.name)
        var n = 1
        while (target.exists()) target = File(folder, "${base}_${n++}$ext")
        target.writeBytes(file.bytes)
        file.status = "rcvComplete"
        file.path = target.name
        return itemJson(item, if (key.contains('#')) "group" else "direct", userId)
    }
    throw EngineException("no file $fileId", "fileNotFound")
}

/** Writes the file at [from] encrypted (AES-GCM) to [to], as the core stores local files; answers {"fileKey","fileNonce"} (base64). */
fun ChatEngine.encryptFile(from: String, to: String): JsonObject {
    val key = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }
    val nonce = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
    File(to).writeBytes(fileCipher(javax.crypto.Cipher.ENCRYPT_MODE, key, nonce).doFinal(File(from).readBytes()))
    val b64 = java.util.Base64.getEncoder()
    return buildJsonObject { put("fileKey", b64.encodeToString(key)); put("fileNonce", b64.encodeToString(nonce)) }
}

private fun fileCipher(mode: Int, key: ByteArray, nonce: ByteArray) = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
    .apply { init(mode, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.GCMParameterSpec(128, nonce)) }

/** The bytes of a stored file: decrypted with [args] ({"fileKey","fileNonce"}) when it is encrypted. */
internal fun storedBytes(file: File, args: JsonObject?): ByteArray {
    if (args == null) return file.readBytes()
    val b64 = java.util.Base64.getDecoder()
    val key = b64.decode(args["fileKey"]!!.jsonPrimitive.content)
    val nonce = b64.decode(args["fileNonce"]!!.jsonPrimitive.content)
    return fileCipher(javax.crypto.Cipher.DECRYPT_MODE, key, nonce).doFinal(file.readBytes())
}
