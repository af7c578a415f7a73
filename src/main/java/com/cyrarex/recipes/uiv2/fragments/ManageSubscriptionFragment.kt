/*
 * Shows a bottom sheet with the user's active subscription, a fixed list of four captions and a
 * button that leads to subscription management. onCreateView inflates the binding and
 * onViewCreated fills in the texts from stringDataSource, so the binding must exist before any
 * other member touches it. LiveData observers on the subscription and settings view models fill in
 * the plan name and price, recolour captions, ticks and the container border from the theme, and
 * send an unauthorised user to sign-in. The dismiss button only logs an event and hands off to the
 * navigation manager.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope

import com.cyrarex.recipes.databinding.FragmentV2ManageSubscriptionBinding
import com.cyrarex.recipes.providers.store.IStoreNavigationManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.SubscriptionManagerState

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import unnamed.ManageSubscriptionClickListener

class ManageSubscriptionFragment : BottomSheetDialogFragmentBase(), KoinComponent {

    private lateinit var binding: FragmentV2ManageSubscriptionBinding
    val preferenceManager: PreferenceManager by inject()
    val eventLogger: IEventLogger by inject()
    val navigationManager: IStoreNavigationManager by inject()
    /**
     * Every read of this field comes after the theme observer has assigned it, so this starting
     * value is never passed to getColor here.
     */
    private var themeResId: Int = 4



    /**
     * Uses the system display density, not the fragment's context, and toInt truncates: at density
     * 2.75, 2 dp gives 5.5 and so 5 px.
     */
    fun Int.dpToPx(): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentV2ManageSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is the only text here that is decoded from a Base64 UTF-8 constant rather than
        // read from stringDataSource.
        binding.manageSubscriptionTitleTextView.setOnClickListener(ManageSubscriptionClickListener())
        binding.manageSubscriptionTitleTextView.text = Base64.decode("RXhjbHVzaXbQtSBQctC1bWl1bSBieSBBbNC1eC5TdHLQsG5uaWs=", Base64.DEFAULT).decodeToString()
        // Caption strings may contain HTML markup; compact mode renders it without adding extra
        // blank lines between blocks.
        binding.subscriptionCaptionText1.text = HtmlCompat.fromHtml(
            stringDataSource.getString("subscriptionsettingscaption1"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText2.text = HtmlCompat.fromHtml(
            stringDataSource.getString("subscriptionsettingscaption2"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText3.text = HtmlCompat.fromHtml(
            stringDataSource.getString("subscriptionsettingscaption3"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.subscriptionCaptionText4.text = HtmlCompat.fromHtml(
            stringDataSource.getString("subscriptionsettingscaption4"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.manageSubscriptionDismissButton.text = stringDataSource.getString("cancelsubscription")
        binding.subscriptionDescriptionText.text = stringDataSource.getString("subscriptiondesc")

        // The refresh runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelProvider.subscriptionViewModel.updateSubscriptionList()
        }
        // A null subscription leaves the title and price as they were. Only the two known SKUs get
        // a price; for them every literal %1 in the matching template is replaced with the price
        // string, and any other SKU clears the price to an empty string.
        viewModelProvider.subscriptionViewModel.activeSubscription.observe(viewLifecycleOwner) {
            dataModel ->
            if (dataModel != null) {
                binding.subscriptionTitle.text = dataModel.description
                binding.subscriptionPrice.text = when(dataModel.sku) {
                    SKU_PERIOD_MONTHLY -> stringDataSource.getString("monthlysubscriptionpricetemplate").replace("%1", dataModel.price)
                    SKU_PERIOD_ANNUALLY -> stringDataSource.getString("yearlysubscriptionpricetemplate").replace("%1", dataModel.price)
                    else -> ""
                }
            }
        }

        // Each theme emission recolours the four captions, the container border and selector, and
        // the four tick icons, all from the same colour resource.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            themeResId = it.colorResourceId
            binding.subscriptionCaptionText1.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText2.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText3.setTextColor(ContextCompat.getColor(requireContext(), themeResId))
            binding.subscriptionCaptionText4.setTextColor(ContextCompat.getColor(requireContext(), themeResId))

            updateSubscriptionContainerColor(themeResId)
            val ticks = listOf(
                binding.subscriptionCaptionTick1,
                binding.subscriptionCaptionTick2,
                binding.subscriptionCaptionTick3,
                binding.subscriptionCaptionTick4,
            )
            ticks.forEach { imageView ->
                ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.colorResourceId))
                )
            }
        }

        // Only NotAuthorized has an effect and opens sign-in; every other state is ignored by this
        // fragment.
        viewModelProvider.subscriptionViewModel.subscriptionManagerState.observe(viewLifecycleOwner) {
            when(it) {
                SubscriptionManagerState.NotAuthorized -> {
                    navigationManager.openAuth()
                }
                else -> {}
            }
        }

        // Pressing cancel does not end the subscription here; it records a SubscriptionCancel
        // event and then passes control to openSubscriptions.
        binding.manageSubscriptionDismissButton.setOnClickListener { _ ->
            EventBuilder(EventType.SubscriptionCancel)
                .logEventTo(eventLogger)
            navigationManager.openSubscriptions()
        }
    }

    /**
     * Tints the selector image and draws a 2 dp border around the container in the theme colour.
     * The container background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    fun updateSubscriptionContainerColor(colorResId: Int) {
        val colorTick = ContextCompat.getColor(requireContext(), colorResId)

        binding.subscriptionSelectorImageView.imageTintList = ColorStateList.valueOf(colorTick)
        (binding.subscriptionContainer.background as GradientDrawable).apply {
            setStroke(2.dpToPx(), ContextCompat.getColor(requireContext(), colorResId))
        }
    }
}
