/*
 * Runs promo code checks and usage registration for the UI. check publishes Loading, then Success
 * or Failure, to the state flow. On an Active result it stores the code and posts Show to the
 * bottom sheet LiveData. applyPromotion later registers the stored code, so it relies on an
 * earlier Active check.
 */
package com.cyrarex.recipes.feature.promocode

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PromotionViewModel(private val repository: PromotionsRepository) : ViewModel() {

    /**
     * Starts Idle; check sets Loading, Success or Failure, and resetState returns it to Idle.
     */
    private val _state = MutableStateFlow<PromoUiState>(PromoUiState.Idle)
    val state: StateFlow<PromoUiState> = _state

    /**
     * Stays empty until check gets an Active result.
     */
    private var currentCode: String = ""

    /**
     * postValue delivers on the main thread, so a quick Show then Hide may reach observers only as
     * the latest value.
     */
    val promoCodeSubscriptionBottomSheet = MutableLiveData<PromoCodeSubscriptionState>()

    enum class PromoCodeSubscriptionState {
        Show, Hide
    }

    fun applyPromotion() {
        viewModelScope.launch {
            // The outcome is only logged; neither the state flow nor the bottom sheet changes.
            when (val result = repository.registerUsage(currentCode.trim())) {
                is PromotionUsageResult.Success -> Log.d("PromoViewModel", "Success")
                is PromotionUsageResult.FailedToRegister -> Log.d("PromoViewModel", "FailedToRegister")
                is PromotionUsageResult.Error -> Log.d("PromoViewModel", result.message)
            }
        }
    }

    fun check(code: String) {
        viewModelScope.launch {
            // Set before the suspending call so observers see Loading while the repository works.
            _state.value = PromoUiState.Loading
            when (val result = repository.check(code)) {
                is PromotionResult.Active -> {
                    _state.value = PromoUiState.Success(result)
                    if ((_state.value as? PromoUiState.Success)?.result is PromotionResult.Active) {
                        // Remember the accepted code so applyPromotion can register it later
                        currentCode = code
                        promoCodeSubscriptionBottomSheet.postValue(PromoCodeSubscriptionState.Show)
                    }
                }
                is PromotionResult.Inactive -> {
                    // Inactive is also wrapped in Success, so the UI must inspect the result; no
                    // code is stored.
                    _state.value = PromoUiState.Success(result)
                }
                is PromotionResult.Error -> {
                    // The optional code from the error is dropped; only the message reaches the
                    // UI.
                    _state.value = PromoUiState.Failure(result.message)
                }
            }
        }
    }

    fun dismissDialog() {
        promoCodeSubscriptionBottomSheet.postValue(PromoCodeSubscriptionState.Hide)
    }

    fun resetState() {
        _state.value = PromoUiState.Idle
    }
}
