/*
 * Describes one color theme by its numeric id and analytics name, plus resource ids for its
 * selector, colors, navigation selector, button background and list tip background.
 */
package com.cyrarex.recipes.datasource.model

class ThemeModel(
        val id: Int,
        val analyticsName: String,
        val selectorId: Int,
        val colorResourceId: Int,
        val additionalColorResourceId: Int,
        val navigationSelectorResourceId: Int,
        val buttonBackgroundResourceId: Int,
        val listTipBackgroundResourceId: Int
) {
    /**
     * Named theme constants, numbered 1 through 6.
     */
    companion object {
        const val THEME_PILLOW_RED = 1
        const val THEME_FADED_ORANGE = 2
        const val THEME_ANNOYING_YELLOW = 3
        const val THEME_DEFAULT_GREEN = 4
        const val THEME_ACID_GREEN = 5
        const val THEME_COMMON_BLUE = 6
    }
}
