package app.android.compat

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The app's files as content URIs that the app which views one may read, read only (FileResolver.open):
 * content://[AUTHORITY]/files/… under the app's files folder, /cache/… under its cache; [FileProviderRoots]
 * resolves a URI to its file.
 */
class FilesProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rootsOf(context!!).getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri): String = typeOf(rootsOf(context!!).getFileForUri(uri))

    /** The file's name and size, as a viewing app asks for them. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = rootsOf(context!!).getFileForUri(uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("read only")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("read only")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("read only")

    companion object {
        const val AUTHORITY = "com.ixvinia.app.provider"

        /** The shared folders by their names in a URI. */
        private fun folders(context: Context) = listOf("files" to context.filesDir.canonicalFile, "cache" to context.cacheDir.canonicalFile)

        private fun rootsOf(context: Context) = FileProviderRoots(AUTHORITY).apply { for ((name, folder) in folders(context)) rootsByName[name] = folder }

        /** The content URI of [file]; IllegalArgumentException when it lies outside the app's files and cache folders. */
        @JvmStatic
        fun uriFor(context: Context, file: File): Uri {
            val path = file.canonicalPath
            val (name, root) = folders(context).firstOrNull { FileProviderRoots.isChildPath(path, it.second.path) }
                ?: throw IllegalArgumentException("$file is not among the shared folders")
            return Uri.Builder().scheme("content").authority(AUTHORITY)
                .encodedPath("/" + Uri.encode(name) + "/" + Uri.encode(path.substring(root.path.length).trimStart('/'), "/")).build()
        }

        /** [file]'s MIME type by its extension; any file's type when the extension tells none. */
        @JvmStatic
        fun typeOf(file: File): String = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
    }
}
