/*
 * Shows a full-screen bottom sheet that offers a subscription after a promo code is accepted.
 * onCreateDialog and onStart stretch the sheet and its window over the whole screen, and hiding it
 * by swipe or the close button calls dismissDialog on the promotion view model. onViewCreated
 * fills the texts from the string data source, picks a background image, applies theme colours and
 * opens a Compose store dialog whose subscribe action logs an event and starts the purchase. The
 * subscription view model's promoCodeSubscription LiveData fills the price text; once it reports
 * an active subscription, the sheet applies the promotion, dismisses itself and navigates to
 * Settings. A failed purchase request shows a toast or the store sign-in dialog.
 */
package com.cyrarex.recipes.feature.promocode

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentPromoCodeSubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.uiv2.dialogs.RuStorePromoCodeDialog
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.PurchaseRequestType
import com.cyrarex.recipes.uiv2.fragments.BottomSheetDialogFragmentBase
import com.cyrarex.recipes.utils.LocaleUtil
import org.koin.core.component.inject

private const val RUSTORE = "rustore"
/**
 * The sign-in intent is limited to this package, so only that store app can handle RUSTORE_URL.
 */
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE_MARKET = "RuStore"
private const val RUSTORE_URL = "rustore://auth/"

class PromoCodeSubscriptionBottomDialog : BottomSheetDialogFragmentBase() {

    companion object {
        /**
         * Names of images handed to pictureProducer; one is picked at random in each
         * onViewCreated, so with a single entry it is always that one, and an empty list would
         * throw NoSuchElementException.
         */
        val backgroundImages = listOf(
            "promo_code_background_1.jpg",
        )
    }

