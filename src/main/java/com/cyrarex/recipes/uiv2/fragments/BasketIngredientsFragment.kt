/*
 * Shows the basket's ingredients, with an empty-state placeholder, and lets the user add
 * ingredients, clear the basket after confirming, share the list as plain text and order groceries
 * through the configured store integration. onCreateView inflates the binding that every later
 * step reads. onViewCreated then sets the localized texts, observes the settings theme and the
 * basket's category list, attaches the adapter and wires the click handlers. The category list
 * decides which views are visible and whether ordering is offered. Ordering runs through a Compose
 * confirmation dialog whose colour comes from the theme observer by way of themeResId.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onShow
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2BasketIngredientsBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientsRecyclerAdapter
import com.cyrarex.recipes.uiv2.dialogs.DialogScreen
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.StoreOrderIntegrationProviderType
import com.cyrarex.recipes.utils.LocaleUtil
import org.koin.core.component.inject

class BasketIngredientsFragment : MainActivityDirectFragment() {

    /**
     * Assigned in onCreateView; any access before that, such as from the Compose LaunchedEffect,
     * would throw because the property is lateinit.
     */
    lateinit var binding: FragmentV2BasketIngredientsBinding

    override val showBottomNavigationView: Boolean = true
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_basket

    private val stringsProvider: StringsDataSource by inject()
    private val localeUtil: LocaleUtil by inject()

    /**
     * Holds the theme colour resource id last delivered by the settings theme observer and is
     * passed to DialogScreen. Until the first theme emission, the dialog gets this initial value.
     */
    private var themeResId: Int = 4

    /**
     * Builds the order from every category except the one with id "inthebasket". For example,
     * categories A (2 ingredients), inthebasket (3) and B (1) give an order list of 3. It then
     * dispatches on the store provider type.
     */
    private fun orderGroceries() {
        // The !! throws if the list is null. The only caller is the dialog's confirm action, whose
        // button is shown only while the list is non-empty.
        val ingredientsList = viewModelProvider.basketViewModel.ingredientsCategoryList.value!!
            .filter { it.id != "inthebasket" }
            .flatMap { it.ingredients }
        viewModelProvider.basketViewModel.ingredientsOrderList.value = ingredientsList

        when (viewModelProvider.basketViewModel.storeOrderIntegrationProviderType) {
            StoreOrderIntegrationProviderType.Northfork -> {
                goToNavigationPosition(NavigationPosition.NorthforkWidget)
            }
            StoreOrderIntegrationProviderType.PortalStoreOrder -> {
                // The view model calls back with a list URL, which is opened with a VIEW intent.
                viewModelProvider.basketViewModel.orderGroceries { listUrl ->
                    startActivity(Intent("android.intent.action.VIEW", Uri.parse(listUrl)))
                }
            }
            StoreOrderIntegrationProviderType.None -> Unit
        }
        // Logged for every provider type, including None, where nothing else happens.
        EventBuilder(EventType.OrderGroceriesOpened).logEventTo(eventLogger)
    }

    private fun showDialog(rootView: View) {
        rootView.findViewById<ComposeView>(R.id.dialogView)!!.apply {
            setContent {
                // remember keeps the flag across recompositions, and changing it recomposes the
                // dialog in or out.
                val showDialog = remember { mutableStateOf(false) }
                val message = stringsProvider.getString(Strings.ORDER_GROCERIES_MESSAGE)
                if (showDialog.value) {
                    DialogScreen(
                        stringsProvider = stringsProvider,
                        message = message,
                        onDismiss = { showDialog.value = false },
                        onConfirm = {
                            orderGroceries()
                            showDialog.value = false
                        },
                        colorResourceId = themeResId,
                    )
                }
                // LaunchedEffect(Unit) runs once when the content enters composition, so the
                // classic button listener is installed a single time and always toggles this same
                // state object.
                LaunchedEffect(Unit) {
                    // The order button opens the confirmation dialog
                    binding.orderGroceriesButton.setOnClickListener { showDialog.value = true }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2BasketIngredientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = stringDataSource.getString("basket")
        binding.addIngredientButton.text = stringDataSource.getString("addingredient")
        binding.addIngredientBtn.text = stringDataSource.getString("addingredient")
        binding.emptyBasketCaptionImageView.text = stringDataSource.getString("emptybaskettext")
        val basketIngredientAdapter = BasketIngredientsRecyclerAdapter(this, viewModelProvider.basketViewModel)
        // Each theme emission updates both the dialog colour and the order button background.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            themeResId = it.colorResourceId
            binding.orderGroceriesButton.setBackgroundResource(it.buttonBackgroundResourceId)
        }
        viewModelProvider.basketViewModel.apply {
            ingredientsCategoryList.observe(viewLifecycleOwner) {
                // A null or empty list hides the add, clear and list views and shows the
                // placeholder; otherwise the reverse.
                if (it.isNullOrEmpty()) {
                    listOf(binding.addIngredientBtn, binding.clearAllBtn, binding.basketIngredientListRecycleView)
                        .forEach { view -> view.visibility = View.GONE }
                    binding.emptyBasketPlaceholder.visibility = View.VISIBLE
                } else {
                    listOf(binding.addIngredientBtn, binding.clearAllBtn, binding.basketIngredientListRecycleView)
                        .forEach { view -> view.visibility = View.VISIBLE }
                    binding.emptyBasketPlaceholder.visibility = View.GONE
                }

                // Ordering is offered only when the list has items and a store provider other than
                // None is configured. The scroll placeholder follows the button's visibility.
                val shouldShowGroceriesOrder = it?.isNotEmpty() == true &&
                    viewModelProvider.basketViewModel.storeOrderIntegrationProviderType != StoreOrderIntegrationProviderType.None
                listOf(binding.orderGroceriesButton, binding.orderGroceriesScrollPlaceholder).forEach {
                    it.visibility = if (shouldShowGroceriesOrder) View.VISIBLE else View.GONE
                }
            }
        }
        binding.basketIngredientListRecycleView.adapter = basketIngredientAdapter
        binding.basketIngredientListRecycleView.layoutManager = LinearLayoutManager(requireContext())

        // Must run after the binding exists, because the dialog's effect attaches a listener to
        // binding.orderGroceriesButton.
        showDialog(view)

        // Both add-ingredient buttons lead to the same ingredient search screen.
        listOf(binding.addIngredientBtn, binding.addIngredientButton).forEach {
            it.setOnClickListener { goToNavigationPosition(NavigationPosition.BasketIngredientSearch) }
        }

        binding.clearAllBtn.text = stringDataSource.getString("clearbasket")
        binding.clearAllBtn.setOnClickListener {
            val title = stringDataSource.getString("remove")
            val message = stringDataSource.getString("clearbaskettext")
            val buttonLabel = stringDataSource.getString("clearbasket")
            val cancelLabel = stringDataSource.getString("Cancel")

            // The !! throws if the settings theme has no value yet when the clear button is
            // tapped.
            val color = ContextCompat.getColor(
                requireContext(),
                viewModelProvider.settingsViewModel.theme.value!!.colorResourceId,
            )

            MaterialDialog(requireContext()).show {
                // The button colours are applied in onShow, once the dialog's action buttons
                // exist.
                onShow {
                    getActionButton(WhichButton.NEGATIVE).updateTextColor(color)
                    getActionButton(WhichButton.POSITIVE).updateTextColor(color)
                }
                title(text = title)
                message(text = message)
                positiveButton(text = buttonLabel) {
                    // The basket is cleared only on the positive button; cancelling does nothing.
                    viewModelProvider.basketViewModel.clearAllIngredients()
                }
                negativeButton(text = cancelLabel)
            }
        }

        binding.orderGroceriesButton.text = stringDataSource.getString("orderfood")
        binding.shareListImageView.setOnClickListener {
            val header = stringDataSource.getString("sharerecipetext")
            // The app locale and the localized header are passed to the view model, which builds
            // the shared text.
            val appLocale = localeUtil.getAppLocale()
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, viewModelProvider.basketViewModel.buildShareString(appLocale, header))
                type = "text/plain"
            }
            // The chooser is created with a null title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }
}
