/*
 * Shows the general promotional subscription screen: four ticked benefit lines, a random
 * background and a price line, with a button that starts the promo purchase. Texts come from the
 * injected stringsProvider and colours from settingsViewModel.theme; the theme's colour id is also
 * kept in themeResId for both Compose dialogs. subscriptionViewModel.promoSubscription fills in
 * the price and closes the screen once it becomes null. purchaseRequest reports a FAILED purchase
 * either with RuStoreNotAuthDialog or with a toast, depending on BuildConfig.STORE_TYPE. Each
 * dialog has its own ComposeView host in the layout; one keeps its open flag in a fragment field,
 * the other in remembered Compose state.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.distinctUntilChanged
import com.cyrarex.recipes.BuildConfig
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2PromoSubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.dialogs.RuStoreDialog
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.uiv2.viewmodels.PurchaseRequestType
import com.cyrarex.recipes.utils.LocaleUtil
import com.cyrarex.recipes.utils.LocaleUtilImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val PLAYSTORE_MARKET = "Play Store"
/**
 * observePurchaseRequest compares BuildConfig.STORE_TYPE with this value to choose how a failed
 * purchase is reported.
 */
private const val RUSTORE_MARKET = "RuStore"
/**
 * setPackage restricts the auth intent to this package, so only that app can handle it.
 */
private const val RUSTORE_PACKAGE = "ru.vk.store"
/**
 * This URI is the data of the ACTION_VIEW intent sent from RuStoreNotAuthDialog.
 */
private const val RUSTORE_URL = "rustore://auth/"
private const val RUSTORE = "rustore"

/**
 * Run from the RuStore dialog's LaunchedEffect: opens the dialog when the SIM country is "ru", as
 * the annual offer does.
 */
private fun ruStoreDialogEffect(context: Context, ruStoreDialogState: MutableState<Boolean>) {
    // The SIM country is read, not the device locale, so the result follows the inserted SIM card
    // and not the language settings.
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // The check runs with no delay, unlike the two-second wait on the recipe promo screen, so the
    // dialog can open as soon as the effect starts.
    if (telephonyManager.simCountryIso == LocaleUtilImpl.LOCALE_RU) {
        ruStoreDialogState.value = true
    }
}

class PromoSubscriptionFragment : MainActivityDirectFragment(), KoinComponent {
    /**
     * Set in onCreateView and read in onViewCreated and in the observers, so it must not be
     * touched before the view exists.
     */
    internal lateinit var binding: FragmentV2PromoSubscriptionBinding

    val pictureProducer: IPictureProducer by inject()
    private val stringsProvider: StringsDataSource by inject()
    internal val localeUtil: LocaleUtil by inject()

    /**
     * This colour resource is passed to both dialogs; the theme observer overwrites it on each
     * emission.
     */
    private var themeResId = 4
    /**
     * The flag is a fragment field rather than remembered state, so showNoAuthRuStoreDialog can
     * set it outside composition before the content is installed; it outlives any single view.
     */
    private val showRuStoreDialog = mutableStateOf(false)

