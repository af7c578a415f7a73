/*
 * Shows a locked-recipe promo screen that offers a promotional subscription, and opens the recipe
 * given by newsLinkId once that offer is no longer present. onViewCreated fills the texts from
 * stringDataSource, picks a random background and applies theme colours. It also watches
 * subscriptionViewModel.promoSubscription twice: once to put the price into the description, and
 * once to open the recipe and go back when the value is null. The activate button and the
 * subscribe action of RuStoreDialog both go through showSubscription. themeResId is written by the
 * theme observer and read by the dialog when it composes.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2PromoRecipeSubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.dialogs.RuStoreDialog
import com.cyrarex.recipes.utils.LocaleUtil
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Run from the RuStore dialog's LaunchedEffect: opens the dialog two seconds after the screen
 * shows, for users of the Russian content, as the pay-up-front offer does. Leaving the
 * composition during the delay cancels it.
 */
private suspend fun showRuStoreDialogEffect(ruStoreDialogState: MutableState<Boolean>) {
    // This top-level function is not a KoinComponent, so it fetches PreferenceManager from the
    // global Koin context; if the check is false, the dialog stays closed for the life of this
    // composition.
    val preferenceManager: PreferenceManager = GlobalContext.get().get()
    if (preferenceManager.isNeedToShowRuStoreDialog()) {
        delay(2.seconds)
        ruStoreDialogState.value = true
    }
}

/**
 * The no-argument primary constructor lets the fragment framework instantiate the class, so
 * callers must use the secondary constructor for the id to reach the arguments.
 */
class PromoRecipeSubscriptionFragment() :
    MainActivityDirectFragment(), KoinComponent {

    constructor(newsLinkId: String) : this() {
        arguments = Bundle().apply { putString(ARG_NEWS_LINK_ID, newsLinkId) }
    }

    /** Kept in the arguments, so that the framework's re-created fragment opens the same recipe. */
    val newsLinkId: String get() = requireArguments().getString(ARG_NEWS_LINK_ID)!!

    companion object {
        /**
         * The secondary constructor writes under this key and newsLinkId reads from it, so the two
         * must stay the same.
         */
        private const val ARG_NEWS_LINK_ID = "news_link_id"
        /**
         * One asset name is picked at random on each view creation, so the background can differ
         * after the view is recreated.
         */
        private val promoBackgroundRecipeImages = listOf(
            "promo_recipe_subscription_1.png",
            "promo_recipe_subscription_2.png",
            "promo_recipe_subscription_3.png",
            "promo_recipe_subscription_4.png"
        )
    }

    override val showBottomNavigationView = false
    lateinit var binding: FragmentV2PromoRecipeSubscriptionBinding
    val pictureProducer: IPictureProducer by inject()
    private val stringsProvider: StringsDataSource by inject()
    internal val localeUtil: LocaleUtil by inject()
    /**
     * This is the colour resource passed to RuStoreDialog; every theme emission overwrites it, and
     * the dialog uses whatever value is current when it composes.
     */
    private var themeResId = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is only set here, so it must not be read before onCreateView has
        // run.
        binding = FragmentV2PromoRecipeSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the property, so the observers and listeners below capture this
        // view's binding.
        val binding = binding
        // This runs on every view creation, so coming back to the screen from the back stack logs
        // the event again.
        sendEvent(EventType.PaywallContentShow)

        // Title and caption strings are parsed as HTML, so any tags in them render as styling.
        binding.manageSubscriptionTitleTextView.text = Html.fromHtml(
            stringDataSource.getString("lockedrecipepromotitle")
        )

        binding.subscriptionCaptionText.text = Html.fromHtml(
            stringDataSource.getString("lockedrecipepromocaption")
        )

        binding.activatePromoButton.text = stringDataSource.getString("lockedrecipepromoactivatebutton")

        // A null value leaves the previous text. For example, a template "Try for %1" with price
        // "1.99" becomes "Try for 1.99".
        viewModelProvider.subscriptionViewModel.promoSubscription.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.subscriptionDescriptionText.text = stringDataSource.getString("promosubscriptiondesc")
                    .replace("%1", it.price)
            }
        }

        pictureProducer.setImageTo(promoBackgroundRecipeImages.random(), binding.promoBackgroundImageView)

        // On each theme emission the title, caption and button are restyled, and themeResId is
        // stored for the dialog.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            themeResId = it.colorResourceId
            val color = ContextCompat.getColor(requireContext(), it.colorResourceId)
            binding.manageSubscriptionTitleTextView.setTextColor(color)
            binding.subscriptionCaptionText.setTextColor(color)
            binding.activatePromoButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        // This only sets up the Compose host; the dialog appears once showRuStoreDialogEffect sets
        // its flag.
        showRuStoreDialog(view)

        // Once the promo subscription is gone, open the recipe itself and leave this screen
        viewModelProvider.subscriptionViewModel.promoSubscription
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { subscription ->
                if (subscription == null) {
                    // distinctUntilChanged passes the first value on as well, so a null that is
                    // already there when observing starts opens the recipe at once; after that,
                    // only a change to null does.
                    mainActivity.showRecipeDataDialogFragment(newsLinkId, force = true)
                    viewModelProvider.navigationViewModel.goBack()
                }
            }

        binding.closeButton.setOnClickListener {
            viewModelProvider.navigationViewModel.goBack()
        }

        binding.activatePromoButton.setOnClickListener { showSubscription() }
    }

    private fun showRuStoreDialog(view: View) {
        // The layout must contain ruStoreDialogPromoRecipe, because the !! fails on a missing
        // view.
        val ruStoreDialog = view.findViewById<ComposeView>(R.id.ruStoreDialogPromoRecipe)!!
        ruStoreDialog.setContent {
            // remember keeps the flag across recompositions but not across view recreation, so
            // each new view starts with the dialog closed.
            val dialogShown = remember { mutableStateOf(false) }
            if (dialogShown.value) {
                // Each callback (dismiss, subscribe, open store) ends by clearing the flag, which
                // removes the dialog on the next recomposition.
                RuStoreDialog(
                    stringsProvider as StringsProvider,
                    { dialogShown.value = false },
                    { showSubscription(); dialogShown.value = false },
                    themeResId,
                    {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore"))
                        // context is nullable, so a detached fragment skips the intent, but the
                        // dialog still closes.
                        context?.startActivity(intent)
                        dialogShown.value = false
                    }
                )
            }
            // With a Unit key, the effect starts once per composition of this content and is not
            // restarted by recomposition.
            LaunchedEffect(Unit) {
                showRuStoreDialogEffect(ruStoreDialogState = dialogShown)
            }
        }
    }

    internal fun showSubscription() {
        // The event is logged before the two view model calls, and the promo activation comes
        // before the purchase request for this activity.
        sendEvent(EventType.PaywallContentActivateButton)
        viewModelProvider.subscriptionViewModel.onActivatePromoSubscription()
        viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
    }

    private fun sendEvent(eventType: EventType) {
        EventBuilder(eventType).logEventTo(eventLogger)
    }
}
