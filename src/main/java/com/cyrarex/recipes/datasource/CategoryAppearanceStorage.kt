/*
 * Holds a fixed table of display settings for tag categories, pairing each category id with a
 * number, a color resource and an icon drawable, and looks an entry up by id. CategoryDataSource
 * uses it to attach an appearance to categories loaded from recipe storage and to decide which
 * ones appear in its tag category list.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.TagCategoryAppearanceModel

class CategoryAppearanceStorage {
    /**
     * Ids must match category keys character for character, since lookup is plain string equality;
     * all twelve ids are distinct, while the numbers are not, as pastry and omega both use 10.
     */
    private val tagCategoryAppearanceList: List<TagCategoryAppearanceModel> = listOf(
        TagCategoryAppearanceModel(
            "fruits",
            9,
            R.color.tagCategoryFruitsColor,
            R.drawable.ic_v2_tag_category_fruits
        ),
        TagCategoryAppearanceModel(
            "vegetarian",
            6,
            R.color.tagCategoryVegetarianColor,
            R.drawable.ic_v2_tag_category_vegetarian
        ),
        TagCategoryAppearanceModel(
            "vegetables",
            2,
            R.color.tagCategoryVegetablesColor,
            R.drawable.ic_v2_tag_category_vegetables
        ),
        TagCategoryAppearanceModel(
            "pastry",
            10,
            R.color.tagCategoryPasteriesColor,
            R.drawable.ic_v2_tag_category_pasteries
        ),
        TagCategoryAppearanceModel(
            "pancakes",
            11,
            R.color.tagCategoryPancakesColor,
            R.drawable.ic_v2_tag_category_pancakes
        ),
        TagCategoryAppearanceModel(
            "pasta",
            8,
            R.color.tagCategoryPastaColor,
            R.drawable.ic_v2_tag_category_pasta
        ),
        TagCategoryAppearanceModel(
            "paultry",
            3,
            R.color.tagCategoryPoultryColor,
            R.drawable.ic_v2_tag_category_poultry
        ),
        TagCategoryAppearanceModel(
            "fish",
            4,
            R.color.tagCategoryFishColor,
            R.drawable.ic_v2_tag_category_fish
        ),
        TagCategoryAppearanceModel(
            "sandwich",
            7,
            R.color.tagCategorySandwichColor,
            R.drawable.ic_v2_tag_category_sandwich
        ),
        TagCategoryAppearanceModel(
            "omega",
            10,
            R.color.tagCategoryOmegaColor,
            R.drawable.ic_v2_tag_category_omega
        ),
        TagCategoryAppearanceModel(
            "snacks",
            1,
            R.color.tagCategorySnacksColor,
            R.drawable.ic_v2_tag_category_snacks
        ),
        TagCategoryAppearanceModel(
            "beans",
            5,
            R.color.tagCategoryPulsesColor,
            R.drawable.ic_v2_tag_category_pulses
        ),
    )

    /**
     * Scans the table in order and returns the entry whose id equals categoryId, or null when none
     * does; a null here drops the category from CategoryDataSource.tagCategoryModelList.
     */
    fun getAppearance(categoryId: String): TagCategoryAppearanceModel? {
        return tagCategoryAppearanceList.firstOrNull { it.id == categoryId }
    }
}
