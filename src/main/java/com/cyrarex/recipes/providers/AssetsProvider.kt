/*
 * Serves files bundled in the app's assets through a read-only ContentProvider, so other
 * components can open them by URI. The URI path with leading slashes removed is used as the asset
 * path. openAssetFile returns a descriptor, getType guesses the MIME type from the extension, and
 * query reports name and size as OpenableColumns readers expect. Insert, update and delete change
 * nothing.
 */
package com.cyrarex.recipes.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

class AssetsProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        return true
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        // openFd throws for assets stored compressed in the package, and a null context gives
        // null.
        return context?.assets?.openFd(getRelativePath(uri))
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * For example, a last segment of photo.jpg gives image/jpeg, while a name with no dot or an
     * unknown extension falls back to application/octet-stream.
     */
    override fun getType(uri: Uri): String? {
        val lastPathSegment = uri.lastPathSegment
        if (lastPathSegment != null) {
            val dotIndex = lastPathSegment.lastIndexOf('.')
            if (dotIndex >= 0) {
                val extension = lastPathSegment.substring(dotIndex + 1)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (mimeType != null) {
                    return mimeType
                }
            }
        }

        return "application/octet-stream"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        // Requested columns other than DISPLAY_NAME and SIZE are skipped, and i advances only on a
        // match, so filled entries stay packed at the front.
        val cols = projection ?: COLUMNS
        val relativePath = getRelativePath(uri)

        context?.assets?.openFd(relativePath)?.let { fd ->
            val fileSize = fd.length
            // The descriptor is opened only to read its length and is closed straight away.
            fd.close()

            val columns = arrayOfNulls<String>(cols.size)
            val values = arrayOfNulls<Any>(cols.size)

            var i = 0
            for (col in cols) {
                when (col) {
                    OpenableColumns.DISPLAY_NAME -> {
                        columns[i] = OpenableColumns.DISPLAY_NAME
                        values[i++] = uri.lastPathSegment
                    }
                    OpenableColumns.SIZE -> {
                        columns[i] = OpenableColumns.SIZE
                        values[i++] = fileSize
                    }
                }
            }

            val cursor = MatrixCursor(columns, 1)
            cursor.addRow(values)
            return cursor
        }

        return null
    }

    private fun getRelativePath(uri: Uri): String {
        // For example, a path of /images/a.png yields images/a.png, and !! throws when the URI has
        // no path.
        return uri.path!!.trimStart('/')
    }

    companion object {
        private val COLUMNS = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
    }
}
