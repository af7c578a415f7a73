/*
 * Keeps a full-text index of every distinct ingredient across all recipes and answers prefix
 * searches over ingredient names. SQLiteOpenHelper is given a null name, so the database lives in
 * memory and onCreate builds the table on the first open. The init block then fills the table
 * through createContainer, and search reads rows back as IngredientSearchModel. excludeIngredients
 * is computed separately and lazily from the same model builder, without touching the database.
 */
package com.cyrarex.recipes.datasource

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyrarex.recipes.datasource.model.IngredientSearchModel
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.Recipe

class IngredientSearchContainer(
    val context: Context,
    val recipes: Array<Recipe>,
    private val ingredientModelListBuilder: IngredientModelListBuilder
) {

    /**
     * This property is declared above the init block, so the database is open before
     * createContainer runs.
     */
    private val db =
        IngredientSearchContainerOpenHelper(context)
            .writableDatabase

    private inner class IngredientSearchContainerOpenHelper(context: Context) :
        SQLiteOpenHelper(context, null, null, DATABASE_VERSION) {

        override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
            sqLiteDatabase.execSQL(DATABASE_CREATE)
        }

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        }
    }

    private fun insert(ingredient: String, category: String, image: String, units: String) {
        val values = ContentValues()
        values.put(COLUMN_INGREDIENT_NAME, ingredient)
        values.put(COLUMN_CATEGORY_NAME, category)
        values.put(COLUMN_IMAGE_NAME, image)
        values.put(COLUMN_UNITS, units)

        db.insert(TABLE_NAME, null, values)
    }

    init {
        createContainer()
    }

    fun createContainer() {
        // Clearing the table first keeps a repeated call from adding duplicate rows.
        db.execSQL("DELETE FROM $TABLE_NAME")

        // distinctBy keeps the first model seen for each mainIngredient and compares names before
        // they are lowercased.
        recipes.flatMap {
            ingredientModelListBuilder.build(it)
        }.distinctBy {
            it.mainIngredient
        }.filter {
            !it.isTitle
        }.forEach {
            // The columns are declared not null, so missing units are stored as "pcs".
            insert(
                ingredient = it.mainIngredient.lowercase(),
                units = it.units ?: "pcs",
                image = it.image,
                category = it.category
            )
        }
    }

    /**
     * Every ingredient name of the recipes, once each, in the form the recipe filter compares
     * excluded ingredients with (IngredientStringFormatter.Name).
     */
    val excludeIngredients: List<String> by lazy {
        recipes.flatMap { ingredientModelListBuilder.build(it) }
            .filterNot { it.isTitle }
            .map { it.asString(IIngredientModel.IngredientStringFormatter.Name) }
            .distinct()
    }

    fun search(searchString: String): List<IngredientSearchModel> {
        // Each word becomes a prefix term on the ingredient column, so "  Red onion" becomes
        // "ingredient:red* ingredient:onion*". FTS4 treats the space between terms as AND, so a
        // row must match both prefixes.
        val matchQuery = searchString.lowercase().split(" ").filter { it.isNotEmpty() }.joinToString(" ") {
            "$COLUMN_INGREDIENT_NAME:$it*"
        }
        val searchResults = ArrayList<IngredientSearchModel>()
        // The match expression is passed as a bound argument, not pasted into the SQL string.
        val cursor = db.rawQuery(
            "SELECT $COLUMN_INGREDIENT_NAME, $COLUMN_CATEGORY_NAME, $COLUMN_IMAGE_NAME, $COLUMN_UNITS FROM $TABLE_NAME WHERE $TABLE_NAME MATCH ?",
            arrayOf(matchQuery)
        )
        if (cursor.moveToFirst()) {
            do {
                // Names are stored lowercased, so capitalize restores a leading capital for
                // display.
                val ingredient =
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(COLUMN_INGREDIENT_NAME)
                    ).capitalize()
                val category = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_NAME))
                val image = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IMAGE_NAME))
                val units = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UNITS))
                searchResults.add(IngredientSearchModel(ingredient, category, image, units))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return searchResults
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private const val TABLE_NAME = "ingredients"
        private const val COLUMN_INGREDIENT_NAME = "ingredient"
        private const val COLUMN_CATEGORY_NAME = "category"
        private const val COLUMN_IMAGE_NAME = "image"
        private const val COLUMN_UNITS = "units"

        // SQL statement used to create the virtual table.
        private const val DATABASE_CREATE =
            "create VIRTUAL table " + TABLE_NAME + " " +
                    "USING fts4 (" +
                    COLUMN_INGREDIENT_NAME + " text not null, " +
                    COLUMN_CATEGORY_NAME + " + text not null, " +
                    COLUMN_IMAGE_NAME + " + text not null,  " +
                    COLUMN_UNITS + " + text not null" +
                    ");"
    }
}
