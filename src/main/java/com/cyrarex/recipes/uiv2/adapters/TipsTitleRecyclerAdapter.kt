/*
 * Shows a list of tip titles and highlights the one whose order number matches the selected tip in
 * the tips view model. Tapping a title posts that tip's order number to the view model. The
 * observer set up in init then stores the number and rebinds every row. Selection therefore flows
 * from a tap, to the view model, back to the adapter, and on to the rows.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R

class TipsTitleRecyclerAdapter(fragment: Fragment) : TipsRecyclerAdapterBase<TipsTitleRecyclerAdapter.TipsTitleViewHolder>(fragment) {

    /**
     * Holds a tip's order number, not a list position, and is matched against tip.orderNum in
     * onBindViewHolder.
     */
    var selectedTip: Int = 0

    init {
        // fragment.viewLifecycleOwner must already exist when the adapter is constructed. The
        // whole list is rebound because both the previously highlighted row and the newly
        // highlighted row change.
        mainActivity.viewModelProvider.tipsViewModel.selectedTip.observe(fragment.viewLifecycleOwner) { tipNum ->
            selectedTip = tipNum
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsTitleViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.listitem_v2_recipe_cooking_step_title, parent, false)
        return TipsTitleViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: TipsTitleViewHolder, position: Int) {
        val tip = tipsList[position]
        if (selectedTip == tip.orderNum) {
            holder.currentStepMarkerLayout.setBackgroundResource(theme.buttonBackgroundResourceId)
            holder.currentStepMarkerLayout.visibility = View.VISIBLE
            holder.stepTitleTextView.alpha = 1f
        } else {
            holder.currentStepMarkerLayout.visibility = View.GONE
            holder.stepTitleTextView.alpha = 0.6f
        }
        // The "%1" placeholder in the localized string is replaced by the order number, so order 3
        // shows the string with 3 in its place.
        holder.stepTitleTextView.text = stringsDataSource.getString("tipnumber").replace("%1", tip.orderNum.toString())

        // The last row's separator is GONE, so it takes no space. Other rows keep an INVISIBLE
        // separator, which still reserves its space but is not drawn.
        if (position == tipsList.size - 1) {
            holder.separatorImageView.visibility = View.GONE
        } else {
            holder.separatorImageView.visibility = View.INVISIBLE
        }

        holder.stepTitleTextView.setOnClickListener {
            // postValue delivers the new value on the main thread later, so the highlight is
            // updated by the init observer and not in this listener.
            mainActivity.viewModelProvider.tipsViewModel.selectedTip.postValue(tip.orderNum)
        }

    }


    class TipsTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val currentStepMarkerLayout = view.findViewById<FrameLayout>(R.id.currentStepMarkerLayout)!!
        val stepTitleTextView = view.findViewById<AppCompatTextView>(R.id.stepTitleTextView)!!
        val separatorImageView = view.findViewById<AppCompatImageView>(R.id.separatorImageView)!!
    }

}
