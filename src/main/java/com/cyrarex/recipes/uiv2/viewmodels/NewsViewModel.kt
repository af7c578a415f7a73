/*
 * Keeps a news screen's state in LiveData: which view is open, the news list, and the selected
 * item's details. An id posted to selectedNewsId starts a details fetch on the IO dispatcher.
 * Construction schedules the first list load after a 5000 ms pause.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrarex.recipes.datasource.NewsDataSource
import com.cyrarex.recipes.datasource.model.NewsDetailsModel
import com.cyrarex.recipes.datasource.model.NewsListItemModel
import com.cyrarex.recipes.storage.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsViewModel(
    context: Application,
    val newsDataSource: NewsDataSource,
    val preferenceManager: PreferenceManager
) : AndroidViewModel(context) {

    val openedFragment = MutableLiveData<NewsNavigationPosition>().also { it.postValue(NewsNavigationPosition.NewsList) }
    val newsList = MutableLiveData<List<NewsListItemModel>>()
    val selectedNewsId = MutableLiveData<String>()
    val selectedNewsDetails = MediatorLiveData<NewsDetailsModel>()

    init {
        // Each new id runs getNewsDetails, and the mediator gets a value only once that fetch
        // returns non-null.
        selectedNewsDetails.addSource(selectedNewsId) { getNewsDetails(it) }
        getNewsList(5000L)
    }

    private fun getNewsDetails(newsId: String? = selectedNewsId.value) {

        if (newsId == null) {
            return
        }

        viewModelScope.launch {
            val newsDetails = withContext(Dispatchers.IO) {
                return@withContext newsDataSource.getNewsDetailsById(newsId)
            }
            // A null result leaves the previously posted details in place.
            newsDetails?.let {
                selectedNewsDetails.postValue(newsDetails)
            }
        }
    }

    fun getNewsList(delay: Long? = null) {
        viewModelScope.launch {
            delay?.let { delay(delay) }
            val newsList = withContext(Dispatchers.IO) {
                return@withContext newsDataSource.getNews()
            }.toList()
            // Skips posting when the loaded list equals the current one (List equality), so
            // observers are not notified again.
            if (newsList != this@NewsViewModel.newsList.value) {
                this@NewsViewModel.newsList.postValue(newsList)
            }
        }
    }

    /**
     * Returns true only when the details view was open and it switched back to the list; in any
     * other state the caller handles back.
     */
    fun goBack(): Boolean {
        return when (openedFragment.value) {
            NewsNavigationPosition.NewsDetails -> {
                openedFragment.postValue(NewsNavigationPosition.NewsList)
                true
            }
            else -> false
        }
    }

    fun setAllNewsShown() {
        // Adds every current item id to the stored shown list and writes it back through the
        // setter, then reloads with no delay.
        preferenceManager.shownNewsList = preferenceManager.shownNewsList.apply {
            items.addAll(newsList.value?.map { it.id } ?: emptyList())
        }
        getNewsList()
    }
}