    private fun observePurchaseRequest(thisView: View) {
        // Only FAILED is handled; every other request type is ignored.
        viewModelProvider.subscriptionViewModel.purchaseRequest.observe(viewLifecycleOwner) { purchaseRequest ->
            when (purchaseRequest) {
                PurchaseRequestType.FAILED -> {
                    // The RuStore build shows the not-authorised dialog. Any other store type gets
                    // a long toast, with STORE_TYPE substituted into the string resource.
                    if (BuildConfig.STORE_TYPE == RUSTORE_MARKET) showNoAuthRuStoreDialog(thisView) else Toast.makeText(
                        requireContext(),
                        this.getString(R.string.no_aviable_subscriptions, BuildConfig.STORE_TYPE),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun showNoAuthRuStoreDialog(thisView: View) {
        // The layout must contain ruStoreNoAuthDialog, because the !! fails on a missing view.
        val ruStoreDialog = thisView.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!
        // The flag is set before setContent so the first composition already shows the dialog;
        // each FAILED emission repeats both steps and replaces the content.
        showRuStoreDialog.value = true
        ruStoreDialog.setContent {
            if (showRuStoreDialog.value)
                RuStoreNotAuthDialog(
                    stringsProvider = stringDataSource as StringsProvider,
                    onDismiss = {
                        showRuStoreDialog.value = false
                    },
                    themeResId = themeResId,
                    onOpenRustore = {
                        val intent = Intent(Intent.ACTION_VIEW, RUSTORE_URL.toUri()).apply {
                            setPackage(RUSTORE_PACKAGE)
                            // FLAG_ACTIVITY_NEW_TASK makes the store app start in its own task
                            // instead of this one.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                        showRuStoreDialog.value = false
                    }
                )
        }
    }

    private fun showRuStoreDialog(thisView: View) {
        // The layout must contain ruStoreDialogPromo; the open flag for this dialog lives inside
        // the composition, unlike the not-authorised dialog's flag.
        val ruStoreDialog = thisView.findViewById<ComposeView>(R.id.ruStoreDialogPromo)!!
        ruStoreDialog.setContent {
            // The flag starts false on every new view, and only ruStoreDialogEffect can set it to
            // true.
            val openRustoreDialog = remember { mutableStateOf(false) }
            if (openRustoreDialog.value)
                RuStoreDialog(
                    stringsProvider = stringsProvider as StringsProvider,
                    onDismiss = { openRustoreDialog.value = false },
                    onSubscribe = {
                        showSubscription()
                        openRustoreDialog.value = false
                    },
                    onOpenRustore = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            "https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore".toUri()
                        )
                        context?.startActivity(intent)
                        openRustoreDialog.value = false
                    },
                    themeResId = themeResId
                )

            // Decides once whether the RuStore dialog should be shown
            LaunchedEffect(Unit) {
                // With a Unit key, the SIM check runs once per composition of this content and is
                // not repeated on recomposition.
                ruStoreDialogEffect(requireContext(), openRustoreDialog)
            }
        }
    }


    /**
     * Hides the bottom navigation while this screen is shown.
     */
    override var showBottomNavigationView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2PromoSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(stringsProvider) {
                // Newlines in the title become br tags before parsing, because HTML parsing would
                // otherwise fold them into spaces; compact mode puts single line breaks between
                // block elements.
                manageSubscriptionTitleTextView.text =
                    HtmlCompat.fromHtml(
                        getString(Strings.SUBSCRIPTION_PROMO_TITLE).replace("\n", "<br>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                // The four benefit strings are parsed without the newline replacement, so any raw
                // newlines in them end up as spaces.
                subscriptionCaptionText1.text =
                    HtmlCompat.fromHtml(
                        this.getString(Strings.SUBSCRIPTION_PROMO_1),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                subscriptionCaptionText2.text =
                    HtmlCompat.fromHtml(
                        this.getString(Strings.SUBSCRIPTION_PROMO_2),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                subscriptionCaptionText3.text =
                    HtmlCompat.fromHtml(
                        this.getString(Strings.SUBSCRIPTION_PROMO_3),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                subscriptionCaptionText4.text =
                    HtmlCompat.fromHtml(
                        this.getString(Strings.SUBSCRIPTION_PROMO_4),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )

                activatePromoButton.text = this.getString(Strings.ACTIVATE_BUTTON)
            }
            // A null value leaves the previous text. For example, a template "then %1 per month"
            // with price "4.99" becomes "then 4.99 per month".
            viewModelProvider.subscriptionViewModel.promoSubscription.observe(viewLifecycleOwner) { thisSubscriptionModel ->
                thisSubscriptionModel?.let {
                    subscriptionDescriptionText.text = stringsProvider.getString(Strings.PROMO_SUBSCRIPTION_DESCR).replace("%1", it.price)
                }
            }
            // One of the two background names is picked at random each time the view is created.
            pictureProducer.setImageTo(promoBackgroundImages.random(), promoBackgroundImageView)
            // Only the title, the button and the tick icons follow the theme; the four captions
            // always use yellowTextAccent whatever the theme is.
            viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
                themeResId = theme.colorResourceId
                with(binding) {
                    manageSubscriptionTitleTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            theme.colorResourceId
                        )
                    )
                    subscriptionCaptionText1.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellowTextAccent
                        )
                    )
                    subscriptionCaptionText2.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellowTextAccent
                        )
                    )
                    subscriptionCaptionText3.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellowTextAccent
                        )
                    )
                    subscriptionCaptionText4.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellowTextAccent
                        )
                    )
                    activatePromoButton.setBackgroundResource(theme.buttonBackgroundResourceId)
                    // The same theme colour is applied as a tint list to each tick icon, through
                    // ImageViewCompat.
                    listOf(
                        subscriptionCaptionTick1,
                        subscriptionCaptionTick2,
                        subscriptionCaptionTick3,
                        subscriptionCaptionTick4
                    ).forEach { imageView ->
                        ImageViewCompat.setImageTintList(
                            imageView,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    theme.colorResourceId
                                )
                            )
                        )
                    }
                }
            }
            // This installs the RuStoreDialog host; whether the dialog opens is decided inside its
            // LaunchedEffect.
            showRuStoreDialog(view)
            // distinctUntilChanged passes the first value on as well, so the screen closes at once
            // if no promo subscription exists when observing starts. Unlike the recipe promo
            // screen, nothing is opened before going back.
            viewModelProvider.subscriptionViewModel.promoSubscription.distinctUntilChanged().observe(viewLifecycleOwner){ data ->
                if (data == null) viewModelProvider.navigationViewModel.goBack()
            }
            // The view is passed on so that a FAILED request can find the ComposeView that hosts
            // the not-authorised dialog.
            observePurchaseRequest(view)
            closeButton.setOnClickListener {
                viewModelProvider.navigationViewModel.goBack()
            }
            // These are the same two calls that showSubscription makes, in the same order: promo
            // activation first, then the purchase for this activity.
            activatePromoButton.setOnClickListener {
                viewModelProvider.subscriptionViewModel.onActivatePromoSubscription()
                viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
            }
        }
    }

    /**
     * RuStoreDialog's subscribe action calls this; unlike the recipe promo screen, no analytics
     * event is logged here.
     */
    internal fun showSubscription() {
        viewModelProvider.subscriptionViewModel.onActivatePromoSubscription()
        viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
    }

    companion object {
        /**
         * Background asset names handed to pictureProducer, one picked per view creation.
         */
        private val promoBackgroundImages = listOf("promo_trial_background_1.jpg", "promo_trial_background_2.jpg")
    }
}
