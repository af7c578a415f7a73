/*
 * Puts recipe images into ImageViews and builds their addresses, either as the android_asset file
 * prefix plus the name or as baseUrl plus the name. setImageTo uses Glide: it tries the web
 * address first, falls back to the asset copy, and applies optional cropping and shape transforms.
 * setRecipeImageTo uses Coil: it picks the asset when that file can be opened, otherwise the web
 * address, and shows a padded placeholder on error. Subclasses change the asset decision used by
 * buildImageUrl by overriding useInternalStorage.
 */
package com.cyrarex.recipes.storage

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.interfaces.IPictureProducerBase

open class WebBasedPictureProducerBase(val context: Context, val baseUrl: String) : IPictureProducerBase {
    /**
     * One Glide request manager for the constructor's context, shared with subclasses for all of
     * their loads.
     */
    protected val glide = Glide.with(context)

    override fun setImageTo(image: String, view: ImageView, centerCrop:Boolean, transformMode: PictureTransformMode) {
        val webAddress = buildWebAddress(image)

        val internalAddress = "${WebBasedPictureProducerBase.AssetsContentUriInternalPrefix}$image"

        // The web address is requested first; if that load fails, Glide runs the error request
        // against the bundled asset of the same name.
        val request = glide.asBitmap().load(webAddress).error(glide.asBitmap().load(internalAddress))
        if (centerCrop) request.centerCrop() else request.fitCenter()

        when (transformMode) {
            // RoundedCorners takes its radius in pixels, so 25 is not scaled by screen density.
            PictureTransformMode.RoundedCorners -> request.transform(RoundedCorners(25))
            PictureTransformMode.Circle -> request.transform(CircleCrop())
            PictureTransformMode.None -> {}
        }

        request
                .into(view)
    }

    /**
     * The default treats every name as an asset; WebBasedPictureProducer narrows this to names
     * that are actually listed.
     */
    open fun useInternalStorage(image:String) = true

    override fun buildImageUrl(image:String) =  if(useInternalStorage(image)) "$AssetsContentUriInternalPrefix$image" else buildWebAddress(image)

    /**
     * Plain concatenation, so baseUrl needs its own trailing separator: base x/ and name a.png
     * give x/a.png.
     */
    protected fun buildWebAddress(image: String): String {
        Log.d("IMAGES", "${baseUrl}$image")
        return "${baseUrl}$image"
    }

    /**
     * Converts dp to px, for example 32 dp at density 2.0 gives 64 px; toInt truncates any
     * fraction.
     */
    fun Int.dpToPx(view: View): Int = (this * view.resources.displayMetrics.density).toInt()

    override fun setRecipeImageTo(image: String, view: ImageView) {
        // Opening and closing the asset only checks that it exists. Any exception, including a
        // missing file, selects the web address instead.
        val imageAddress = try {
            view.context.assets.open(image).close()
            "$AssetsContentUriInternalPrefix$image"
        } catch (exception: Exception) {
            buildWebAddress(image)
        }

        val imageLoader = Coil.imageLoader(view.context)
        val request =
                ImageRequest.Builder(view.context)
                        .data(imageAddress)
                        .target(view)
                        .apply { crossfade(true) }
                        .error(R.drawable.ic_salad_placeholder)
                        .listener(object: ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {

                            }

                            // Apply padding on Error to make the placeholder not fill all screen
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                val px = 32.dpToPx(view)
                                // CENTER_INSIDE keeps the error drawable at its own size or
                                // smaller inside the padded area.
                                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                view.setPadding(px, px, px, px)
                            }

                            override fun onStart(request: ImageRequest) {

                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                            }
                        })
                        .build()

        // Enqueueing is asynchronous; Coil fills the target view and calls the listener once the
        // request ends.
        imageLoader.enqueue(request)
    }

    companion object {
        const val AssetsContentUriInternalPrefix = "file:///android_asset/"
    }
}
