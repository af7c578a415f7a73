/*
 * Shows progress toward unlocking a secret recipe and, once one is available, reveals it. Three
 * LiveData sources from the activity's view models drive the view: the theme sets the background
 * colour, the reveal progress lights up to five indicators and writes how many meals are left, and
 * the secret recipe toggles between a locked state and the recipe's picture and name. The fragment
 * must be hosted by MainActivity and nested inside a DialogFragment, because both are cast
 * directly.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2RevealSecretRecipeBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataNavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import com.cyrarex.recipes.utils.TextFormatterUtilities
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RevealSecretRecipeFragment : Fragment(), KoinComponent {

	private lateinit var binding: FragmentV2RevealSecretRecipeBinding

	val stringsDataSource: StringsDataSource by inject()
	val languageManager: LanguageManager by inject()
	val pictureProducer: IPictureProducer by inject()
	/**
	 * Resolved on each access through requireActivity(), so it works only while attached, and the
	 * cast throws if the host is not MainActivity.
	 */
	val viewModelProvider: RecipesViewModelProvider
		get() = (requireActivity() as MainActivity).viewModelProvider

	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// A fresh binding is made for every view creation, and observers below always use the
		// current one.
		binding = FragmentV2RevealSecretRecipeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.also { binding ->
			viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
				binding.revealSecretRecipeColorBackground.setBackgroundColor(
						ContextCompat.getColor(
								requireContext(),
								it.colorResourceId
						)
				)
			}

			viewModelProvider.secretRecipeViewModel.secretRecipeRevealProgress.observe(
					viewLifecycleOwner
			) {
				arrayOf(
						binding.revealSecretRecipeProgress1,
						binding.revealSecretRecipeProgress2,
						binding.revealSecretRecipeProgress3,
						binding.revealSecretRecipeProgress4,
						binding.revealSecretRecipeProgress5
				).forEach {
					// Every indicator is reset first so that a lower progress value after a higher
					// one clears indicators that were already active.
					it.setImageResource(R.drawable.ic_v2_reveal_secret_inactive)
				}
				if (it > 0) {
					binding.revealSecretRecipeProgress1.setImageResource(R.drawable.ic_v2_reveal_secret_active)
				}
				if (it > 1) {
					binding.revealSecretRecipeProgress2.setImageResource(R.drawable.ic_v2_reveal_secret_active)
				}
				if (it > 2) {
					binding.revealSecretRecipeProgress3.setImageResource(R.drawable.ic_v2_reveal_secret_active)
				}
				if (it > 3) {
					binding.revealSecretRecipeProgress4.setImageResource(R.drawable.ic_v2_reveal_secret_active)
				}
				if (it > 4) {
					binding.revealSecretRecipeProgress5.setImageResource(R.drawable.ic_v2_reveal_secret_active)
				}

				// For progress 3, indicators 1 to 3 are active, mealsLeft is 2, and "%1" becomes
				// "2" plus the noun form chosen for 2. At 5 or more, the title is left untouched
				// here.
				val mealsLeft = 5 - it
				if (mealsLeft > 0) {
					binding.revealSecretRecipeTitle.text = stringsDataSource.getString("revealrecipecard")
							.replace(
									"%1", "" +
									"$mealsLeft" +
									" ${TextFormatterUtilities.formatNounOutput(
											languageManager.getCurrentLanguageParam(),
											mealsLeft,
											stringsDataSource.getString("1meal"),
											stringsDataSource.getString("2meal"),
											stringsDataSource.getString("5meal")
									)}"
							)
				}
			}

			viewModelProvider.secretRecipeViewModel.secretRecipe.observe(
					viewLifecycleOwner,
			) {
				// A null recipe means nothing is revealed yet, so the lock is shown and any
				// earlier name is cleared.
				if (it == null) {
					binding.secretRecipeLockImageDefaultBackground.visibility = View.VISIBLE
					binding.secretRecipeLockImage.visibility = View.VISIBLE
					binding.secretRecipeImageView.visibility = View.GONE
					binding.secretRecipeTitleTextView.text = null

					binding.dismissRevealButton.text = stringsDataSource.getString("Okay")
					binding.dismissRevealButton.setOnClickListener {
						(this@RevealSecretRecipeFragment.parentFragment as DialogFragment).dismiss()
						viewModelProvider.recipeDataViewModel.goToNavigationPosition(
								RecipeDataNavigationPosition.RecipeData
						)
					}
				} else {
					binding.secretRecipeLockImageDefaultBackground.visibility = View.GONE
					binding.secretRecipeLockImage.visibility = View.GONE
					binding.secretRecipeImageView.visibility = View.VISIBLE
					// A later progress update with meals left would overwrite this title, since
					// both observers write the same view.
					binding.revealSecretRecipeTitle.text =
							stringsDataSource.getString("welldone")

					// With no image, the image view keeps whatever it showed before.
					it.image?.apply {
						pictureProducer.setImageTo(
								this, binding.secretRecipeImageView
						)
					}
					binding.secretRecipeTitleTextView.text =
							it.name
					binding.dismissRevealButton.text = stringsDataSource.getString("revealrecipe")
					// The lambda captures the recipe observed at this moment, so the click opens
					// that recipe's id.
					binding.dismissRevealButton.setOnClickListener { _ ->
						viewModelProvider.recipeDataViewModel.initDialog(it.id)
					}
				}
			}
		}
	}
}
