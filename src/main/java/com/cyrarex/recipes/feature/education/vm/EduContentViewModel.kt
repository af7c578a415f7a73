/*
 * Loads one education article or video with its category title, vote options and voted flag,
 * exposes them as a state flow, and routes back, footer-tag and vote actions. Construction
 * launches the load and then logs the open event. The event picks video or article from the
 * content's isVideo flag and reads title and category from the current state.
 */
package com.cyrarex.recipes.feature.education.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrarex.recipes.feature.education.domain.EducationRepository
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EduContentViewModel(
    categoryId: Long,
    private val contentId: Long,
    private val repository: EducationRepository,
    private val router: EducationRouter,
    private val eventLogger: IEventLogger,
) : ViewModel() {

    private val _state = MutableStateFlow(EduContentViewState())
    val state: StateFlow<EduContentViewState> = _state

    init {
        fetchContent(categoryId, contentId)
        sendEvent()
    }

    /**
     * The four repository calls run one after another in one coroutine and are published in a
     * single copy, so the screen sees them together; if any call throws, none reach the state.
     */
    private fun fetchContent(categoryId: Long, contentId: Long) {
        viewModelScope.launch {
            val content = repository.getContent(categoryId, contentId)
            val categoryTitle = repository.getAnalyticsCategoryTitle(categoryId)
            val votesContent = repository.getVotesContent()
            val isArticleVoted = repository.isArticleVoted(contentId)
            _state.value = _state.value.copy(
                content = content,
                categoryTitle = categoryTitle,
                votesContent = votesContent,
                articleVoted = isArticleVoted,
            )
        }
    }

    private fun sendEvent() {
        val title = state.value.content.analytics.title
        val categoryTitle = state.value.categoryTitle
        if (state.value.content.isVideo) {
            EventBuilder(EventType.EduVideoOpen)
                .setParam("video_name", title)
                .setParam("category", categoryTitle)
                .logEventTo(eventLogger)
        } else {
            EventBuilder(EventType.EduArticleOpen)
                .setParam("article_name", title)
                .setParam("category", categoryTitle)
                .logEventTo(eventLogger)
        }
    }

    fun onBackClick() {
        router.goBack()
    }

    /**
     * The footer tag is handed unchanged to the router to open the matching compilation list.
     */
    fun onFooterNavClick(tag: String) {
        router.goToCompilationList(tag)
    }

    /**
     * The voted flag becomes true only when the repository reports success; a false result leaves
     * the state as it was, and nothing here resets it to false.
     */
    fun vote() {
        viewModelScope.launch {
            if (repository.setArticleVoted(contentId)) {
                _state.value = _state.value.copy(articleVoted = true)
            }
        }
    }
}
