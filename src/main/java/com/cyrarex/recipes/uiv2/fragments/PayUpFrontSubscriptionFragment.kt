/*
 * Shows a full-screen offer for the pay-up-front subscription and starts its purchase.
 * onViewCreated fills HTML-formatted texts, picks a random background, applies theme colors and
 * sets up two Compose dialogs hosted in ComposeViews of the layout. Two observers of
 * payUpFrontSubscription split the work: a null value marks the offer as activated and navigates
 * back, and a non-null value fills the description with its price. themeResId is shared state,
 * written by the theme observer and read by both dialogs when they compose. The subscribe button
 * and the delayed dialog's subscribe action both go through showSubscription.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.distinctUntilChanged
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentPayUpFontSubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.dialogs.RuStoreDialog
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.uiv2.viewmodels.PurchaseRequestType
import com.cyrarex.recipes.utils.LocaleUtil
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import org.koin.core.component.inject

private const val RUSTORE = "rustore"
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE_MARKET = "RuStore"
/**
 * Deep link and package used by showNoAuthRuStoreDialog, so that only this store app receives the
 * intent.
 */
private const val RUSTORE_URL = "rustore://auth/"
private const val RUSTORE_PACKAGE = "ru.vk.store"

class PayUpFrontSubscriptionFragment : MainActivityDirectFragment() {

    override val showBottomNavigationView: Boolean
        get() = false

    /**
     * Both are resolved lazily through Koin on first access; preferenceManager supplies the
     * language and records activation of the offer.
     */
    val pictureProducer: IPictureProducer by inject()
    val preferenceManager: PreferenceManager by inject()

    companion object {

        fun newInstance() = PayUpFrontSubscriptionFragment()

        // File names passed to pictureProducer; one is picked at random each time the view is
        // created.
        val backgroundImages = listOf(
            "pay_up_front_background_1.jpg",
            "pay_up_front_background_2.jpg",
            "pay_up_front_background_3.jpg",
        )
    }

    private lateinit var binding: FragmentPayUpFontSubscriptionBinding

