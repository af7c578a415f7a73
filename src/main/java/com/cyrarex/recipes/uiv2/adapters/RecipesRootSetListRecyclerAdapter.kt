/*
 * Shows recipe sets as rows, each with a background image and a title. Tapping a row stores the
 * set as selected in the view model and navigates to the set recipe list. The set list is observed
 * from the view model's LiveData with the fragment's view lifecycle owner, and each emission
 * replaces setList and rebinds every row. Images are loaded by the producer that the injected
 * manager returns for the SetsProducer type.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.model.SetListItemModel
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesRootSetListRecyclerAdapter(val fragment: MainActivityDirectFragment, private val viewModel: RecipesViewModel) : RecyclerView.Adapter<RecipesRootSetListRecyclerAdapter.RecipesRootSetViewHolder>(), KoinComponent {

    /**
     * Resolved through Koin on first access, which is the first bind, when setPictureProducer is
     * resolved.
     */
    val pictureProducerManager: PictureProducerManager by inject()

    // Picture producer

    private val setPictureProducer by lazy {
        // Lazy, so it is resolved on first bind. The !! throws there if the manager has no
        // SetsProducer.
        pictureProducerManager.getProducer(PictureProducerType.SetsProducer)!!
    }

    // Main data

    var setList = listOf<SetListItemModel>()

    // Constructor

    init {
        // Subscribe to view model
        viewModel.setList.observe(fragment.viewLifecycleOwner) {
            // The whole list is replaced, so getItemCount and onBindViewHolder see the new data at
            // once.
            setList = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesRootSetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView = layoutInflater.inflate(R.layout.listitem_v2_recipes_set, parent, false)
        return RecipesRootSetViewHolder(listItemView)
    }

    override fun getItemCount(): Int {
        return setList.size
    }

    override fun onBindViewHolder(holder: RecipesRootSetViewHolder, position: Int) {
        // The image is set on every bind, so a recycled holder always gets the current set's
        // image.
        val setViewModel = setList[position]

        // Assign Set image
        setPictureProducer
            .setImageTo(setViewModel.image, holder.view.findViewById<AppCompatImageView>(R.id.setBackgroundImageView)!!)

        holder.view.findViewById<AppCompatTextView>(R.id.setTitleTextView)!!.text = setViewModel.name

        // Click on set callback logic
        holder.view.setOnClickListener {
            // postValue queues the update on the main thread, so selectedSet is set after this
            // listener and the navigation call return.
            viewModel.selectedSet.postValue(setViewModel)
            fragment.goToNavigationPosition(NavigationPosition.SetRecipeList)
        }
    }

    class RecipesRootSetViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
