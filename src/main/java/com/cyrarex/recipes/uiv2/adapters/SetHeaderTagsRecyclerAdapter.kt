/*
 * Shows each SetHeaderModel as a tappable tag in a horizontal list and passes the tapped header's
 * key to onClick, so the caller decides what a tap does.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2SearchTagBinding
import com.cyrarex.recipes.datasource.model.SetHeaderModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment

class SetHeaderTagsRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    val headerList: List<SetHeaderModel>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<SetHeaderTagsRecyclerAdapter.SearchTagViewHolder>() {

    override fun getItemCount(): Int {
        return headerList.size
    }

    /**
     * The click listener captures this position's header, so a tap reports header.key rather than
     * header.text.
     */
    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        val header = headerList[position]

        holder.binding.tagNameTextView.text = header.text
        holder.binding.tagNameRootView.setOnClickListener {
            onClick(header.key)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        val binding = ListitemV2SearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTagViewHolder(binding)
    }

    class SearchTagViewHolder(
        val binding: ListitemV2SearchTagBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
