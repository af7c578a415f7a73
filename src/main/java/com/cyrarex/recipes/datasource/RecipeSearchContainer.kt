/*
 * Builds an in-memory SQLite FTS4 index of recipe and lunch-box text and ranks entry keys against
 * a typed query. Callers fill the index through fillRecipes or fillLunchBoxes, both of which go
 * through insert, and then call search. Search runs two full-text matches on the shared db handle
 * and merges their hits by key.
 */
package com.cyrarex.recipes.datasource

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyrarex.recipes.datasource.model.SearchModel
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

class RecipeSearchContainer(context: Context,
                            private val locale: String) {

    companion object {
        private const val TABLE_NAME = "recipes"
        private const val COLUMN_KEY_NAME = "key"
        private const val COLUMN_TITLE_NAME = "title"
        private const val COLUMN_MIXER_NAME = "mixer"
        private const val COLUMN_INGREDIENTS_NAME = "ingredients"
        private const val COUNT_VAR_NAME = "cnt"

        private const val DATABASE_CREATE = "create VIRTUAL table " +
                TABLE_NAME + " USING fts4 (" +
                "$COLUMN_KEY_NAME text not null, " +
                "$COLUMN_TITLE_NAME text not null, " +
                " $COLUMN_MIXER_NAME text not null, " +
                "$COLUMN_INGREDIENTS_NAME + text not null);" //note the '+'!
    }

    /**
     * The helper is given no file name, so the database lives only in memory. The table is created
     * by onCreate on first open and stays empty until a fill method runs on this instance.
     */
    val db = SearchContainerOpenHelper(context).writableDatabase

    private fun insert(key: String, title: String, mixer: String, ingredients: String) {
        val values = ContentValues().apply {
            put(COLUMN_KEY_NAME, key)
            put(COLUMN_TITLE_NAME, title)
            put(COLUMN_MIXER_NAME, mixer)
            put(COLUMN_INGREDIENTS_NAME, ingredients)
        }
        db.replace(TABLE_NAME, null, values)
    }

    /**
     * Lunch boxes have no mixer, so "-" fills that column, as it does for a null caption. Unlike
     * the name, the caption is not lowercased.
     */
    fun fillLunchBoxes(lunchBoxes: Collection<IRecipeListItemModel>) {
        lunchBoxes.forEach { box ->
            insert(box.id,
                    box.name.lowercase(),
                    "-",
                    box.caption ?: "-")
        }
    }

    fun fillRecipes(recipes: Collection<Recipe>) {
        recipes.forEach { recipe ->
            insert(recipe.key,
                    recipe.title.getString(locale).lowercase(),
                    recipe.mixer,
                    recipe.ingredients.getString(locale).lowercase())
        }
    }

    fun search(searchString: String, mixerCode: String? = null): List<SearchModel> {
        // Each word becomes a prefix term. The first query restricts every term to the title, and
        // the second lets it match any column. For "tom sou" the queries are title:"tom*"
        // title:"sou*" and "tom*" "sou*".
        val searchTokens = searchString.lowercase().split(" ").filter { it.isNotEmpty() }.map { "$COLUMN_TITLE_NAME:\"$it*\"" }.toMutableList()
        val searchMixerTokens = searchString.lowercase().split(" ").filter { it.isNotEmpty() }.map { "\"$it*\"" }.toMutableList()

        // A mixer code becomes the same prefix term in both queries, so it narrows title hits and
        // other hits alike.
        mixerCode?.let {
            searchTokens.add("$COLUMN_MIXER_NAME:$it*")
            searchMixerTokens.add("$COLUMN_MIXER_NAME:$it*")
        }

        val result = mutableListOf<SearchModel>()
        // UNION ALL keeps a key once per query it matched. A title hit, which the any-column query
        // also returns, counts 2, while a hit outside the title counts 1. Sorting by count lists
        // title hits first, and a count of 1 is what sets isFoundInIngredients.
        db.rawQuery("select $COLUMN_KEY_NAME, $COUNT_VAR_NAME from " +
                "(select $COLUMN_KEY_NAME, count($COLUMN_KEY_NAME) as $COUNT_VAR_NAME from " +
                "(SELECT $COLUMN_KEY_NAME FROM $TABLE_NAME WHERE $TABLE_NAME MATCH ?" +
                " UNION ALL " +
                "SELECT $COLUMN_KEY_NAME FROM $TABLE_NAME WHERE $TABLE_NAME MATCH ?) " +
                "group by $COLUMN_KEY_NAME) " +
                "order by $COUNT_VAR_NAME desc",
                arrayOf(searchTokens.joinToString(" "), searchMixerTokens.joinToString(" "))).apply {
            if (moveToFirst()) {
                do {
                    result.add(SearchModel(
                            key = getString(getColumnIndexOrThrow(COLUMN_KEY_NAME)),
                            isFoundInIngredients = getInt(getColumnIndexOrThrow(COUNT_VAR_NAME)) == 1))
                } while (moveToNext())
            }
        }.close()

        return result
    }

    private inner class SearchContainerOpenHelper(context: Context)
        : SQLiteOpenHelper(context,
            null,
            null,
            1) {

        override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
            sqLiteDatabase.execSQL(DATABASE_CREATE)
        }

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        }
    }
}
