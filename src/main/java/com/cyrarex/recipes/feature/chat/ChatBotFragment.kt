/*
 * Hosts the chat bot screen in a Compose view, passing it a theme color from the fragment
 * arguments, the shared chat view model, a strings source and two flags derived from subscription
 * status. The flags hold defaults until the subscription LiveData emits, then follow each
 * emission. A back click closes the chat event before leaving, and a subscribe click logs an
 * upsell event before handing off to the host activity.
 */
package com.cyrarex.recipes.feature.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.feature.chat.ui.ChatBotScreen
import com.cyrarex.recipes.feature.common.OnSubscriptionOpenListener
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.utils.AppContentLockUtil
import org.koin.core.component.inject

class ChatBotFragment : MainActivityDirectFragment() {
    override val showBottomNavigationView = false
    private lateinit var onSubscriptionOpenListener: OnSubscriptionOpenListener

    private val stringsProvider: StringsDataSource by inject()
    private val appContentLockUtil: AppContentLockUtil by inject()
    /**
     * Read lazily on first composition; falls back to mainGreenColor when the key is absent, but
     * requireArguments throws if the fragment has no arguments bundle at all.
     */
    private val themeColor by lazy {
        requireArguments().getInt(THEME_COLOR, R.color.mainGreenColor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements the listener; it
        // runs before onCreateView, so the subscribe callback can rely on it.
        onSubscriptionOpenListener = context as OnSubscriptionOpenListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Until the first emission the screen treats the chat as available and the
                // subscription as unpaid.
                val isChatBotAvailable = remember { mutableStateOf(true) }
                val isSubscriptionPaid = remember{ mutableStateOf(false) }

                // Keep chat availability and paid state in sync with the subscription status
                LaunchedEffect(key1 = Unit) {
                    // Observing with viewLifecycleOwner drops the observer when the view is
                    // destroyed, so a recreated view registers a fresh one.
                    viewModelProvider.subscriptionViewModel.isSubscriptionActive
                        .observe(viewLifecycleOwner) { subscriptionStatus ->
                            isChatBotAvailable.value = appContentLockUtil.isChatBotAvailable(subscriptionStatus)
                            isSubscriptionPaid.value = appContentLockUtil.isSubscriptionActive(subscriptionStatus)
                        }
                }

                // The arguments after the two lambdas are positional, so their order must match
                // the screen's parameter order.
                ChatBotScreen(
                    onBackClick = {
                        viewModelProvider.chatViewModel.closeEvent()
                        goBack()
                    },
                    onSubscribeClick = {
                        EventBuilder(EventType.UpsellShow)
                            .setParam("chatbot", "subscription_button")
                            .logEventTo(eventLogger)
                        onSubscriptionOpenListener.onSubscriptionOpen()
                    },
                    themeColor,
                    viewModelProvider.chatViewModel,
                    stringsProvider,
                    isSubscriptionPaid.value,
                    isChatBotAvailable.value
                )
            }
        }
    }

    companion object {
        const val TAG = "ChatBotFragment"
        private const val THEME_COLOR = "theme_color"
        /**
         * Use this rather than the constructor so the color is stored in the arguments bundle,
         * which is restored when the fragment is recreated.
         */
        fun newInstance(themeColor: Int): ChatBotFragment {
            val fragment = ChatBotFragment()
            fragment.arguments = Bundle().apply {
                putInt(THEME_COLOR, themeColor)
            }
            return fragment
        }
    }
}
