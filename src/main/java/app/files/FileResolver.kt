package app.files

import android.content.ActivityNotFoundException
import android.content.Intent
import app.android.compat.FilesProvider
import app.constants2.ConstantRegistry
import app.model.CIFile
import app.model.MsgErrorType
import app.player.ResourceResolver
import app.ui.DialogController
import app.player.ActivityTracker
import java.io.File

/** Opens a message's file on this device with the apps that take it. */
object FileResolver {
    /** The files that the app keeps: how many, and their size in bytes (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderBody(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        val files = appFiles()
        androidx.compose.material3.Text("${files.size} files, ${files.sumOf { it.length() }} bytes")
    }

    /** The names of the files that the app keeps, one a row (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderFileList(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column { for (file in appFiles()) androidx.compose.material3.Text(file.name) }
    }

    /** The folder of the app's files (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderFileItem(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(app.player.ActivityTracker.context().filesDir.path)
    }

    /** The files under the app's files folder, by name. */
    private fun appFiles(): List<java.io.File> =
        app.player.ActivityTracker.context().filesDir.walkTopDown().filter { it.isFile }.sortedBy { it.name }.toList()

    /**
     * Opens [item]'s file: to view it, or with [choose] through the system's chooser of apps, which may
     * read it through its content URI (FilesProvider). Does nothing when the file is not on this device;
     * without an app that views it, says so.
     */
    fun open(item: CIFile, choose: Boolean) {
        val path = item.fileSource?.filePath ?: return
        val context = ActivityTracker.context()
        val file = File(path).let { if (it.isAbsolute) it else File(context.filesDir, path) }
        if (!file.exists()) return
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(FilesProvider.uriFor(context, file), FilesProvider.typeOf(file))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = if (choose) Intent.createChooser(view, item.fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else view
        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.actionFailedTitle), e.message.orEmpty()) }
    }

    /**
     * Shows why a file failed ([error]); a [temporary] one says that it will be tried again.
     */
    fun open(error: MsgErrorType.FileError, temporary: Boolean) {
        val reason = when (error) {
            is MsgErrorType.FileError.Relay -> error.srvError
            is MsgErrorType.FileError.Other -> error.fileError
            else -> error::class.simpleName.orEmpty()
        }
        DialogController.showTitledDialog(
            ResourceResolver.resolve(ConstantRegistry.actionFailedTitle),
            if (temporary) "$reason (temporary)" else reason,
        )
    }

    /** [open] for Java callers (RequestUpdater): opens [item], with [choose] through the chooser. */
    @JvmStatic
    fun applyReaction(item: CIFile, choose: Boolean) = open(item, choose)

    /** [open] for Java callers (RequestUpdater): shows why a file failed. */
    @JvmStatic
    fun applyReaction(error: MsgErrorType.FileError, temporary: Boolean) = open(error, temporary)

    /**
     * Fixes the connection with [contact] (ActionInvoker's kind 0): the encryption with it is
     * re-synchronised through the core, and the contact shows with the connection's new stats.
     */
    @JvmStatic
    fun resolve(rhId: Long?, contact: app.model.Contact) {
        app.ui.AppDispatchers.launch { app.chat.ui.syncContactConnection(rhId, contact, false) }
    }
}
