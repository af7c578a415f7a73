package com.cyrarex.recipes.uiv2.activities

/**
 * Result of parsing a share-link intent. onCreate and onNewIntent both dispatch on it.
 * Sealed, so a `when` over it must cover both link kinds.
 */
sealed class ShareLinkAction {
    data class OpenRecipe(val id: String) : ShareLinkAction()
    data class OpenCompilation(val tag: String) : ShareLinkAction()
}
