/*
 * Loads one education category into a state flow and turns clicks on it into router calls and
 * analytics events. Construction starts the load on viewModelScope, which swaps the fetched
 * category into the state once the repository returns. Events read the category's analytics title
 * from whatever the state holds at that moment. Locked content logs an upsell event and opens the
 * subscription screen, while unlocked content opens its details by category and content id.
 */
package com.cyrarex.recipes.feature.education.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrarex.recipes.feature.education.domain.EducationRepository
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EduCategoryViewModel(
    categoryId: Long,
    private val repository: EducationRepository,
    private val router: EducationRouter,
    private val eventLogger: IEventLogger,
) : ViewModel() {

    /**
     * Mutable backing flow, exposed read-only as state; it holds the EduCategoryViewState defaults
     * until the fetch completes.
     */
    private val _state = MutableStateFlow(EduCategoryViewState())
    val state: StateFlow<EduCategoryViewState> = _state

    init {
        fetchContentList(categoryId)
    }

    private fun fetchContentList(categoryId: Long) {
        viewModelScope.launch {
            val category = repository.getCategory(categoryId)
            _state.value = _state.value.copy(category = category)
        }
        sendEvent()
    }

    private fun sendEvent() {
        EventBuilder(EventType.EduCategoryOpen)
            .setParam(CATEGORY_EVENT_PARAM, _state.value.category.analytics.title)
            .logEventTo(eventLogger)
    }

    /**
     * The upsell event carries both article and category titles, under keys that differ from the
     * open event's "category" key.
     */
    private fun sendUpsellEvent(articleName: String) {
        EventBuilder(EventType.UpsellShow)
            .setParam(EDU_ARTICLE_EVENT_PARAM, articleName)
            .setParam(EDU_CATEGORY_EVENT_PARAM, _state.value.category.analytics.title)
            .logEventTo(eventLogger)
    }

    fun onBackClick() {
        router.goBack()
    }

    fun onContentClick(preview: EduContentPreview) {
        when {
            preview.isLocked -> {
                sendUpsellEvent(preview.analytics.title)
                router.goToSubscription()
            }

            else -> router.goToContent(
                categoryId = preview.categoryId,
                contentId = preview.contentId,
            )
        }
    }
}

/**
 * Analytics parameter keys; both events share the same category title value but name it
 * differently.
 */
private const val CATEGORY_EVENT_PARAM = "category"

private const val EDU_ARTICLE_EVENT_PARAM = "article_name"
private const val EDU_CATEGORY_EVENT_PARAM = "edu_category"
