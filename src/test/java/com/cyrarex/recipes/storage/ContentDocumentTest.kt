/*
 * Loads the bundled content document through the app's loader and checks it with reflection. It
 * walks the whole object graph for non-null Kotlin properties that Gson left null, and collects
 * their paths. It then requires that each part read by the app's jobs holds items, that both free
 * and premium recipes exist, and that every UI string has a value in each language offered.
 */
package com.cyrarex.recipes.storage

import android.app.Application
import com.cyrarex.recipes.BundledContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.IdentityHashMap
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

/** The bundled content document, read by the app's own loader (R.raw.recipes_education). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentDocumentTest {

    @Test
    fun everyNonNullFieldIsSetAndEachPartThatAJobReadsHoldsItems() {
        val content = BundledContent.recipes()

        // Gson leaves a field whose key is missing unset, even where Kotlin declares it non-null.
        val unset = mutableListOf<String>()
        // Keyed by object identity, so an object reached twice, or through a cycle, is walked only
        // once; put() returns non-null for an object already seen.
        val seen = IdentityHashMap<Any, Unit>()
        fun walk(value: Any?, path: String) {
            // Nulls stop here; a null in a non-null property is already recorded by the caller.
            if (value == null || seen.put(value, Unit) != null) return
            when (value) {
                is Array<*> -> value.forEachIndexed { i, v -> walk(v, "$path[$i]") }
                is Iterable<*> -> value.forEachIndexed { i, v -> walk(v, "$path[$i]") }
                is Map<*, *> -> value.forEach { (k, v) -> walk(v, "$path[$k]") }
            }
            // Collections are walked above and then stop here; only the app's own non-enum classes
            // have their properties inspected, so strings and library types are skipped.
            if (!value.javaClass.name.startsWith("com.cyrarex.recipes") || value.javaClass.isEnum) return
            for (property in value::class.memberProperties) {
                // Properties without a backing field, such as computed ones, have nothing Gson
                // could have left unset.
                val field = property.javaField ?: continue
                field.isAccessible = true
                // Reads the field directly, so a null held by a non-null property is observed as
                // it is stored.
                val fieldValue = field.get(value)
                // For example, a missing non-null title in the first recipe is reported as
                // "content.recipes[0].title".
                if (fieldValue == null && !property.returnType.isMarkedNullable) unset += "$path.${property.name}"
                walk(fieldValue, "$path.${property.name}")
            }
        }
        walk(content, "content")
        assertEquals("fields left unset", emptyList<String>(), unset)

        // The !! on the nullable parts fails with an exception if the document lacks that part
        // entirely.
        val parts = mapOf(
            "recipes" to content.recipes.size, "categories" to content.categories.size,
            "topcategories" to content.topCategories.size, "compilations" to content.compilations!!.size,
            "featuredcategory" to content.featuredCategory.size, "sets" to content.sets.size,
            "articles" to content.articles.size, "tips" to content.tips.size, "news" to content.news!!.size,
            "mainpageorder" to content.mainPageOrder.size, "forkidsblock" to content.forKidsBlock!!.size,
            "lunchboxcomponents" to content.lunchboxcomponents!!.size, "education" to content.education.size,
            "steps" to content.recipeCookingMethodStepsPictures.size, "ingredientimages" to content.ingredientimages.size,
        )
        // one featured category; every other part has more than one item to work on
        assertTrue("parts: $parts", parts.getValue("featuredcategory") > 0 &&
            parts.filterKeys { it != "featuredcategory" }.values.all { it > 1 })
        // Both kinds are needed, because the subscription and filter tests rely on free and locked
        // recipes.
        assertTrue("free and premium recipes", content.recipes.any { it.isFree } && content.recipes.any { !it.isFree })
        // the fixed UI strings exist in each language that LanguageManager offers
        for (language in listOf("en", "ru", "de", "pt")) {
            // Each entry in the strings map must hold a non-empty value for the language, not
            // merely a key.
            assertTrue(language, content.strings.values.all { !it[language].isNullOrEmpty() })
        }
    }
}
