/*
 * Turns stored news entries into list and detail models, localizing title and body through
 * LocalizationStringExtensions with the language manager's current language parameter and
 * appending ".jpg" to the image name. Only the list filters out ids recorded in the preference
 * manager's shown-news list.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.NewsDetailsModel
import com.cyrarex.recipes.datasource.model.NewsListItemModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions

class NewsDataSource(
        val preferenceManager: PreferenceManager,
        val storageManager: IRecipeStorageManager,
        val languageManager: LanguageManager) {

    fun getNews(): List<NewsListItemModel> {
        // read show-history

        val shownNews = preferenceManager.shownNewsList.items

        val allNews = storageManager.recipeStorage.news

        // A null news collection in storage yields an empty list rather than null.
        return allNews
                ?.filterNot { shownNews.contains(it.id) }
                ?.map {
                    // The list item carries only id, localized title and image file name; body and
                    // link are read in getNewsDetailsById.
                    NewsListItemModel(it.id,
                            with(LocalizationStringExtensions) { it.title.getString(languageManager.currentLanguageParam) },
                            it.image + ".jpg")
                }
                ?: emptyList()
    }

    fun getNewsDetailsById(id: String): NewsDetailsModel? {
        // Returns null when storage has no news or no entry matches the id; the shown-history is
        // not consulted here, so already shown news can still be opened.
        val news = storageManager.recipeStorage.news?.find { it.id == id } ?: return null

        return NewsDetailsModel(news.id,
                with(LocalizationStringExtensions) { news.title.getString(languageManager.currentLanguageParam) },
                news.image + ".jpg",
                with(LocalizationStringExtensions) { news.body.getString(languageManager.currentLanguageParam) },
                news.link)
    }
    
}
