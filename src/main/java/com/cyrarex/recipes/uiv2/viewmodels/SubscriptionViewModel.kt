/*
 * Loads subscription offers from ISubscriptionManager and exposes them, plus the chosen SKU and
 * the active status, as LiveData for the UI. updateSubscriptionList fetches the list off the main
 * thread, then splits it into regular and promo entries. Two mediators built in init derive
 * activeSubscription (list plus selected SKU) and isSubscriptionActive (list plus manager status).
 * The manager's SKU-change listener refreshes the list, records first activations in preferences
 * and logs purchases. The activate methods only change selectedSubscriptionSku, which
 * purchaseSubscription later reads.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrarex.recipes.mvvm.SingleLiveEvent
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.storage.subscription.SubscriptionManagerState
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(
    context: Application,
    val subscriptionManager: ISubscriptionManager,
    val preferenceManager: PreferenceManager,
    val eventLogger: IEventLogger,
) : AndroidViewModel(context) {

    /**
     * Holds only entries whose isPromo is false; promo entries go to the dedicated LiveData below.
     */
    val subscriptionList = MutableLiveData<List<SubscriptionModel>>()

    val promoSubscription = MutableLiveData<SubscriptionModel>()

    val isSubscriptionActive = MediatorLiveData<SubscriptionActiveStatus>()

    val subscriptionManagerState = MutableLiveData<SubscriptionManagerState>()

    val subscriptionSource = MutableLiveData<SubscriptionSource>()

    /**
     * The init mediator subscribes to the object held here at construction, so assigning a new
     * MutableLiveData to this var would detach it from activeSubscription.
     */
    var selectedSubscriptionSku: MutableLiveData<String> = MutableLiveData<String>()

    val payUpFrontSubscription = MutableLiveData<SubscriptionModel>()

    val annualOfferSubscription = MutableLiveData<SubscriptionModel>()

    val promoCodeSubscription = MutableLiveData<SubscriptionModel>()

    /**
     * Assigned once in init and recomputed whenever the list or the selected SKU changes; holds
     * null when the selected SKU is not in the non-promo list.
     */
    val activeSubscription: MediatorLiveData<SubscriptionModel>

    // Subscription activating state
    val purchaseRequest = SingleLiveEvent<PurchaseRequestType>()

    private fun updateActiveSubscription(
        data1: MediatorLiveData<SubscriptionModel>,
        subscriptions: List<SubscriptionModel>,
        newSubscriptionSku: String?
    ) {
        // A null SKU, or one missing from the list, yields null rather than keeping the previous
        // value.
        data1.value = subscriptions.firstOrNull { it.sku == newSubscriptionSku }
    }

    fun onActivateAnnualOfferSubscription() {
        // Fallback chain: the prepared annual offer, then the offer SKU in the non-promo list,
        // then the plain annual SKU. If none exists, the method returns and leaves the current
        // selection unchanged.
        var activeSubscription = annualOfferSubscription.value ?: subscriptionList.value
            ?.firstOrNull() { it.sku == "mrpremium_annual_offer" }
            ?: subscriptionList.value?.firstOrNull() { it.sku == "mrpremium_annually" }
            ?: return
        selectedSubscriptionSku.value = activeSubscription.sku
    }

    fun onActivatePayUpFrontSubscription() {
        // If no pay-up-front offer was prepared, this sets the selection to null, and
        // purchaseSubscription will then report FAILED.
        selectedSubscriptionSku.value = payUpFrontSubscription.value?.sku
    }

    fun onActivatePromoCodeSubscription() {
        selectedSubscriptionSku.value = promoCodeSubscription.value?.sku
    }

    fun onActivatePromoSubscription() {
        selectedSubscriptionSku.value = promoSubscription.value?.sku
    }

    fun purchaseSubscription(activity: Activity) {
        val selectedSku = selectedSubscriptionSku.value
        // A null selection is reported through purchaseRequest instead of calling the manager.
        if (selectedSku == null) {
            purchaseRequest.value = PurchaseRequestType.FAILED
            return
        }
        // Runs in a new scope that is not tied to viewModelScope, so clearing the view model does
        // not cancel the call. This method does not observe the purchase outcome.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                subscriptionManager.purchaseSubscription(activity, selectedSku)
            }
        }
    }

    fun setSelectedSubscriptionSku(sku: String) {
        selectedSubscriptionSku.value = sku
    }

    init {
        // Creating activeSubscription mediator (combines selected subs sku and list of subscriptions)
        val activeSubscriptionMediator = MediatorLiveData<SubscriptionModel>()
        // The local copies keep the latest value of each source, because each mediator callback
        // receives only the value of the source that changed. The local var shadows the field of
        // the same name.
        var subscriptions = listOf<SubscriptionModel>()
        var selectedSubscriptionSku: String? = null

        activeSubscriptionMediator.addSource(subscriptionList) {
            subscriptions = it ?: listOf()
            updateActiveSubscription(activeSubscriptionMediator, subscriptions, selectedSubscriptionSku)
        };

        activeSubscriptionMediator.addSource(this.selectedSubscriptionSku) {
            selectedSubscriptionSku = it
            updateActiveSubscription(activeSubscriptionMediator, subscriptions, selectedSubscriptionSku)
        };

        activeSubscription = activeSubscriptionMediator

        // Creating isSubscriptionActive mediator (combines active status from subscription manager and list of subs)
        isSubscriptionActive.addSource(subscriptionList) {
            // Any active entry in the list forces Paid; otherwise the status reported by the
            // manager is used. A null list also falls back to the manager.
            if (it?.any { sub -> sub.isActive } == true) {
                isSubscriptionActive.postValue(SubscriptionActiveStatus.Paid)
            } else {
                isSubscriptionActive.postValue(subscriptionManager.subscriptionActive)
            }
        }

        // Updating subscription list when init is done
        viewModelScope.launch {
            // Runs on the main dispatcher of viewModelScope, which updateSubscriptionList needs
            // because it sets LiveData values directly.
            updateSubscriptionList()
        }

        // Subscribing and handling listener for changing subscription
        subscriptionManager.onActiveSkuChangedListener = { newSubscriptionSku ->
            // Setting new list of subscription
            // (it will also implicitly set isSubscriptionActive, because it has mediator to subscription list)
            viewModelScope.launch {
                updateSubscriptionList()
            }
            if (newSubscriptionSku != null) {
                // Remember particular subscription is activated

                if (!preferenceManager.isTrialPromoEverActivated() &&
                    newSubscriptionSku == "mrpremium_monthly_promo") {
                    preferenceManager.trialPromoActivated()
                }
                if (!preferenceManager.isPayUpFront2EverActivated() &&
                    newSubscriptionSku == "mrpremium_monthly_pay_up_front") {
                    preferenceManager.payUpFront2Activated()
                }
                if (!preferenceManager.isAnnualOfferEverActivated() &&
                    (newSubscriptionSku == "mrpremium_annually" ||
                            newSubscriptionSku == "mrpremium_annual_offer")) {
                    preferenceManager.annualOfferActivated()
                }
                // Logs only when the SKU differs from the stored one, so repeated callbacks with
                // the same SKU log once. Because null is also stored below, the sequence "a",
                // null, "a" logs twice.
                if (preferenceManager.getLastSubscriptionSku() != newSubscriptionSku) {
                    EventBuilder(EventType.SubscriptionSuccessfullyPurchased)
                        .setParam("sku", newSubscriptionSku)
                        .logEventTo(eventLogger)
                }
            }
            preferenceManager.setLastSubscriptionSku(newSubscriptionSku)
        }

    }

    suspend fun updateSubscriptionList() {
        val subscriptionList = withContext(Dispatchers.IO) {
            subscriptionManager.getSubscriptionList()
        }

        // The unfiltered list is kept locally, so the promo lookups below can still see promo
        // entries.
        this.subscriptionList.value = subscriptionList.filter { !it.isPromo }
        // On an empty result, the promo LiveData keep whatever values they held before.
        if (subscriptionList.isNotEmpty()) {
            // The monthly promo is offered only to users who have never had any subscription
            // activated.
            this.promoSubscription.value = subscriptionList.firstOrNull() {
                it.isPromo &&
                        !preferenceManager.isSubscriptionEverActivated &&
                        it.sku == "mrpremium_monthly_promo"
            }
            this.payUpFrontSubscription.value = subscriptionList.firstOrNull() {
                it.isPromo &&
                        !preferenceManager.isPayUpFront2EverActivated() &&
                        it.sku == "mrpremium_monthly_pay_up_front"
            }
            this.promoCodeSubscription.value = subscriptionList.firstOrNull() {
                it.isPromo &&
                        it.sku == "mrpremium_monthly_promo_code"
            }
            // Once the annual offer has been activated, no annual offer is shown. Otherwise the
            // offer SKU is preferred and the plain annual SKU is the fallback. Neither lookup
            // requires isPromo.
            this.annualOfferSubscription.value = if (preferenceManager.isAnnualOfferEverActivated()) {
                null
            } else {
                subscriptionList.firstOrNull() {
                        it.sku == "mrpremium_annual_offer"
                    } ?: subscriptionList.firstOrNull() {
                        it.sku == "mrpremium_annually"
                    }
            }
        }

        if (selectedSubscriptionSku.value == null) {
            // The default selection is taken from the unfiltered list, so it can be a promo SKU
            // that is absent from subscriptionList.
            selectedSubscriptionSku.value = subscriptionList.firstOrNull()?.sku
        }
        // If the mediator is observed, its postValue from the list change is applied after this
        // direct assignment, so a Paid derived from the list takes precedence.
        isSubscriptionActive.value = subscriptionManager.subscriptionActive
        subscriptionManagerState.value = subscriptionManager.state
    }
}
