/*
 * Renders the tips list, with each row showing a numbered title, the tip text and its picture with
 * rounded corners. The tips list and the strings source come from TipsRecyclerAdapterBase. This
 * adapter adds the row layout and loads images through the tips picture producer, which it gets
 * from the injected PictureProducerManager.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2TipBinding
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.storage.PictureTransformMode
import com.cyrarex.recipes.storage.interfaces.IPictureProducerBase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TipsListRecyclerAdapter(fragment: Fragment) : TipsRecyclerAdapterBase<TipsListRecyclerAdapter.TipsListViewHolder>(fragment), KoinComponent {

    val pictureProducerManager by inject<PictureProducerManager>()
    /**
     * Resolved lazily on the first bind, and the !! makes a missing tips producer throw at that
     * point rather than at construction.
     */
    private val tipsPictureProducer: IPictureProducerBase by lazy { pictureProducerManager.getProducer(PictureProducerType.TipsProducer)!! }

    override fun onBindViewHolder(holder: TipsListViewHolder, position: Int) {
        val tipViewModel = tipsList[position]

        // Every literal %1 in the tipnumber string is replaced by the tip's order number, so a tip
        // with orderNum 3 shows 3 in its place.
        holder.titleTextView.text = stringsDataSource.getString("tipnumber").replace("%1", tipViewModel.orderNum.toString())
        holder.tipContentsTextView.text = tipViewModel.text
        // The picture is set on every bind, so a recycled row always shows the photo of the tip
        // now at this position.
        tipsPictureProducer.setImageTo(tipViewModel.photo, holder.tipImageView, false, PictureTransformMode.RoundedCorners)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsListViewHolder {
        val binding = ListitemV2TipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsListViewHolder(binding)
    }

    /**
     * Takes the three child views from the binding once, when the holder is created, so each bind
     * only assigns their content.
     */
    inner class TipsListViewHolder(binding: ListitemV2TipBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleTextView =  binding.titleTextView
        val tipImageView =  binding.tipImageView
        val tipContentsTextView = binding.tipContentsTextView
    }
}
