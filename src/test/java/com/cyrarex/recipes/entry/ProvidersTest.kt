/*
 * Asks the app's content providers for data as another app would, through the ContentResolver. One
 * test checks that a bundled asset's URI yields the asset's bytes, its MIME type, and its display
 * name and size columns, and that a missing asset fails. The other checks that a composed share
 * image and a PDF under the files directory are served under the files authority with their sizes,
 * types and contents.
 */
package com.cyrarex.recipes.entry

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.storage.RecipeShareImageComposer
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Rule
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileNotFoundException

/** E8: the providers of the manifest, asked through the ContentResolver as another app asks them. */
@RunWith(RobolectricTestRunner::class)
class ProvidersTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun bundledAssetsAreServedUnderTheAssetsAuthority() {
        // the URI the app hands out when it shares a bundled picture
        val uri = koin<IPictureProducer>().getImageUri("cat_breakfast.png")!!
        assertEquals(Uri.parse("content://com.cyrarex.recipes.assets/cat_breakfast.png"), uri)

        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        // The served bytes must equal the asset read directly through AssetManager.
        assertArrayEquals(context.assets.open("cat_breakfast.png").use { it.readBytes() }, bytes)
        assertEquals("image/png", resolver.getType(uri))
        resolver.query(uri, null, null, null, null)!!.use {
            // The cursor starts before its first row, so moveToFirst must come before any column
            // is read.
            it.moveToFirst()
            assertEquals("cat_breakfast.png", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // SIZE must equal the number of bytes actually read from the stream above.
            assertEquals(bytes.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        assertThrows(FileNotFoundException::class.java) {
            // An unknown asset name must raise FileNotFoundException rather than return null.
            resolver.openInputStream(Uri.parse("content://com.cyrarex.recipes.assets/missing.png"))
        }
    }

    @Test
    fun sharedImagesAndThePdfAreServedUnderTheFilesAuthority() {
        // A blank 300x200 bitmap; only its width and height are compared after the round trip.
        val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        val imageUri = RecipeShareImageComposer.createShareImageUri(context, picture)!!
        assertEquals("com.cyrarex.recipes.files", imageUri.authority)
        val shared = context.contentResolver.openInputStream(imageUri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(300, 200), listOf(shared.width, shared.height))

        // the place PdfManager writes the meal plan's PDF to
        val pdf = File(context.filesDir, "documents/recipes.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        // FileProvider.getUriForFile throws for a path outside the provider's configured roots, so
        // this line also checks that documents is covered.
        val pdfUri = FileProvider.getUriForFile(context, "com.cyrarex.recipes.files", pdf)
        // FileProvider takes the MIME type from the .pdf extension.
        assertEquals("application/pdf", context.contentResolver.getType(pdfUri))
        assertEquals("%PDF-1.4", context.contentResolver.openInputStream(pdfUri)!!.use { it.readBytes().decodeToString() })
    }
}
