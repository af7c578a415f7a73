package com.cyrarex.recipes.uiv2.fragments

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

private const val EMPTY = ""
private const val NEWS_LINK_TYPE = "news_link_type"
private const val NEWS_NAME = "news_name"

/**
 * Resolved from Koin on first access, so Koin must already be started.
 */
private val ENDPOINT_IMAGES: String by lazy {
    GlobalContext.get().get<String>(named("ROOT_RESOURCES_URL")) + "images/"
}
