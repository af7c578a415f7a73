/*
 * Models each article body block as either an image URL or a text value, keyed by a Long id.
 */
package com.cyrarex.recipes.feature.education.model

sealed class EduArticleBody {

    /**
     * Abstract, so each subtype must supply its own id through its constructor.
     */
    abstract val id: Long

    data class Image(
        override val id: Long,
        val url: String,
    ) : EduArticleBody()

    data class Text(
        override val id: Long,
        val value: String,
    ) : EduArticleBody()
}
