/*
 * Hosts the education feature as a Compose screen inside a Fragment. Arguments written by
 * newInstance are read lazily, the host context supplies three navigation listeners in onAttach,
 * and onCreateView wires a router plus the Koin-injected dependencies into EducationNavHost. The
 * router's close, subscription and compilation callbacks forward to those listeners, so onAttach
 * must run before the composition invokes them. Article votes are turned into analytics events
 * through toEventParam and the file-level parameter constants.
 */
package com.cyrarex.recipes.feature.education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.feature.common.OnCompilationListOpenListener
import com.cyrarex.recipes.feature.common.OnFeatureCloseListener
import com.cyrarex.recipes.feature.common.OnSubscriptionOpenListener
import com.cyrarex.recipes.feature.education.ui.EducationNavHost
import com.cyrarex.recipes.feature.education.ui.router.EducationRouterImpl
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EducationFragment : Fragment(), KoinComponent {
    // region Parameters
    private val categoryId by lazy { requireArguments().getLong(CATEGORY_ID, NO_ID) }
    private val contentId by lazy { requireArguments().getLong(CONTENT_ID, NO_ID) }
    /**
     * Holds a color resource id, not a color value. It falls back to R.color.mainGreenColor when
     * the key is absent.
     */
    private val themeColor by lazy {
        requireArguments().getInt(
            THEME_COLOR,
            R.color.mainGreenColor
        )
    }
    // endregion

    lateinit var onFeatureCloseListener: OnFeatureCloseListener
    /**
     * These listeners are lateinit and assigned only in onAttach. A callback fired before attach
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var onSubscriptionOpenListener: OnSubscriptionOpenListener
    lateinit var onCompilationListOpenListener: OnCompilationListOpenListener

    // region Inject
    private val recipeStorageManager: IRecipeStorageManager by inject()
    private val preferenceManager: PreferenceManager by inject()
    private val subscriptionManager: ISubscriptionManager by inject()
    private val stringDataSource: StringsDataSource by inject()
    private val languageManager: LanguageManager by inject()
    private val eventLogger: IEventLogger by inject()
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement all three listener interfaces. Otherwise the cast throws
        // ClassCastException during attach.
        onFeatureCloseListener = context as OnFeatureCloseListener
        onSubscriptionOpenListener = context as OnSubscriptionOpenListener
        onCompilationListOpenListener = context as OnCompilationListOpenListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle. When the fragment's
            // view is destroyed, the composition goes with it, even though the fragment itself may
            // survive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val navHostController = rememberNavController()
                    // The navController is passed as a lambda, so the router reads the remembered
                    // controller each time it navigates. The router does not capture one fixed
                    // reference.
                    val router = EducationRouterImpl(
                        navController = { navHostController },
                        onEducationClose = { onFeatureCloseListener.onFeatureClose(TAG) },
                        onSubscriptionOpen = { onSubscriptionOpenListener.onSubscriptionOpen() },
                        onCompilationListOpen = { onCompilationListOpenListener.onCompilationListOpen(it) }
                    )
                    // Every screen dependency is passed in explicitly here. The language value is
                    // read when this block composes.
                    EducationNavHost(
                        navController = navHostController,
                        router = router,
                        recipeStorageManager = recipeStorageManager,
                        subscriptionManager = subscriptionManager,
                        preferenceManager = preferenceManager,
                        stringsProvider = stringDataSource,
                        categoryId = categoryId,
                        contentId = contentId,
                        language = languageManager.getCurrentLanguageParam(),
                        themeColorId = themeColor,
                        eventLogger = eventLogger,
                        onVoteClick = {
                            EventBuilder(EventType.EduArticleVote)
                                .setParam(ARTICLE_NAME_EVENT_PARAM, it.articleTitle)
                                .setParam(ARTICLE_VOTE_EVENT_PARAM, it.voteType.toEventParam())
                                .logEventTo(eventLogger)
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "EducationFragment"
        private const val CATEGORY_ID = "category_id"
        private const val CONTENT_ID = "content_id"
        private const val THEME_COLOR = "theme_color"
        /**
         * Serves both as the default in newInstance and as the fallback when reading arguments. A
         * caller passing -1L therefore cannot be told apart from one passing nothing.
         */
        private const val NO_ID = -1L

        /**
         * themeColor has no default, so every caller must supply a color resource. categoryId and
         * contentId may be omitted and then become NO_ID.
         */
        fun newInstance(
            categoryId: Long = NO_ID,
            contentId: Long = NO_ID,
            @ColorRes themeColor: Int
        ): EducationFragment = EducationFragment()
            .also { fragment ->
                Bundle().also {
                    it.putLong(CATEGORY_ID, categoryId)
                    it.putLong(CONTENT_ID, contentId)
                    it.putInt(THEME_COLOR, themeColor)
                }.also {
                    // Arguments are set before the fragment is returned. This lets the system
                    // restore them when it recreates the fragment.
                    fragment.arguments = it
                }
            }
    }
}

/**
 * There is no else branch, so a new VoteType constant stops this when expression from compiling
 * until it is mapped here.
 */
private fun VoteType.toEventParam(): String {
    return when (this) {
        VoteType.YES -> EVENT_PARAM_GOOD
        VoteType.NO -> EVENT_PARAM_BAD
        VoteType.SORT_OF -> EVENT_PARAM_NEUTRAL
    }
}

/**
 * The keys and values below make up the event parameters sent with EduArticleVote.
 */
private const val ARTICLE_NAME_EVENT_PARAM = "article_name"
private const val ARTICLE_VOTE_EVENT_PARAM = "article_vote"
private const val EVENT_PARAM_GOOD = "good"
private const val EVENT_PARAM_BAD = "bad"
private const val EVENT_PARAM_NEUTRAL = "neutral"