    private val stringsProvider: StringsDataSource by inject()
    private val localeUtil: LocaleUtil by inject()
    /**
     * Compose state read inside setContent, so setting it recomposes the sign-in dialog in or out;
     * the property shares its name with the showRuStoreDialog function, and Kotlin tells them
     * apart by call syntax.
     */
    private val showRuStoreDialog = mutableStateOf(false)
    /**
     * The theme observer overwrites this with the theme's colorResourceId; a dialog composed
     * before that happens sees this initial value.
     */
    private var themeResId: Int = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPayUpFontSubscriptionBinding.inflate(inflater, container, false).apply {
        // The lateinit binding is assigned inside apply, before root is returned to the framework.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // HTML parsing collapses raw newlines, so each one becomes <br>; for example,
            // "Save\nmore" renders on two lines.
            payUpFrontSubscriptionTitle.text = HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptionpayupfronttitle").replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            captionText1.text = HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo1"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            captionText2.text = HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo2"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            captionText3.text = HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo3"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            captionText4.text = HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo4"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            subscribeButton.text = stringDataSource.getString("subscribebutton")

            // Applying random background
            pictureProducer.setImageTo(
                backgroundImages.random(),
                payUpFrontBackgroundImage
            )

            // Title and tick icons follow the theme color, the captions keep a fixed accent color,
            // and the button takes the theme's background; each emission reapplies all of them.
            viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
                themeResId = it.colorResourceId
                payUpFrontSubscriptionTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), it.colorResourceId)
                )
                captionText1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.yellowTextAccent
                    )
                )
                captionText2.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.yellowTextAccent
                    )
                )
                captionText3.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.yellowTextAccent
                    )
                )
                captionText4.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.yellowTextAccent
                    )
                )
                subscribeButton.setBackgroundResource(it.buttonBackgroundResourceId)
                listOf(
                    captionTick1,
                    captionTick2,
                    captionTick3,
                    captionTick4,
                ).forEach { imageView ->
                    ImageViewCompat.setImageTintList(
                        imageView,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                it.colorResourceId
                            )
                        )
                    )
                }
            }

            // Sets up the promo dialog, which stays hidden until its LaunchedEffect decides to
            // show it.
            showRuStoreDialog(view)

            // distinctUntilChanged drops consecutive repeats, so several null emissions in a row
            // mark activation and navigate back only once.
            viewModelProvider.subscriptionViewModel.payUpFrontSubscription.distinctUntilChanged().observe(
                viewLifecycleOwner
            ) { subscriptionInfo ->
                if (subscriptionInfo == null) {
                    preferenceManager.payUpFront2Activated()
                    viewModelProvider.navigationViewModel.goBack()
                }
            }

            // Registered after the subscription observers; it reacts only to FAILED requests.
            observePurchaseRequest(view)

            close.setOnClickListener {
                viewModelProvider.navigationViewModel.goBack()
            }

            subscribeButton.setOnClickListener {
                showSubscription()
            }

            // This observer sees every value, repeats included. Both %1 and %2 receive the price,
            // so a template "Pay %1, then %2" with price "4.99" becomes "Pay 4.99, then 4.99".
            viewModelProvider.subscriptionViewModel.payUpFrontSubscription.observe(viewLifecycleOwner) { subscription ->
                if (subscription != null) {
                    descriptionText.text = if (preferenceManager.language == "ru") {
                        stringDataSource.getString("subscriptionpayupfrontdescription")
                            .replace("%1", subscription.price)
                            .replace("%2", subscription.price)
                    } else {
                        stringDataSource.getString("subscriptionpayupfrontdescription")
                            .replace("%1", subscription.price)
                            .replace("%2", subscription.price)
                    }
                }
            }
        }
    }

    private fun observePurchaseRequest(view: View) {
        viewModelProvider.subscriptionViewModel.purchaseRequest.observe(viewLifecycleOwner) { request ->
            if (request == PurchaseRequestType.FAILED) {
                // The market name both selects which failure UI appears and fills the toast's
                // format argument.
                val flavor = PLAYSTORE_MARKET

                // Only RUSTORE_MARKET leads to the sign-in dialog; any other name shows a long
                // toast built from R.string.no_aviable_subscriptions.
                if (flavor == RUSTORE_MARKET) {
                    showNoAuthRuStoreDialog(view)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(
                            R.string.no_aviable_subscriptions,
                            flavor
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun showNoAuthRuStoreDialog(view: View) {
        // The !! makes a layout without this ComposeView throw NullPointerException here.
        val dialogContent = view.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!
        // The state is raised before setContent so the first composition already shows the dialog;
        // each call replaces the view's content.
        showRuStoreDialog.value = true
        dialogContent.setContent {
            if (showRuStoreDialog.value) {
                // Dismissing the dialog or opening the store clears the shared flag. Opening the
                // store sends ACTION_VIEW for RUSTORE_URL, restricted to RUSTORE_PACKAGE, in a new
                // task.
                RuStoreNotAuthDialog(
                    stringDataSource,
                    onDismiss = { showRuStoreDialog.value = false },
                    themeResId = themeResId,
                    onOpenRustore = {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(RUSTORE_URL))
                        intent.setPackage(RUSTORE_PACKAGE)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        showRuStoreDialog.value = false
                    }
                )
            }
        }
    }

    private fun showRuStoreDialog(view: View) {
        val dialogContent = view.findViewById<ComposeView>(R.id.ruStoreDialogPayUpFront)!!
        dialogContent.setContent {
            // Remembered per composition and starting false, so the dialog stays hidden until the
            // effect below sets it.
            val showDialog = remember { mutableStateOf(false) }

            if (showDialog.value) {
                // Subscribing starts the purchase through showSubscription before hiding the
                // dialog. Opening the store sends ACTION_VIEW for the store page through context,
                // which does nothing once the fragment has no context.
                RuStoreDialog(
                    stringsProvider = stringsProvider,
                    onDismiss = { showDialog.value = false },
                    onSubscribe = {
                        showSubscription()
                        showDialog.value = false
                    },
                    themeResId = themeResId,
                    onOpenRustore = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore")
                        )
                        context?.startActivity(intent)
                        showDialog.value = false
                    }
                )
            }

            // Keyed on Unit, so it runs once when this content enters composition: if the
            // preference asks for the dialog, it waits two seconds and then shows it.
            LaunchedEffect(Unit) {
                // A local Koin delegate that shadows the property of the same name and resolves on
                // first use.
                val preferenceManager: PreferenceManager by inject()

                if (preferenceManager.isNeedToShowRuStoreDialog()) {
                    delay(2.seconds)
                    showDialog.value = true
                }
            }
        }
    }

    private fun showSubscription() {
        // The view model is told about the pay-up-front offer before the purchase flow starts with
        // the host activity.
        viewModelProvider.subscriptionViewModel.onActivatePayUpFrontSubscription()
        viewModelProvider.subscriptionViewModel.purchaseSubscription(
            requireActivity()
        )
    }
}