    /**
     * Keeps the colorResourceId of the latest theme for the Compose dialogs; the starting value is
     * used only until the theme observer delivers an item.
     */
    private var themeResId = 4
    private lateinit var binding: FragmentPromoCodeSubscriptionBinding
    val pictureProducer: IPictureProducer by inject()
    val preferenceManager: PreferenceManager by inject()
    private val stringsProvider: StringsDataSource by inject()
    private val localeUtil: LocaleUtil by inject()
    val eventLogger: IEventLogger by inject()
    /**
     * Compose state held outside any composition, so callbacks and showNoAuthRuStoreDialog can
     * switch the sign-in dialog on and off. It shares its name with the showRuStoreDialog
     * function; a call resolves to the function, while .value reaches this property.
     */
    private val showRuStoreDialog = mutableStateOf<Boolean>(false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The layout changes run in the show listener, where the design_bottom_sheet frame is
        // looked up; if it is not found the sheet keeps its default behaviour.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                // Full height with fit-to-contents off, zero offset and skipCollapsed makes the
                // sheet open expanded over the whole screen and go straight to hidden when dragged
                // down.
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.skipCollapsed = true
                behavior.isFitToContents = false
                behavior.expandedOffset = 0
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only the hidden state is reported, and it goes to the promotion view
                        // model rather than dismissing this fragment directly.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            viewModelProvider.promotionViewModel.dismissDialog()
                        }
                    }
                })
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromoCodeSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Stretches the dialog window as well as the sheet. It runs on every start, so the
            // size is applied again after the sheet returns from the background.
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Newlines are turned into <br> before HTML parsing, because HTML folds raw newlines into
        // spaces: "Save\nnow" shows on two lines. The caption strings are parsed without this
        // step.
        binding.promoCodeSubscriptionTitle.text =
            HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptionpromocodetitle")
                    .replace("\n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.captionText1.text =
            HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo1"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.captionText2.text =
            HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo2"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.captionText3.text =
            HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo3"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.captionText4.text =
            HtmlCompat.fromHtml(
                stringDataSource.getString("subscriptioncaptionpromo4"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        binding.subscribeButton.text = stringDataSource.getString("subscribebutton")

        pictureProducer.setImageTo(
            backgroundImages.random(),
            binding.promoCodeBackgroundImage
        )

        // The title and tick icons follow the theme colour, while all four captions always use
        // yellowTextAccent. The stored themeResId reaches a Compose dialog only when its content
        // is built.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { item ->
            themeResId = item.colorResourceId
            binding.promoCodeSubscriptionTitle.setTextColor(
                ContextCompat.getColor(requireContext(), item.colorResourceId)
            )
            binding.captionText1.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.yellowTextAccent)
            )
            binding.captionText2.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.yellowTextAccent)
            )
            binding.captionText3.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.yellowTextAccent)
            )
            binding.captionText4.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.yellowTextAccent)
            )
            binding.subscribeButton.setBackgroundResource(item.buttonBackgroundResourceId)
            listOf(
                binding.captionTick1,
                binding.captionTick2,
                binding.captionTick3,
                binding.captionTick4,
            ).forEach {
                ImageViewCompat.setImageTintList(
                    it,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            item.colorResourceId
                        )
                    )
                )
            }
        }

        // Called on each view creation, so the store dialog opens every time this sheet's view is
        // built.
        showRuStoreDialog(view)

        viewModelProvider.subscriptionViewModel.promoCodeSubscription
            .distinctUntilChanged().observe(viewLifecycleOwner) { subscription: SubscriptionModel? ->
                if (subscription?.isActive == true) {
                    viewModelProvider.promotionViewModel.applyPromotion()
                    viewModelProvider.promotionViewModel.dismissDialog()
                    (requireActivity() as MainActivity).goToNavigationPosition(NavigationPosition.Settings)
                }
            }

        // This second observer has no distinct filter and only updates the price text.
        observeSubscription()
        observePurchaseRequest(view)

        binding.close.setOnClickListener {
            viewModelProvider.promotionViewModel.dismissDialog()
        }
    }

    /**
     * Only FAILED requests get a response; other PurchaseRequestType values are ignored.
     */
    private fun observePurchaseRequest(view: View) =
        viewModelProvider.subscriptionViewModel.purchaseRequest.observe(viewLifecycleOwner) { request: PurchaseRequestType ->
            if (request == PurchaseRequestType.FAILED) {
                if (PLAYSTORE_MARKET == RUSTORE_MARKET) {
                    showNoAuthRuStoreDialog(view)
                } else {
                    // The market name is the format argument of the no_aviable_subscriptions
                    // string.
                    Toast.makeText(
                        requireContext(),
                        getString(
                            R.string.no_aviable_subscriptions,
                            PLAYSTORE_MARKET
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }

    private fun observeSubscription() {
        viewModelProvider.subscriptionViewModel.promoCodeSubscription.observe(viewLifecycleOwner) { subscription: SubscriptionModel? ->
            subscription?.let {
                // String.replace swaps every %1 and %2 in the template for the model's price; a
                // null model leaves the previous text in place.
                binding.descriptionText.text =
                    stringDataSource.getString("subscriptionpromocodedescription")
                        .replace(
                            "%1",
                            if (preferenceManager.language == "ru") it.price else it.price
                        )
                        .replace(
                            "%2",
                            it.price
                        )
            }
        }
    }

    /**
     * The event is logged first, then the view model is told about the promo code subscription,
     * and then the purchase flow starts with the host activity. In this file it is reached only
     * from the store dialog's subscribe action.
     */
    private fun showSubscription() {
        sendEvent()
        viewModelProvider.subscriptionViewModel.onActivatePromoCodeSubscription()
        viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
    }

    private fun sendEvent() {
        EventBuilder(EventType.PromoCodeOfferSubscribed)
            .setParam("promo_code", preferenceManager.getUsedPromoCode() ?: "")
            .logEventTo(eventLogger)
    }

    private fun showNoAuthRuStoreDialog(container: View) {
        // Each call sets new content on the ComposeView, and !! throws if the layout lacks it. The
        // dialog stays open until dismiss or the store action sets the state to false.
        container.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!.apply {
            showRuStoreDialog.value = true
            setContent {
                if (showRuStoreDialog.value) {
                    RuStoreNotAuthDialog(
                        stringsProvider = stringDataSource as StringsProvider,
                        onDismiss = remember(this@PromoCodeSubscriptionBottomDialog) {
                            {
                                showRuStoreDialog.value = false
                            }
                        },
                        themeResId = themeResId,
                        onOpenRustore = remember(this@PromoCodeSubscriptionBottomDialog) {
                            {
                                // The view intent for RUSTORE_URL is limited to RUSTORE_PACKAGE
                                // and sent in a new task; startActivity throws
                                // ActivityNotFoundException when no such app can handle it.
                                val intent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(RUSTORE_URL)
                                    )
                                intent.setPackage(RUSTORE_PACKAGE)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                                showRuStoreDialog.value = false
                            }
                        }
                    )
                }
            }
        }
    }

    private fun showRuStoreDialog(container: View) {
        container.findViewById<ComposeView>(R.id.ruStoreDialogPromoCode)!!.apply {
            setContent {
                // The open flag starts false and is set true by LaunchedEffect(Unit) after the
                // first composition, so the dialog shows a frame later. The effect does not run
                // again on recomposition, so once closed it stays closed until this function sets
                // new content.
                var ruStoreDialogOpen by remember { mutableStateOf(false) }
                if (ruStoreDialogOpen) {
                    RuStorePromoCodeDialog(
                        stringsProvider = stringsProvider as StringsProvider,
                        onDismiss = remember {
                            {
                                ruStoreDialogOpen = false
                            }
                        },
                        onSubscribe = remember(this@PromoCodeSubscriptionBottomDialog) {
                            {
                                showSubscription()
                                ruStoreDialogOpen = false
                            }
                        },
                        colorResourceId = themeResId,
                        onOpenStore = remember(this@PromoCodeSubscriptionBottomDialog) {
                            {
                                val intent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore")
                                    )
                                // context may be null once the fragment has detached, in which
                                // case no activity starts but the dialog still closes.
                                context?.startActivity(intent)
                                ruStoreDialogOpen = false
                            }
                        }
                    )
                }
                LaunchedEffect(Unit) {
                    ruStoreDialogOpen = true
                }
            }
        }
    }
}
