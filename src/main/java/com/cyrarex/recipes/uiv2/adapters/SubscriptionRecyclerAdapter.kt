/*
 * Lists the available subscriptions in a bottom sheet, each with its title, price, an optional
 * savings line and a tick. Three LiveData in the view models drive it: the subscription list and
 * the selected SKU trigger a full rebind, and the theme supplies the accent colour. Selection
 * works only while no subscription is active. Then a click stores the SKU in the subscription view
 * model, whose observer rebinds the list so the tick moves. Once any subscription is active, the
 * list turns read-only: the active item is ticked in the theme colour and the others are greyed
 * out.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2SubscriptionBinding
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel
import com.cyrarex.recipes.datasource.model.ThemeModel
import com.cyrarex.recipes.uiv2.fragments.BottomSheetDialogFragmentBase

class SubscriptionRecyclerAdapter(val dialogFragmentBase: BottomSheetDialogFragmentBase) :
    RecyclerView.Adapter<SubscriptionRecyclerAdapter.SubscriptionViewHolder>() {

    /**
     * Set only by the theme observer and read during every bind, so the theme LiveData must have
     * emitted before the first row is bound.
     */
    protected lateinit var theme: ThemeModel

    var subscriptionList: List<SubscriptionModel> = emptyList()

    init {
        dialogFragmentBase.viewModelProvider.subscriptionViewModel.subscriptionList.observe(dialogFragmentBase.viewLifecycleOwner) {
            subscriptionList = it
            notifyDataSetChanged()
        }
        dialogFragmentBase.viewModelProvider.subscriptionViewModel.selectedSubscriptionSku.observe(dialogFragmentBase.viewLifecycleOwner) {
            notifyDataSetChanged()
        }
        dialogFragmentBase.viewModelProvider.settingsViewModel.theme.observe(dialogFragmentBase.viewLifecycleOwner) {
            theme = it
        }
    }

    /**
     * The period is matched as an ISO 8601 duration: "P1Y" uses the yearly template and "P1M" the
     * monthly one. For any other period the template is empty, so the result is an empty string.
     * "%1" in the template is replaced by the price.
     */
    private fun getPriceAsString(model: SubscriptionModel): String {
        val template = when (model.period) {
            "P1Y" -> dialogFragmentBase.stringDataSource.getString("yearlysubscriptionpricetemplate")
            "P1M" -> dialogFragmentBase.stringDataSource.getString("monthlysubscriptionpricetemplate")
            else -> ""
        }
        return template.replace("%1", model.price)
    }

    /**
     * Returns true only when no subscription is active, which also holds for an empty list.
     */
    private fun isEnabled() = subscriptionList.all { !it.isActive }

    override fun getItemCount() = subscriptionList.size

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val subscription = subscriptionList[position]

        holder.subscriptionTitleTextView.text = subscription.description
        holder.subscriptionPriceTextView.text = getPriceAsString(subscription)
        // Yearly prices are drawn with a strike-through.
        if (subscription.period == "P1Y")
            holder.subscriptionPriceTextView.paintFlags = holder.subscriptionPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The tick is shown for the selected SKU while selection is possible, or for the active
        // subscription once one is active.
        holder.subscriptionSelectorImageView.setImageResource(
            if ((subscription.sku == dialogFragmentBase.viewModelProvider.subscriptionViewModel.selectedSubscriptionSku.value && isEnabled())
                || (subscription.isActive && !isEnabled()))
                R.drawable.ic_v2_meal_plan_create_tick_selected
            else
                R.drawable.ic_v2_meal_plan_create_tick_unchecked
        )
        // Non-active items are greyed out only when some other subscription is active; otherwise
        // they use the theme colour.
        ImageViewCompat.setImageTintList(
            holder.subscriptionSelectorImageView,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    dialogFragmentBase.requireContext(),
                    if (!isEnabled() && !subscription.isActive) R.color.disabledSubscriptionBorder else theme.colorResourceId
                )
            )
        )
        val colorResourceId = if (!isEnabled() && !subscription.isActive) R.color.disabledSubscriptionBorder else theme.colorResourceId

        // The stroke width (2) and corner radius (40) are raw pixels, because GradientDrawable
        // does not scale them by density.
        holder.subscriptionContainer.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(dialogFragmentBase.requireContext(), R.color.colorBackgroundLight));
            setStroke(2, dialogFragmentBase.requireContext().getColor(colorResourceId));
            cornerRadius = 40F;
        }

        // The savings line appears only for yearly plans that have a non-empty basePrice while no
        // subscription is active, so the `!!` below cannot fail.
        if (subscription.basePrice.isNullOrEmpty() || !isEnabled() || subscription.period != "P1Y") {
            holder.subscriptionEconomyTextView.visibility = View.GONE
        } else {
            holder.subscriptionEconomyTextView.setTextColor(
                ContextCompat.getColor(
                    dialogFragmentBase.requireContext(),
                    theme.colorResourceId
                )
            )
            holder.subscriptionEconomyTextView.visibility = View.VISIBLE
            holder.subscriptionEconomyTextView.text = dialogFragmentBase.stringDataSource
                .getString("yearlysubscriptionpricetemplate")
                .replace("%1", subscription.basePrice!!)
        }

        // Clearing the listener is needed because holders are recycled, and a listener from an
        // earlier bind would otherwise stay attached.
        if (isEnabled()) {
            holder.subscriptionContainer.setOnClickListener {
                dialogFragmentBase.viewModelProvider.subscriptionViewModel.setSelectedSubscriptionSku(subscription.sku)
            }
        } else {
            holder.subscriptionContainer.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding = ListitemV2SubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SubscriptionViewHolder(binding)
    }

    class SubscriptionViewHolder(binding: ListitemV2SubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val subscriptionContainer: RelativeLayout = binding.subscriptionContainer
        val subscriptionTitleTextView: AppCompatTextView = binding.subscriptionTitle
        val subscriptionPriceTextView: AppCompatTextView = binding.subscriptionPrice
        val subscriptionSelectorImageView: AppCompatImageView = binding.subscriptionSelectorImageView
        val subscriptionEconomyTextView: AppCompatTextView = binding.subscriptionEconomy
    }
}
