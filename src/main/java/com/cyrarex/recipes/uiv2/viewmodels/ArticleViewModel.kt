/*
 * Loads article details for whichever id is placed in currentArticleId. Each new id first empties
 * currentArticle. The article is then read from SetDataSource on the IO dispatcher and published
 * back into currentArticle.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.model.ArticleDetailsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleViewModel(context: Application, val setDataSource: SetDataSource) : AndroidViewModel(context) {
    /**
     * Setting this id is what starts a load; observers read the result from currentArticle, not
     * from here.
     */
    val currentArticleId = MutableLiveData<String>()

    // Clears the shown article and reloads it whenever the selected id changes
    val currentArticle = MediatorLiveData<ArticleDetailsModel>().apply {
        addSource(currentArticleId) {
            value = null
            getCurrentArticle(it)
        }
    }

    /**
     * With no argument this reloads the current id; the mediator always passes the newly set id.
     */
    private fun getCurrentArticle(
        articleId: String? = currentArticleId.value
    ) {
        // A null id ends the call with no fetch, so currentArticle stays at the null the mediator
        // set.
        articleId ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val model = withContext(Dispatchers.IO) {
                setDataSource.getArticleById(articleId)
            }
            currentArticle.postValue(model)
        }
    }
}
