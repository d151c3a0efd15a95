package app.model

import chatcore.ChatEngine
import chatcore.encryptFile
import chatcore.engineFilesFolder
import chatcore.receiveFile
import java.io.File

// The core facade's calls about files in chats: where the files are, receiving an offered one,
// and storing a file encrypted.

/** Tells the core the folder that the files' paths are relative to (the app's files folder). */
fun ApiClient.apiSetFilesFolder(folder: File) {
    engineFilesFolder = folder
}

/**
 * The active profile receives the offered file [fileId] of one of its items: the core writes it
 * into the files folder. Answers the item with the file, null when it failed.
 */
internal fun ApiClient.apiReceiveFile(rhId: Long?, fileId: Long): ChatMessage? = call("receiveFile") {
    ChatMessage(decode(ChatItemSerializer, ChatEngine.receiveFile(activeUserId(), fileId)))
}

/** The core writes the file at [fromPath] encrypted to [toPath]; answers its key and nonce. */
fun ApiClient.apiEncryptFile(fromPath: String, toPath: String): CryptoFileArgs =
    decode(CryptoFileArgs.serializer(), ChatEngine.encryptFile(fromPath, toPath))
