/*
 * RecyclerView adapter for a replaceable list of education category previews. It builds rows
 * through EduCategoryViewHolder.create and forwards a clicked row's categoryId to onCategoryClick.
 */
package com.cyrarex.recipes.feature.education

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.feature.education.model.EduCategoryPreview

class EduCategoryPreviewAdapter(
    private val context: Context,
    private val onCategoryClick: (id: Long) -> Unit
) : RecyclerView.Adapter<EduCategoryViewHolder>() {

    private var data: List<EduCategoryPreview>? = null

    init {
        // With stable ids on, RecyclerView matches rows by categoryId rather than position when
        // the list is replaced.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return data?.get(position)?.categoryId ?: RecyclerView.NO_ID
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EduCategoryViewHolder {
        return EduCategoryViewHolder.create(context, parent, onCategoryClick)
    }

    override fun onBindViewHolder(holder: EduCategoryViewHolder, position: Int) {
        data?.let { holder.bind(it[position]) }
    }

    fun setData(data: List<EduCategoryPreview>?) {
        this.data = data
        // Without a per-item diff, every visible row is rebound; passing null empties the list
        // because getItemCount then returns 0.
        notifyDataSetChanged()
    }
}
