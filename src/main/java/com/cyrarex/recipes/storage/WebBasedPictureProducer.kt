/*
 * Supplies recipe images as bitmaps or content URIs. A name listed in the app's root assets is
 * taken from there, and any other name is loaded from the web address that the base class builds.
 * Every Glide load starts on the main thread through runOnMain, and its callbacks complete a
 * CompletableDeferred that the blocking variants wait on with runBlocking. getImageUri returns an
 * asset content URI directly for asset names. For web names it waits for the bitmap, writes it as
 * a PNG under filesDir/images/ and returns a FileProvider URI for that file.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class WebBasedPictureProducer(context: Context, baseUrl: String) :
        WebBasedPictureProducerBase(context, baseUrl),
        IPictureProducer {
    /**
     * Handler bound to the main looper, which runOnMain uses to move Glide calls off background
     * threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the names at the root of the assets folder, read once at construction; every
     * asset check below is an exact match against this array.
     */
    private val assetList = context.resources.assets.list("")!!

    /**
     * FileProvider.getUriForFile throws unless this string matches the authority of a registered
     * FileProvider.
     */
    private val fileProviderAuthority = context.applicationContext.packageName + ".files";

    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        // mkdirs does nothing when images/ already exists. Each call writes a new UUID-named file,
        // so repeated calls add files instead of overwriting one.
        File(context.filesDir, ImagesFolderPath).mkdirs()
        // Create an image file name
        val file = File(context.filesDir, "$ImagesFolderPath${UUID.randomUUID()}.png")
        val out = FileOutputStream(file)
        // PNG is lossless, so compress ignores the quality value 90.
        bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.close()
        // wrap File object into a content provider
        return FileProvider.getUriForFile(context,fileProviderAuthority, file)
    }

    /**
     * Returns before the load finishes; onLoad later receives the bitmap, or null when Glide
     * reports a failure.
     */
    private fun loadImageAsBitmap(image: String, onLoad: (Bitmap?) -> Unit) {
        runOnMain {
            (if(assetList.contains(image)) glide.asBitmap().load("$AssetsContentUriInternalPrefix$image") else glide.asBitmap().load(buildWebAddress(image)))
                    .into(
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    onLoad(resource)
                                }

                                // The bitmap is passed straight to onLoad and this target keeps no
                                // reference, so there is nothing to clear.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    onLoad(null)
                                }
                            })
        }
    }

    /**
     * On the main thread the block runs inline before this returns; from any other thread it is
     * queued and runs after the caller has moved on.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    /**
     * A listed asset name maps to the external assets content URI without loading anything. Any
     * other name is loaded, saved as a PNG and exposed as a FileProvider URI, or yields null if
     * the load fails.
     */
    override fun getImageUri(image: String) =
            if(assetList.contains(image)) Uri.parse("$AssetsContentUriExternalPrefix$image")
            else (
                    loadImageAsBitmap(image)
                            ?.let { getLocalBitmapUri(it) }
                    )

    /**
     * Blocks the calling thread until the main-thread load reports a result through the deferred.
     */
    override fun loadImageAsBitmap(image: String): Bitmap?
        = runBlocking {
                loadImageAsBitmapAsync(image).await()
            }

    /**
     * The deferred is completed once, by Glide's ready or failed callback.
     */
    override fun loadImageAsBitmapAsync(image: String): Deferred<Bitmap?> {
        val deferred = CompletableDeferred<Bitmap?>()

        loadImageAsBitmap(image) {
            deferred.complete(it)
        }

        return deferred
    }

    // Loads the image scaled to fit within maxSidePx on each side
    override fun loadImageAsBitmapForShare(image: String, maxSidePx: Int): Bitmap?
        = runBlocking {
                val deferred = CompletableDeferred<Bitmap?>()

                // override together with fitCenter scales the image to fit a square while keeping
                // its aspect ratio; with maxSidePx 512, a 2048x1024 image becomes 512x256.
                runOnMain {
                    (if(assetList.contains(image)) glide.asBitmap().load("$AssetsContentUriInternalPrefix$image") else glide.asBitmap().load(buildWebAddress(image)))
                            .apply(RequestOptions().override(maxSidePx, maxSidePx).fitCenter())
                            .into(
                                    object : CustomTarget<Bitmap>(maxSidePx, maxSidePx) {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            deferred.complete(resource)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            deferred.complete(null)
                                        }
                                    })
                }

                // Suspends until a callback completes the deferred, while runBlocking keeps the
                // caller's thread blocked.
                deferred.await()
            }

    /**
     * Replaces the base class's always-true default, so buildImageUrl uses the asset prefix only
     * for names found in assetList.
     */
    override fun useInternalStorage(image: String) = assetList.contains(image)

    companion object {
        const val AssetsContentUriExternalPrefix = "content://com.cyrarex.recipes.assets/"
        // Path relative to filesDir; the trailing slash lets it be joined directly to the file
        // name.
        const val ImagesFolderPath = "images/"
    }
}
