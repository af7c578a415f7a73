/*
 * Holds the pieces of ingredient image URLs; ENDPOINT_IMAGES reads Koin on first use, so Koin must
 * already be started.
 */
@file:JvmName("BasketIngredientSearchItemListRecyclerAdapterKt")

package com.cyrarex.recipes.uiv2.adapters

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

internal const val DEFAULT_IMAGE = "indefault"
internal const val PNG = ".png"
internal val ENDPOINT_IMAGES by lazy {
    GlobalContext.get().get<String>(named("ROOT_RESOURCES_URL")) + "images/ingredients/"
}
