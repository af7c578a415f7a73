/*
 * Hosts the recipe detail bottom sheet as a container whose child fragment is swapped each time
 * the recipe data view model's openedFragment changes, and routes back key presses to that view
 * model's goBack. The behavior mode arrives through the arguments that newInstance builds, is read
 * in onCreate and is posted to the view model in onViewCreated. While the cooking timer is in
 * progress the activity window is kept awake. On dismissal the timer is destroyed, the keep-awake
 * flag is cleared, and the list behind the sheet is reloaded to match the navigation view model's
 * current position.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataNavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeDataDialogFragment : BottomSheetDialogFragmentBase() {

    /**
     * Set in onCreate from the arguments, so any access before onCreate throws because the
     * property is lateinit.
     */
    private lateinit var behaviorMode: DialogBehaviorMode

    /**
     * The new child replaces whatever is in the placeholder and nothing is added to a back stack,
     * so going back depends on the view model emitting an earlier position rather than on the
     * fragment manager.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .replace(R.id.dialogFragmentPlaceholderLayout, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog was created without arguments or without this key, which is why
        // instances should come from newInstance.
        behaviorMode = requireArguments().getSerializable(BehaviourModeKey) as DialogBehaviorMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_v2_recipe_data, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The timer observer in onViewCreated sets this flag on the activity window, so it has to
        // be cleared here or the screen would stay awake after the sheet closes.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModelProvider.recipeDataViewModel.destroyCookingTimer()

        // Reloads the list shown under the sheet so that changes made in the sheet, such as
        // favorites, appear there. Positions not listed below reload nothing, but the category
        // list is still refreshed afterwards.
        when (viewModelProvider.navigationViewModel.openedFragment.value) {
            NavigationPosition.CategoryRecipeList ->
                viewModelProvider.recipesViewModel.getCategoryRecipeList()

            NavigationPosition.SpecialCategoryRecipeList ->
                viewModelProvider.recipesViewModel.getSpecialCategoryRecipeList()

            NavigationPosition.FavoritesRoot,
            NavigationPosition.FavoritesAddedList,
            NavigationPosition.FavoritesRatedList ->
                viewModelProvider.favoritesViewModel.updateFavoritesAndRatedRecipeList()

            NavigationPosition.TagCategoryRecipeList -> {
                viewModelProvider.recipesViewModel.getTagRecipeList()
            }

            NavigationPosition.CompilationRecipeList -> {
                // Reloads only when a compilation is selected; with none selected this branch does
                // nothing.
                viewModelProvider.recipesViewModel.selectedCompilation.value?.let {
                    viewModelProvider.recipesViewModel.getTagRecipeList(
                        it.value,
                        true,
                        it.shareKey
                    )
                }
            }

            NavigationPosition.SearchRecipeList -> {
                viewModelProvider.recipesViewModel.searchRecipes()
            }
            NavigationPosition.SetRecipeList -> {
                viewModelProvider.recipesViewModel.getSetRecipeList()
            }

            NavigationPosition.LunchBoxList -> {
                viewModelProvider.lunchBoxViewModel.getLunchBoxList()
            }

            else -> {}
        }

        viewModelProvider.recipesViewModel.getCategoryList()
    }

    override fun onResume() {
        super.onResume()

        // Acting only on key down keeps a single press from being handled twice. If the dialog
        // does not exist yet, the method returns early and also skips the timer check below.
        dialog?.let { dialog ->
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // When goBack returns true the key is consumed. When it returns false, the
                    // dialog's default back handling runs and closes the sheet.
                    return@setOnKeyListener viewModelProvider.recipeDataViewModel.goBack()
                }
                return@setOnKeyListener false
            }
        } ?: return

        viewModelProvider.recipeDataViewModel.let {
            // Re-initialises a timer that was still running when the sheet returns to the
            // foreground, but only once a recipe is loaded.
            if (it.recipe.value != null && it.cookingTimerState.value == RecipeDataViewModel.CookingTimerState.InProgress) {
                it.initCookingTimer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelProvider.recipeDataViewModel.let { viewModel ->
            viewModel.dialogBehaviorMode.postValue(behaviorMode)
            // The observer is tied to the fragment's own lifecycle rather than the view's. Each
            // emission builds a fresh child, so child state is not kept across positions, and any
            // position not handled here throws.
            viewModel.openedFragment.observe(this) { navigationPosition ->
                when (navigationPosition) {
                    RecipeDataNavigationPosition.RecipeData -> {
                        showFragment(RecipeDataFragment())
                    }

                    RecipeDataNavigationPosition.EditNotes -> {
                        showFragment(RecipeEditNotesFragment())
                    }

                    RecipeDataNavigationPosition.Cooking -> {
                        showFragment(RecipeCookingFragment())
                    }

                    RecipeDataNavigationPosition.RevealSecretRecipe -> {
                        showFragment(RevealSecretRecipeFragment())
                    }

                    RecipeDataNavigationPosition.LunchBoxData -> {
                        showFragment(LunchBoxDataFragment())
                    }

                    else -> throw IllegalArgumentException()
                }
            }

            // Keeps the activity window awake only while the timer is in progress; every other
            // state clears the flag.
            viewModel.cookingTimerState.observe(this) {
                val window = requireActivity().window

                if (it == RecipeDataViewModel.CookingTimerState.InProgress) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    if (it == RecipeDataViewModel.CookingTimerState.Finished) {
                        // When the finished countdown counts toward the secret recipe, the sheet
                        // switches to the reveal screen and the timer is re-initialised before the
                        // flag is cleared.
                        if (viewModelProvider.secretRecipeViewModel.onTickAchieved()) {
                            viewModelProvider.recipeDataViewModel.let {
                                it.goToNavigationPosition(RecipeDataNavigationPosition.RevealSecretRecipe)
                                it.initCookingTimer()
                            }
                        }
                    }
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
    }

    companion object {

        const val BehaviourModeKey = "behaviorMode"

        /**
         * Preferred way to build the dialog, because onCreate requires the behavior mode under
         * BehaviourModeKey.
         */
        fun newInstance(behaviorMode: DialogBehaviorMode): RecipeDataDialogFragment {
            val fragment = RecipeDataDialogFragment()
            val args = Bundle()

            args.putSerializable(BehaviourModeKey, behaviorMode)
            fragment.arguments = args

            return fragment
        }
    }
}
