/*
 * Builds a shareable image. A mutable copy of the recipe bitmap gets the launcher icon stamped in
 * its bottom-right corner, is written as a PNG under the app's files directory, and is exposed
 * through a FileProvider Uri. Logo size and padding scale with the shorter side within fixed
 * bounds. Both the logo and the copy are recycled, and the caller's bitmap is left untouched.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.cyrarex.recipes.R
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object RecipeShareImageComposer {

    private const val LOGO_PADDING_FRACTION = 0.028f
    private const val LOGO_SIZE_FRACTION = 0.14f
    private const val IMAGES_SUBDIR = "images/"

    /**
     * Each call writes a new file with a random name under files/images, and nothing here deletes
     * it. The authority must match a FileProvider declared for this package. Any exception during
     * the write yields null.
     */
    private fun writePngToFilesAndGetUri(context: Context, bitmap: Bitmap): Uri? {
        val imagesDir = File(context.filesDir, IMAGES_SUBDIR)
        imagesDir.mkdirs()
        val file = File(context.filesDir, "${IMAGES_SUBDIR}share_${UUID.randomUUID()}.png")
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 92, out)
            }
            FileProvider.getUriForFile(
                context,
                context.packageName + ".files",
                file
            )
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Copies [recipeBitmap], draws the round launcher icon in the bottom-right corner, and returns a [Uri]
     * for sharing. Returns null if the base image is unusable or the result cannot be written.
     */
    fun createShareImageUri(context: Context, recipeBitmap: Bitmap): Uri? {
        val w = recipeBitmap.width
        val h = recipeBitmap.height
        // A zero-size bitmap cannot be copied or drawn on, so it is rejected early.
        if (w <= 0 || h <= 0) return null

        // Canvas needs a mutable bitmap, so the drawing goes onto an ARGB_8888 copy.
        val mutable = recipeBitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        try {
            val canvas = Canvas(mutable)
            val shortSide = minOf(w, h)
            // Example: a 1000x800 image has a short side of 800, giving a 112 px logo and 22 px
            // padding, so the logo is drawn at 866, 666. A 100 px side gives 14, raised to 32, and
            // a padding of 2, raised to 6.
            val logoSize = (shortSide * LOGO_SIZE_FRACTION).toInt().coerceIn(32, 256)
            val pad = (shortSide * LOGO_PADDING_FRACTION).toInt().coerceAtLeast(6)

            // Falls back to the square icon. If neither icon loads, the copy is saved without a
            // logo.
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round)
                ?: ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
                ?: return writePngToFilesAndGetUri(context, mutable)

            val logo = drawable.toBitmap(logoSize, logoSize)
            try {
                val left = (w - logoSize - pad).toFloat()
                val top = (h - logoSize - pad).toFloat()
                canvas.drawBitmap(logo, left, top, null)
            } finally {
                // The temporary logo bitmap is freed even if drawing throws.
                logo.recycle()
            }

            return writePngToFilesAndGetUri(context, mutable)
        } finally {
            // The copy is freed after it has been written to disk, on every path including early
            // returns.
            if (!mutable.isRecycled) {
                mutable.recycle()
            }
        }
    }
}
