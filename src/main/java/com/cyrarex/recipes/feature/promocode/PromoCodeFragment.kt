/*
 * Runs a screen where the user types a promo code and asks the shared promotion view model to
 * check it. The apply button rejects empty input, saves the code through PreferenceManager, then
 * calls check. While the view is STARTED the fragment collects the view model's state flow,
 * switching the button label between the verification and apply texts and putting error messages
 * on the text input layout. A separate LiveData stage shows the subscription bottom sheet or
 * dismisses it, finding it again by its tag. Destroying the view clears the error and resets the
 * view model state.
 */
package com.cyrarex.recipes.feature.promocode

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyrarex.recipes.databinding.FragmentPromoCodeBinding
import com.cyrarex.recipes.feature.promocode.PromotionViewModel.PromoCodeSubscriptionState
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PromoCodeFragment : MainActivityDirectFragment(), KoinComponent {
    /**
     * Overrides the base fragment flag so this screen opens without the bottom navigation bar.
     */
    override val showBottomNavigationView: Boolean = false
    /**
     * Assigned in onCreateView and read by every handler below; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPromoCodeBinding
    private val preferenceManager: PreferenceManager by inject()

    /**
     * Uses the window token of this fragment's own view, so it does nothing when the fragment has
     * no context or its view is not created.
     */
    private fun Fragment.hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(this.requireView().windowToken, 0)
        }
    }

    /**
     * Focus moves at once, but the keyboard request is posted 100 ms later on the edit text; the
     * context check inside skips it if the fragment has detached meanwhile.
     */
    private fun requestFocus() {
        binding.etCode.requestFocus()
        binding.etCode.postDelayed({
            context?.run {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 100)
    }

    /**
     * Differs from showInactiveError only in the string key; both turn the layout's error state on
     * before setting the text.
     */
    private fun showError() {
        val errorString = stringDataSource.getString("promocodeerror")

        binding.tilCode.isErrorEnabled = true
        binding.tilCode.error = errorString
    }

    private fun showInactiveError() {
        val errorString = stringDataSource.getString("promocodeinactiveerror")

        binding.tilCode.isErrorEnabled = true
        binding.tilCode.error = errorString
    }

    /**
     * Both labels are looked up on every call: true shows the verification text, false restores
     * the apply text.
     */
    private fun showLoading(isLoading: Boolean) {
        val applyText = stringDataSource.getString("applycode")
        val verificationText = stringDataSource.getString("promocodeverification")

        binding.applyBtn.text = if (isLoading) verificationText else applyText
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromoCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * After the view is gone, the error is cleared and the promotion view model, reached through
     * viewModelProvider rather than held by this view, is told to reset its state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.tilCode.apply {
            isErrorEnabled = false
            error = null
        }
        viewModelProvider.promotionViewModel.resetState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen focuses the field and raises the
        // keyboard again.
        requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnClickListener {
            // The keyboard is hidden before navigating to Settings so it does not stay open over
            // the next screen.
            this.hideKeyboard()
            goToNavigationPosition(NavigationPosition.Settings)
        }

        binding.title.text = stringDataSource.getString("promocode")
        binding.subtitle.text = stringDataSource.getString("promocodedescription")
        binding.tilCode.hint = stringDataSource.getString("promocodehint")
        binding.applyBtn.text = stringDataSource.getString("applycode")

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Errors clear only when the field holds text; erasing the field leaves any shown
                // error in place.
                if (!s.isNullOrEmpty()) {
                    binding.tilCode.apply {
                        isErrorEnabled = false
                        error = null
                    }
                }
            }
        })

        // Typed or pasted letters are turned to upper case, so "abc12" is read, stored and checked
        // as "ABC12".
        binding.etCode.filters = arrayOf(InputFilter.AllCaps())

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.applyBtn.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again on the next start,
            // handling the current state again each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelProvider.promotionViewModel.state.collect { state ->
                    when (state) {
                        is PromoUiState.Idle -> {}
                        is PromoUiState.Loading -> showLoading(true)
                        is PromoUiState.Success -> {
                            // The button label returns to the apply text first; an Active result
                            // shows no error, and an Inactive one shows the inactive message.
                            showLoading(false)
                            when (state.result) {
                                is PromotionResult.Active -> {}
                                is PromotionResult.Inactive -> showInactiveError()
                                // Success never holds an Error (it becomes Failure), but the when needs it.
                                is PromotionResult.Error -> showError()
                            }
                        }
                        is PromoUiState.Failure -> {
                            // A failed check restores the label and shows the generic promo code
                            // error.
                            showLoading(false)
                            showError()
                        }
                    }
                }
            }
        }

        viewModelProvider.promotionViewModel.promoCodeSubscriptionBottomSheet
            .observe(viewLifecycleOwner) { stage ->
                when (stage) {
                    // Each Show builds a new dialog instance and adds it under the tag the Hide
                    // branch looks up; the keyboard is hidden first so it does not cover the
                    // sheet.
                    PromoCodeSubscriptionState.Show -> {
                        hideKeyboard()

                        val bottomSheet = PromoCodeSubscriptionBottomDialog()

                        bottomSheet.show(childFragmentManager, "PromoCodeSubscriptionBottomDialog")
                    }
                    // If no dialog with that tag is found, nothing is dismissed, but focus and the
                    // keyboard are still requested. Stage values other than Show and Hide throw
                    // IllegalArgumentException.
                    PromoCodeSubscriptionState.Hide -> {
                        (childFragmentManager.findFragmentByTag("PromoCodeSubscriptionBottomDialog")
                            as? PromoCodeSubscriptionBottomDialog)?.dismiss()
                        requestFocus()
                    }
                    else -> throw IllegalArgumentException()
                }
            }

        binding.applyBtn.setOnClickListener {
            // Only a truly empty field is rejected; a field of spaces passes and is sent to check
            // as typed.
            if (binding.etCode.text.toString().isEmpty()) {
                binding.tilCode.apply {
                    isErrorEnabled = true
                    error = stringDataSource.getString("promocodeemptyfielderror")
                }
                return@setOnClickListener
            }

            val code = binding.etCode.text.toString()
            // The code is saved before the check runs, so it is recorded whether the check
            // succeeds or not; the subscription sheet reads it back for its event.
            preferenceManager.setUsedPromoCode(code)

            viewModelProvider.promotionViewModel.check(code)
        }
    }
}
