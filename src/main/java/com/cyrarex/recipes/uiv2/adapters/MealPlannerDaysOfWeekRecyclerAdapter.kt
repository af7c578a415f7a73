/*
 * Shows the meal plan's days as a row of localized short weekday names and lets the user pick one.
 * Two observers in init keep daysOfWeek and selectedDayOfWeek in step with the meal planner view
 * model, and either change redraws all rows. The adapter never sets the selection itself. Tapping
 * a day posts it to selectedMealPlanDay, and the second observer stores it and rebinds, which
 * moves the highlight. As in the other adapter, the fragment's view lifecycle must exist at
 * construction.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2MealPlannerDayBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar

class MealPlannerDaysOfWeekRecyclerAdapter(val fragment: MainActivityDirectFragment) : RecyclerView.Adapter<MealPlannerDaysOfWeekRecyclerAdapter.MealPlannerDaysOfWeekViewHolder>(), KoinComponent {
    var daysOfWeek = listOf<MealPlannerDate>()
    /**
     * Null means no day is selected, so every row is drawn unselected. Only the
     * selectedMealPlanDay observer assigns it.
     */
    var selectedDayOfWeek: MealPlannerDate? = null

    val stringDataSource by inject<StringsDataSource>()

    init {
        fragment.viewModelProvider.mealPlannerViewModel.mealPlanDays.observe(fragment.viewLifecycleOwner) {
            daysOfWeek = it ?: listOf()
            notifyDataSetChanged()
        }
        fragment.viewModelProvider.mealPlannerViewModel.selectedMealPlanDay.observe(fragment.viewLifecycleOwner) {
            selectedDayOfWeek = it
            notifyDataSetChanged()
        }
    }

    /**
     * This is read on the first bind of a selected day. The theme value must then be non-null. It
     * is read once, so later theme changes are not picked up.
     */
    private val themeSelectedDayBackgroundResourceId by lazy {
        fragment.viewModelProvider.settingsViewModel.theme.value!!.buttonBackgroundResourceId
    }

    class MealPlannerDaysOfWeekViewHolder(val binding: ListitemV2MealPlannerDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlannerDaysOfWeekViewHolder {
        val binding = ListitemV2MealPlannerDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MealPlannerDaysOfWeekViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealPlannerDaysOfWeekViewHolder, position: Int) {
        val currentDate = daysOfWeek[position]
        val isSelected = isDayOfWeekSelected(currentDate)
        // The selected row gets the theme's button background and light text. Other rows get no
        // background and primary text.
        if (isSelected) {
            holder.binding.rootRelativeLayout.setBackgroundResource(themeSelectedDayBackgroundResourceId)
            holder.binding.dayShortNameTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBackgroundLight))
        } else {
            holder.binding.rootRelativeLayout.setBackgroundResource(0)
            holder.binding.dayShortNameTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textPrimaryColor))
            // Only unselected rows get a listener here. Tapping one captures that row's
            // currentDate.
            holder.binding.rootRelativeLayout.setOnClickListener {
                // postValue delivers on the main thread later, so the highlight changes only when
                // the observer runs and calls notifyDataSetChanged.
                fragment.viewModelProvider.mealPlannerViewModel.selectedMealPlanDay.postValue(currentDate)
            }
        }
        holder.binding.dayShortNameTextView.text = getDateShortName(currentDate.date)
    }

    override fun getItemCount(): Int {
        return daysOfWeek.size
    }

    /**
     * Days are matched by id, not by object identity, so a fresh MealPlannerDate with the same id
     * still counts as selected.
     */
    private fun isDayOfWeekSelected(item: MealPlannerDate): Boolean {
        selectedDayOfWeek?.let {
            return item.id == (it).id
        }
        return false
    }

    private fun getDateShortName(date: Calendar): String {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a date on a Monday maps to the
        // "monday" string key. A Calendar always yields one of these seven, so the else branch
        // only satisfies the exhaustive when.
        return when (date.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> stringDataSource.getString("sunday")
            Calendar.MONDAY -> stringDataSource.getString("monday")
            Calendar.TUESDAY -> stringDataSource.getString("tuesday")
            Calendar.WEDNESDAY -> stringDataSource.getString("wednesday")
            Calendar.THURSDAY -> stringDataSource.getString("thursday")
            Calendar.FRIDAY -> stringDataSource.getString("friday")
            Calendar.SATURDAY -> stringDataSource.getString("saturday")
            else -> throw IllegalArgumentException()
        }
    }
}
