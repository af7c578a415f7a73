/*
 * Shows an annual-offer subscription screen: HTML captions, a random background, theme-coloured
 * text and ticks, and a price line built from the annual subscription data. When an annual sku
 * becomes Paid and no activation is recorded, it records activation in PreferenceManager and
 * navigates back. Once activation is recorded, any distinct emission of the offer also navigates
 * back. The subscribe button and the dialog's subscribe action both mark the annual offer and then
 * start the purchase on the host activity. Two Compose dialogs live in ComposeViews from the
 * layout, and both receive themeResId, which the theme observer keeps updated.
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
import com.cyrarex.recipes.databinding.FragmentAnnualOfferSubscriptionBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.dialogs.RuStoreDialog
import com.cyrarex.recipes.uiv2.dialogs.RuStoreNotAuthDialog
import com.cyrarex.recipes.uiv2.viewmodels.PurchaseRequestType
import com.cyrarex.recipes.utils.LocaleUtil
import org.koin.core.component.inject

private const val RUSTORE_MARKET = "RuStore"
private const val PLAYSTORE_MARKET = "Play Store"
private const val RUSTORE = "rustore"
private const val GOOGLE_STORE = "google"
private const val RUSTORE_PACKAGE = "ru.vk.store"
private const val RUSTORE_URL = "rustore://auth/"

class AnnualOfferSubscriptionFragment : MainActivityDirectFragment() {

    val pictureProducer: IPictureProducer by inject()
    val preferenceManager: PreferenceManager by inject()

    private val stringsProvider: StringsDataSource by inject()
    /**
     * This state is held by the fragment rather than remembered inside the composition, so
     * showNoAuthRuStoreDialog can set it from outside and the dialog callbacks can clear it.
     */
    private val showRuStoreNoAuthDialog = mutableStateOf(false)
    /**
     * The dialogs read this value when they compose, and each theme emission replaces it with the
     * theme's colour resource.
     */
    private var themeResId = 4
    internal lateinit var binding: FragmentAnnualOfferSubscriptionBinding
    internal val localeUtil: LocaleUtil by inject()

    companion object {
        val backgroundImages = listOf<String>(
            "offer_annual_background_1.jpg",
            "offer_annual_background_2.jpg"
        )

        fun newInstance(): AnnualOfferSubscriptionFragment {
            return AnnualOfferSubscriptionFragment()
        }
    }

    override val showBottomNavigationView: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnnualOfferSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Newlines become <br> because HTML parsing collapses raw line breaks into spaces, which
        // would put a multi-line title on one line.
        val title = stringDataSource.getString("subscriptionannualoffertitle").replace("\n", "<br>")
        binding.titleTextView.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.captionText1.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptioncaptionpromo1"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.captionText2.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptioncaptionpromo2"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.captionText3.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptioncaptionpromo3"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.captionText4.text = HtmlCompat.fromHtml(stringDataSource.getString("subscriptioncaptionpromo4"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscribeButton.text = stringDataSource.getString("activate")
        // A random pick from backgroundImages, so the background can differ each time the view is
        // recreated.
        pictureProducer.setImageTo(backgroundImages.random(), binding.backgroundImage)

        // Runs on every theme change. The title and the four ticks follow the theme colour, while
        // the captions always use the fixed yellow accent.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            themeResId = it.colorResourceId
            binding.titleTextView.setTextColor(ContextCompat.getColor(requireContext(), it.colorResourceId))
            binding.captionText1.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowTextAccent))
            binding.captionText2.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowTextAccent))
            binding.captionText3.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowTextAccent))
            binding.captionText4.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowTextAccent))
            binding.subscribeButton.setBackgroundResource(it.buttonBackgroundResourceId)
            listOf(binding.captionTick1, binding.captionTick2, binding.captionTick3, binding.captionTick4).forEach { image ->
                ImageViewCompat.setImageTintList(
                    image,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.colorResourceId))
                )
            }
        }

        // Only sets up the dialog's content; the dialog opens only after its launched effect finds
        // the SIM country "ru".
        showRuStoreDialog(view)

        // Equal consecutive offer values are skipped. On each distinct value, the screen closes if
        // the offer was ever activated.
        viewModelProvider.subscriptionViewModel.annualOfferSubscription.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (preferenceManager.isAnnualOfferEverActivated()) {
                viewModelProvider.navigationViewModel.goBack()
            }
        }

        // Closes the screen only when three things hold: the status is Paid, the active sku is one
        // of the two annual ids, and no earlier activation is recorded. Recording the flag first
        // means a later Paid emission does not record or navigate again.
        viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner) {
            if (it == SubscriptionActiveStatus.Paid) {
                val activeSku = viewModelProvider.subscriptionViewModel.activeSubscription.value?.sku
                if (listOf("mrpremium_annually", "mrpremium_annual_offer").contains(activeSku)
                    && !preferenceManager.isAnnualOfferEverActivated()) {
                    preferenceManager.annualOfferActivated()
                    viewModelProvider.navigationViewModel.goBack()
                }
            }
        }

        observePurchaseRequest(view)

        binding.close.setOnClickListener {
            viewModelProvider.navigationViewModel.goBack()
        }

        // showSubscription makes the same two calls in the same order.
        binding.subscribeButton.setOnClickListener {
            viewModelProvider.subscriptionViewModel.onActivateAnnualOfferSubscription()
            viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
        }

        // Prefers basePrice and falls back to price. A null offer yields nulls, which
        // setDescriptionPrice ignores, so the existing text stays.
        viewModelProvider.subscriptionViewModel.annualOfferSubscription.observe(viewLifecycleOwner) {
            val discount = it?.economy
            val price = it?.basePrice ?: it?.price
            setDescriptionPrice(this, binding, discount, price)
        }

        // This is a fallback used while the offer is still null: it takes the first list entry
        // with either annual sku. Once the offer holds a value, list updates no longer touch the
        // description.
        viewModelProvider.subscriptionViewModel.subscriptionList.observe(viewLifecycleOwner) { list ->
            if (viewModelProvider.subscriptionViewModel.annualOfferSubscription.value == null) {
                val subscription = list?.firstOrNull {
                    it.sku == "mrpremium_annually" ||
                            it.sku == "mrpremium_annual_offer"
                }
                val discount = subscription?.economy
                val price = subscription?.basePrice ?: subscription?.price
                setDescriptionPrice(this, binding, discount, price)
            }
        }
    }

    /**
     * Writes the description only when both discount and price are non-null. For the SIM country
     * "ru", a separate template takes only the price as %1. Otherwise %1 gets the discount and %2
     * the price: for example, discount "40%" and price "9.99" turn "Save %1, pay %2" into "Save
     * 40%, pay 9.99".
     */
    private fun setDescriptionPrice(
        fragment: AnnualOfferSubscriptionFragment,
        binding: FragmentAnnualOfferSubscriptionBinding,
        discount: String?,
        price: String?
    ) {
        Log.d("PRICEEEE", "$discount $price")
        if (price != null && discount != null) {
            val str = fragment.stringDataSource.getString("subscriptionannualofferdescription")
            if (fragment.localeUtil.getSimCountry() == "ru") {
                val strru =
                    fragment.stringDataSource.getString("subscriptionannualofferdescriptionru")
                val resultru = strru.replace("%1", price)
                binding.descriptionText.text = resultru
            } else {
                val resultru = str.replace("%1", discount).replace("%2", price)
                binding.descriptionText.text = resultru
            }
        }
    }

    private fun observePurchaseRequest(view: View) {
        // Only FAILED is handled. The branch compares the two market-name constants, and the toast
        // branch passes PLAYSTORE_MARKET into the string resource.
        viewModelProvider.subscriptionViewModel.purchaseRequest.observe(viewLifecycleOwner) {
            when (it) {
                PurchaseRequestType.FAILED -> {
                    if (PLAYSTORE_MARKET == RUSTORE_MARKET) {
                        showNoAuthRuStoreDialog(view)
                    } else {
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
                else -> {}
            }
        }
    }

    private fun showNoAuthRuStoreDialog(view: View) {
        // The layout must contain this ComposeView, or the !! throws. setContent replaces any
        // earlier content, and the dialog stays shown while the fragment-level flag is true.
        val composeView = view.findViewById<ComposeView>(R.id.ruStoreNoAuthDialog)!!
        showRuStoreNoAuthDialog.value = true
        composeView.setContent {
            if (showRuStoreNoAuthDialog.value) {
                // The open action starts RUSTORE_URL in the store's package as a new task, then
                // hides the dialog; dismissing also clears the flag.
                RuStoreNotAuthDialog(
                    stringDataSource as StringsProvider,
                    onDismiss = {
                        showRuStoreNoAuthDialog.value = false
                    },
                    themeResId,
                    onOpenRustore = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(RUSTORE_URL)
                        )
                        intent.setPackage(RUSTORE_PACKAGE)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        showRuStoreNoAuthDialog.value = false
                    }
                )
            }
        }
    }

    private fun showRuStoreDialog(view: View) {
        val composeView = view.findViewById<ComposeView>(R.id.ruStoreDialogSubscription)!!

        composeView.setContent {
            // This state is remembered inside the composition, so only the dialog's own callbacks
            // and the effect below can change it.
            val showRuStoreDialog = remember { mutableStateOf(false) }

            if (showRuStoreDialog.value) {
                // The cast requires the injected strings source to be a StringsProvider. The open
                // action goes through the nullable context, so it does nothing once the fragment
                // is detached.
                RuStoreDialog(
                    stringsProvider as StringsProvider,
                    onDismiss = {
                        showRuStoreDialog.value = false
                    },
                    onSubscribe = {
                        showSubscription()
                        showRuStoreDialog.value = false
                    },
                    themeResId,
                    onOpenRustore = {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.rustore.ru/catalog/app/com.cyrarex.recipes.rustore")
                        )
                        context?.startActivity(intent)
                        showRuStoreDialog.value = false
                    }
                )
            }

            // The Unit key runs the effect once when the content enters composition, so a
            // dismissed dialog is not reopened while this content stays composed.
            LaunchedEffect(Unit) {
                if (localeUtil.getSimCountry() == "ru") {
                    showRuStoreDialog.value = true
                }
            }
        }

    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    internal fun showSubscription() {
        viewModelProvider.subscriptionViewModel.onActivateAnnualOfferSubscription()
        viewModelProvider.subscriptionViewModel.purchaseSubscription(requireActivity())
    }
}
