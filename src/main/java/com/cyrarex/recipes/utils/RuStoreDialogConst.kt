package com.cyrarex.recipes.utils

/**
 * Companion consts are inlined into callers, so callers must be recompiled after a change.
 */
class RuStoreDialogConst {
    companion object {
        const val RUSTORE = "rustore"

        // Link to the app in RuStore
        const val RU_STORE_LINK = "https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore"
    }
}
