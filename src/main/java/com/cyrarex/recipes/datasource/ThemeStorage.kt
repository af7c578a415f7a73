/*
 * Holds a fixed in-memory list of six colour themes and returns one by its numeric id. Each
 * ThemeModel entry pairs an id constant and a short colour name with a view id, fill and stroke
 * colours, a menu selector colour and two drawable backgrounds, always in that argument order. The
 * list is built once per instance and never changes, so lookups have no side effects.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.ThemeModel

class ThemeStorage {
    /**
     * Entry order does not matter for lookup, but every id must be distinct and present here,
     * because getTheme accepts exactly one match.
     */
    private val themes = listOf(
        ThemeModel(
            ThemeModel.THEME_PILLOW_RED,
            "rose",
            R.id.themePillowRed,
            R.color.themePillowRed,
            R.color.themePillowRedStroke,
            R.color.color_v2_menu_selector_pillow_red,
            R.drawable.background_v2_common_button_pillow_red,
            R.drawable.background_v2_cooking_method_step_pillow_red,
        ),
        ThemeModel(
            ThemeModel.THEME_FADED_ORANGE,
            "orange",
            R.id.themeFadedOrange,
            R.color.themeFadedOrange,
            R.color.themeFadedOrangeStroke,
            R.color.color_v2_menu_selector_faded_orange,
            R.drawable.background_v2_common_button_faded_orange,
            R.drawable.background_v2_cooking_method_step_faded_orange,
        ),
        ThemeModel(
            ThemeModel.THEME_ANNOYING_YELLOW,
            "yellow",
            R.id.themeAnnoyingYellow,
            R.color.themeAnnoyingYellow,
            R.color.themeAnnoyingYellowStroke,
            R.color.color_v2_menu_selector_annoying_yellow,
            R.drawable.background_v2_common_button_annoying_yellow,
            R.drawable.background_v2_cooking_method_step_annoying_yellow,
        ),
        ThemeModel(
            ThemeModel.THEME_DEFAULT_GREEN,
            "green",
            R.id.themeDefaultGreen,
            R.color.themeDefaultGreen,
            R.color.themeDefaultGreenStroke,
            R.color.color_v2_menu_selector_default_green,
            R.drawable.background_v2_common_button_default_green,
            R.drawable.background_v2_cooking_method_step_default_green,
        ),
        ThemeModel(
            ThemeModel.THEME_ACID_GREEN,
            "turquoise",
            R.id.themeAcidGreen,
            R.color.themeAcidGreen,
            R.color.themeAcidGreenStroke,
            R.color.color_v2_menu_selector_acid_green,
            R.drawable.background_v2_common_button_acid_green,
            R.drawable.background_v2_cooking_method_step_acid_green,
        ),
        ThemeModel(
            ThemeModel.THEME_COMMON_BLUE,
            "blue",
            R.id.themeCommonBlue,
            R.color.themeCommonBlue,
            R.color.themeCommonBlueStroke,
            R.color.color_v2_menu_selector_common_blue,
            R.drawable.background_v2_common_button_common_blue,
            R.drawable.background_v2_cooking_method_step_common_blue,
        )
    )

    /**
     * Callers must pass one of the ThemeModel id constants listed above; there is no default theme
     * to fall back on.
     */
    fun getTheme(themeId: Int): ThemeModel {
        // single throws NoSuchElementException when no entry has this id and
        // IllegalArgumentException when two do, so a stale or unknown stored id fails loudly.
        return themes.single { model -> model.id == themeId }
    }
}
