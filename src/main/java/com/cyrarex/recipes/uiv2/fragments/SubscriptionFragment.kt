/*
 * A bottom sheet that presents the subscription offer: localized captions and buttons,
 * subscription options shown by SubscriptionRecyclerAdapter, and controls that start a purchase or
 * open the store's subscription management. onViewCreated refreshes the subscription list in a
 * view-scoped coroutine and observes three values. The theme recolors the captions, ticks and
 * activate button; the active status switches the activate button and reloads the categories; and
 * the manager state opens authorization when the user is not signed in. A Compose dialog offers a
 * store route while no paid subscription is active. Its subscribe action goes through
 * showSubscription, which logs the chosen SKU and asks the view model to run the purchase.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2SubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.providers.store.IStoreNavigationManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.SubscriptionManagerState
import com.cyrarex.recipes.uiv2.adapters.SubscriptionRecyclerAdapter
import com.cyrarex.recipes.uiv2.dialogs.RuStoreDialog
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.utils.LocaleUtil
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE = "rustore"
private const val RUSTORE_URL = "rustore://auth/"

class SubscriptionFragment:  BottomSheetDialogFragmentBase(), KoinComponent {

    //region Dependency Injection
    val preferenceManager: PreferenceManager by inject()
    val eventLogger: IEventLogger by inject()
    internal val localeUtil: LocaleUtil by inject()
    /**
     * Opens the store's auth and subscription screens for the manager-state observer and the
     * dismiss button.
     */
    val navigationManager: IStoreNavigationManager by inject()
    private val stringsProvider: StringsDataSource by inject()
    //endregion

    //region Properties
    private lateinit var binding: FragmentV2SubscriptionBinding
    private var themeResId: Int = 4
    private val showRuStoreDialog = mutableStateOf(false)
    //endregion

    //region Callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentV2SubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.manageSubscriptionTitleTextView.text = stringDataSource.getString("subscriptionstitle")

        // The caption strings contain HTML markup, which is rendered to styled text in compact
        // mode.
        binding.subscriptionCaptionText1.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptionsettingscaption1"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText2.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptionsettingscaption2"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText3.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptionsettingscaption3"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText4.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptionsettingscaption4"), HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.subscriptionActivateButton.text = stringDataSource.getString("activate")
        binding.manageSubscriptionDismissButton.text = stringDataSource.getString("cancelanytime")
        binding.subscriptionDescriptionText.text = stringDataSource.getString("subscriptiondesc")

        // Runs in the view's lifecycle scope, so the refresh is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelProvider.subscriptionViewModel.updateSubscriptionList()
        }

        val themeLiveData = viewModelProvider.settingsViewModel.theme
        // Each theme delivery stores the color resource for the dialogs. It then applies that
        // color to the four captions, the activate button tint and the four tick icons.
        themeLiveData.observe(viewLifecycleOwner) { theme ->
            themeResId = theme.colorResourceId
            binding.subscriptionCaptionText1.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText2.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText3.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText4.setTextColor(ContextCompat.getColor(requireContext(), themeResId))

            val color = ContextCompat.getColor(requireContext(), themeResId)
            binding.subscriptionActivateButton.backgroundTintList = ColorStateList.valueOf(color)

            val ticks = listOf(binding.subscriptionCaptionTick1, binding.subscriptionCaptionTick2, binding.subscriptionCaptionTick3, binding.subscriptionCaptionTick4)
            ticks.forEach { icon ->
                ImageViewCompat.setImageTintList(
                    icon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            theme.colorResourceId
                        )
                    )
                )
            }
        }

        val subscriptionActiveLiveData = viewModelProvider.subscriptionViewModel.isSubscriptionActive
        // Paid disables the activate button, dims it to 40% and relabels it; any other status
        // restores it. Every delivery, not only a change of status, also posts filterModelChanged
        // and reloads the category and tag category lists.
        subscriptionActiveLiveData.observe(viewLifecycleOwner) { subscriptionActive ->
            binding.subscriptionActivateButton.let {
                if (subscriptionActive == SubscriptionActiveStatus.Paid) {
                    it.text = stringDataSource.getString("subscriptionactivated")
                    it.isEnabled = false
                    it.alpha = 0.4f
                } else {
                    it.text = stringDataSource.getString("activate")
                    it.isEnabled = true
                    it.alpha = 1.0f
                }
            }
            viewModelProvider.filtersViewModel.filterModelChanged.postValue(true)
            viewModelProvider.recipesViewModel.getCategoryList()
            viewModelProvider.recipesViewModel.getTagCategoryList()
        }

        binding.subscriptionListRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.subscriptionListRecycleView.adapter = SubscriptionRecyclerAdapter(this)

        val storeState = viewModelProvider.subscriptionViewModel.subscriptionManagerState
        // The auth flow opens each time NotAuthorized is delivered, including the current value
        // LiveData delivers when observation starts.
        storeState.observe(viewLifecycleOwner) { state ->
            if (state == SubscriptionManagerState.NotAuthorized) {
                navigationManager.openAuth()
            }
        }

        // Installs the Compose offer dialog into its placeholder view. The dialog decides for
        // itself whether to appear.
        showRuStoreDialog(view)

        // Logs a cancel event and opens the store's subscription screen. No state in this fragment
        // changes.
        binding.manageSubscriptionDismissButton.setOnClickListener {
            EventBuilder(EventType.SubscriptionCancel).logEventTo(eventLogger)
            navigationManager.openSubscriptions()
        }
    }
    //endregion

    //region Methods
    private fun showNoAuthRuStoreDialog(view: View) {
        val composeView = view.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!
        showRuStoreDialog.value = true
        composeView.setContent {
            if (showRuStoreDialog.value) {
                RuStoreNotAuthDialog(
                    stringsProvider = stringDataSource as StringsProvider,
                    onDismiss = {
                        showRuStoreDialog.value = false
                    },
                    themeResId = themeResId,
                    onOpenRustore = {
                        val redirectIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(RUSTORE_URL)
                        )
                        redirectIntent.setPackage(RUSTORE_PACKAGE)
                        redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(redirectIntent)
                        showRuStoreDialog.value = false
                    }
                )
            }
        }
    }

    private fun showRuStoreDialog(view: View) {
        // The layout must contain the ruStoreDialog view; otherwise the non-null assertion throws.
        val composeView = view.findViewById<ComposeView>(R.id.ruStoreDialog)!!
        composeView.setContent {
            // This remembered state shadows the field of the same name and lives only in this
            // composition. The field is not touched here.
            val showRuStoreDialog = remember {
                mutableStateOf(false)
            }
            if (showRuStoreDialog.value) {
                // onSubscribe starts the purchase and closes the dialog. onOpenRustore opens the
                // app's store page through ACTION_VIEW and does nothing when the fragment has no
                // context.
                RuStoreDialog(
                    stringsProvider = stringsProvider as StringsProvider,
                    onSubscribe = {
                        showSubscription()
                        showRuStoreDialog.value = false
                    },
                    onDismiss = {
                        showRuStoreDialog.value = false
                    },
                    onOpenRustore = {
                        val intent =
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore"))
                        context?.startActivity(intent)
                        showRuStoreDialog.value = false
                    },
                    themeResId = themeResId
                )
            }
            // Keyed on Unit, so it runs once when the content is first composed. A status that has
            // not loaded yet is null, which is not Paid, so the dialog shows then too.
            LaunchedEffect(key1 = Unit) {
                // Offer the RuStore dialog while no subscription is active
                if (viewModelProvider.subscriptionViewModel.isSubscriptionActive.value != SubscriptionActiveStatus.Paid) {
                    showRuStoreDialog.value = true
                }
            }
        }
    }

    fun showSubscription() {
        // origin is read only for the debug log. It is the source posted by the screen that opened
        // this sheet, such as SettingsFragment.
        val origin = viewModelProvider.subscriptionViewModel.subscriptionSource.value
        Log.d("SubscriptionFragment", "origin = ${origin?.toAnalyticsEvent()}")
        // If no SKU is selected, an empty string is logged.
        EventBuilder(EventType.UpsellPurchaseCalled)
            .setParam("sku", viewModelProvider.subscriptionViewModel.selectedSubscriptionSku.value ?: "")
            .logEventTo(eventLogger)
        // requireActivity throws if the fragment is no longer attached. The purchase itself is run
        // by the view model.
        viewModelProvider.subscriptionViewModel.purchaseSubscription(
            requireActivity()
        )
    }
    //endregion
}
