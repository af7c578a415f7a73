/*
 * Fills a list with one row per mixer code and keeps each row in step with the planner view
 * model's recipes for the selected day. Each row holds a swipeable pager of recipes for its code,
 * a fixed card for a saved recipe the pager can't show, and an add panel, and binding shows at
 * most one of them. Swiping a pager writes the chosen recipe to the view model, whose new list
 * reaches the observer set up in init. Two flags let that observer tell swipe-driven and
 * randomizer-driven emissions apart from outside ones, so it can skip the full rebind that would
 * reset every pager.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyrarex.recipes.databinding.ListitemV2MealPlannerRecipeMixerBinding
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.uiv2.dialogs.SearchAdditionalRecipeDialogBuilder
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.IMealPlanRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.MealPlannerViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MealPlanMixerListRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    val viewModel: MealPlannerViewModel,
    val view: RecyclerView
) : RecyclerView.Adapter<MealPlanMixerListRecyclerAdapter.MealPlanRecipeListViewHolder>(), KoinComponent {

    val recipeDataSource: RecipeDataSource by inject()
    val stringsDataSource: StringsDataSource by inject()
    val imageComposeFactory: ImageComposeFactory by inject()

    /**
     * Once the observer has run, holds one entry per MixerCode.allCodes in that order, with null
     * recipe and servings for codes that have no single saved entry.
     */
    var recipeList: List<Triple<MixerCode, IRecipeListItemModel?, Int?>> = listOf()

    private val getServings = { recipeKey: String -> viewModel.getServingsForRecipe(recipeKey) }

    /**
     * Set by a row's page callback just before it writes a new recipe. The next emission then
     * skips notifyDataSetChanged, so the pager the user swiped is not rebound and reset.
     */
    private var isChangesCalledFromInsideFlag = false
    /**
     * Set from outside before a randomizing change. The next emission animates the attached pagers
     * to their new recipes instead of rebinding, then clears this flag. That branch returns early
     * and leaves isChangesCalledFromInsideFlag unchanged.
     */
    var isChangesCalledFromRandomizerFlag = false

    /**
     * Positions index mixerRecipeList, so this list must be in the same order as the pages the
     * pager adapter shows.
     */
    class ManagedOnPageChangeCallback(
        private val mixerRecipeList: List<RecipeBaseViewModel>,
        val viewModel: MealPlannerViewModel,
        val mixerCode: MixerCode,
        val onMixerValueChanged: () -> Unit
    ) : ViewPager2.OnPageChangeCallback() {

        var isEnabledFlag = true

        override fun onPageSelected(position: Int) {
            // Turned off by setCurrentItem so that programmatic scrolls are not written back.
            if (!isEnabledFlag) return

            // Raises the inside flag before the write, so the emission that follows is not treated
            // as an outside change.
            onMixerValueChanged()

            val recipeModel = mixerRecipeList[position]
            viewModel.setNewRecipeForCurrentDay(mixerCode, recipeModel.id)
        }
    }

    init {
        // Bound to the fragment's view lifecycle, so the adapter must be built while the fragment
        // has a view; viewLifecycleOwner throws otherwise.
        viewModel.selectedDayRecipes.observe(fragment.viewLifecycleOwner) {recipeList ->
            this.recipeList = normalizeRecipeList(recipeList)

            if (isChangesCalledFromRandomizerFlag) {
                onRandomizerDataSetChange()
                isChangesCalledFromRandomizerFlag = false
                return@observe
            }
            if (!isChangesCalledFromInsideFlag) {
                notifyDataSetChanged()
            }

            // Cleared after every non-randomizer emission, so one swipe suppresses only one
            // rebind.
            isChangesCalledFromInsideFlag = false
        }
    }

    /**
     * Scrolls each attached row's pager to its newly chosen recipe, staggered by position: row 0
     * at once, row 1 after 200 ms, row 2 after 400 ms. Rows without an attached holder are skipped
     * and pick up the new list when next bound. Each attached row's slot must hold a recipe,
     * because second is forced non-null.
     */
    private fun onRandomizerDataSetChange() {
        for (i in 0 until this.itemCount) {
            val holder = view.findViewHolderForAdapterPosition(i) as? MealPlanRecipeListViewHolder
            if (holder != null) {
                val itemTriple = this.recipeList[i]
                holder.mealPlannerRecipeMixerViewPager.visibility = View.VISIBLE
                holder.mealPlanAddRecipeLayout.visibility = View.GONE
                holder.rootLayout.visibility = View.GONE

                val index = holder.mixerRecipesList.indexOfFirst { recipe -> recipe.id == itemTriple.second!!.id }
                // Handler() uses the calling thread's looper, which here is the main thread that
                // delivers LiveData updates.
                Handler().postDelayed({ holder.setCurrentItem(index, true) }, i * 200L)
            }
        }
    }

    override fun getItemCount(): Int = recipeList.size

    override fun getItemViewType(position: Int): Int {
        // The code string must be a plain integer with no leading zero: onCreateViewHolder maps
        // the view type back by comparing codes with viewType.toString().
        return recipeList[position].first.code.toInt()
    }

    fun normalizeRecipeList(
        recipeList: List<Triple<MixerCode, IRecipeListItemModel?, Int?>>
    ): List<Triple<MixerCode, IRecipeListItemModel?, Int?>> {
        // If the input has one entry for the second code and none for the others, the result still
        // has an entry for every code, and only the second one carries a recipe and servings.
        // singleOrNull gives null for no match or for several, so duplicates leave that slot
        // empty.
        return MixerCode.allCodes.map { mixerCode ->
            val recipeListItemWithThisCode = recipeList.singleOrNull { entry -> entry.first == mixerCode }
            Triple(
                mixerCode,
                recipeListItemWithThisCode?.second,
                recipeListItemWithThisCode?.third
            )
        }
    }

    override fun onBindViewHolder(holder: MealPlanRecipeListViewHolder, position: Int) {
        // All three panels start hidden because holders are reused across positions of the same
        // view type.
        holder.mealPlannerRecipeMixerViewPager.visibility = View.GONE
        holder.mealPlanAddRecipeLayout.visibility = View.GONE
        holder.rootLayout.visibility = View.GONE

        val recipeTriple = this.recipeList[position]

        //We have to display recipe saved in the meal plan
        val selectedItem = recipeTriple.second
        if (selectedItem != null) {
            //Search, is this recipe still in main mixer
            val index = holder.mixerRecipesList.indexOfFirst { recipe -> recipe.id == selectedItem.id }
            // A recipe that is no longer in the pager's list, or any recipe in archive mode, is
            // shown as a fixed card instead of the pager.
            if ((index == -1 || viewModel.isMealPlanToShowInArchive)) {
                holder.rootLayout.visibility = View.VISIBLE

                // Servings are forced non-null, so a saved recipe must come with a servings count.
                MealPlanRecipeMixerRecyclerAdapter.bindView(
                    fragment,
                    holder,
                    selectedItem,
                    stringsDataSource,
                    imageComposeFactory,
                    recipeTriple.first
                ) { recipeTriple.third!! }
            } else {
                holder.mealPlannerRecipeMixerViewPager.visibility = View.VISIBLE
                // No animation, and the page callback is muted, so binding does not write the same
                // recipe back.
                holder.setCurrentItem(index, false)
            }
        }
        //Else 1. current meal plan is archive, so we shouldn't see add recipe panel, or
        //2. add recipe panel
        else if (!viewModel.isMealPlanToShowInArchive) {
            // Reached only for an empty slot outside archive mode. An empty archived slot keeps
            // all three panels hidden.
            holder.mealPlanAddRecipeLayout.visibility = View.VISIBLE

            holder.mealPlanAddRecipeLayout.setOnClickListener {
                SearchAdditionalRecipeDialogBuilder(
                    this.fragment,
                    recipeTriple.first
                ).showDialog()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanRecipeListViewHolder {
        // Each mixer code is its own view type, so holders and pagers are never shared between
        // codes. single throws if no code matches.
        val mixerCode = MixerCode.allCodes.single { item -> item.code == viewType.toString() }
        val filteredRecipes = recipeDataSource.getFilteredRecipeListItemsByMixerCode(mixerCode.code)

        val binding = ListitemV2MealPlannerRecipeMixerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder keeps the list fetched now, while the pager adapter re-queries the data
        // source through its lambda. Page positions and mixerRecipesList indexes agree only while
        // both give the same order.
        val holder = MealPlanRecipeListViewHolder(binding, filteredRecipes.allRecipes)

        holder.mealPlannerRecipeMixerViewPager.adapter = MealPlanRecipeMixerRecyclerAdapter(
            fragment,
            { recipeDataSource.getFilteredRecipeListItemsByMixerCode(mixerCode.code).allRecipes },
            mixerCode,
            getServings
        )

        val onPageChangeCallback = ManagedOnPageChangeCallback(
            filteredRecipes.allRecipes,
            viewModel,
            mixerCode,
            { isChangesCalledFromInsideFlag = true }
        )
        // Must run before any setCurrentItem call, which reads the lateinit callback.
        holder.setOnPageChangeCallback(onPageChangeCallback)

        holder.addRecipeMealTypeTextView.text = stringsDataSource.getString(mixerCode.category).capitalize()
        holder.mealPlanAddAdditionalRecipeTextView.text = stringsDataSource.getString("add")

        return holder
    }

    /**
     * The card fields satisfy IMealPlanRecipeViewHolder, so bindView can fill the fixed card.
     */
    class MealPlanRecipeListViewHolder(
        binding: ListitemV2MealPlannerRecipeMixerBinding,
        val mixerRecipesList: List<RecipeBaseViewModel>
    ) : RecyclerView.ViewHolder(binding.root), IMealPlanRecipeViewHolder {

        val mealPlannerRecipeMixerViewPager = binding.mealPlannerRecipeMixerViewPager
        val mealPlanAddRecipeLayout = binding.mealPlanAddRecipeLayout
        val addRecipeMealTypeTextView = binding.addRecipeMealTypeTextView
        val mealPlanAddAdditionalRecipeTextView = binding.mealPlanAddAdditionalRecipeTextView

        override val mealTypeTextView = binding.mealPlanCustomRecipeLayout.mealTypeTextView
        override val recipeTitleTextView = binding.mealPlanCustomRecipeLayout.recipeTitleTextView
        override val numberOfServingsTextView = binding.mealPlanCustomRecipeLayout.numberOfServings
        override val cookingTimeTextView = binding.mealPlanCustomRecipeLayout.cookingTimeTextView
        override val mealPlannerRecipeImageComposeView = binding.mealPlanCustomRecipeLayout.mealPlannerRecipeImageComposeView
        override val rootLayout = binding.mealPlanCustomRecipeLayout.rootLayout
        override val mealPlanRecipeDeleteButton = binding.mealPlanCustomRecipeLayout.mealPlanRecipeDeleteButton

        private lateinit var _onPageChangeCallback: ManagedOnPageChangeCallback

        val onPageChangeCallback: ManagedOnPageChangeCallback
            get() = _onPageChangeCallback

        fun setOnPageChangeCallback(value: ManagedOnPageChangeCallback){
            _onPageChangeCallback = value
            mealPlannerRecipeMixerViewPager.registerOnPageChangeCallback(value)
        }

        /**
         * Moves the pager without treating the move as the user's choice. The callback is off only
         * for the length of this call, so selection events fired inside setCurrentItem don't reach
         * the view model. The page at the new position is then rebound.
         */
        fun setCurrentItem(position: Int, smooth: Boolean) {
            _onPageChangeCallback.isEnabledFlag = false
            mealPlannerRecipeMixerViewPager.setCurrentItem(position, smooth)

            //Rebind the page at the new position
            mealPlannerRecipeMixerViewPager.adapter?.notifyItemChanged(position)

            _onPageChangeCallback.isEnabledFlag = true
        }
    }
}
