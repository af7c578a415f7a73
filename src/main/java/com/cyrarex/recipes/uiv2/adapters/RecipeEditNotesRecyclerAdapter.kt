/*
 * Lists a recipe's notes and lets each note be deleted or edited in place. Notes come from the
 * view model's notes LiveData, and each emission replaces the list and redraws every row. Actions
 * go back through deleteNote and updateNote on the view model. The screen only changes again when
 * notes emits.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipeEditNotesBinding
import com.cyrarex.recipes.storage.model.RecipeNote
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeEditNotesRecyclerAdapter(fragment: Fragment, val viewModel: RecipeDataViewModel)
    : RecyclerView.Adapter<RecipeEditNotesRecyclerAdapter.EditNoteViewHolder>() {

    var noteList: List<RecipeNote> = emptyList()

    init {
        viewModel.notes.observe(fragment.viewLifecycleOwner) { newNotes ->
            noteList = newNotes ?: emptyList()
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount() = noteList.size

    override fun onBindViewHolder(holder: EditNoteViewHolder, position: Int) {
        val note = noteList[position]
        // Every bind first resets the row to read-only mode, so a recycled holder that was being
        // edited does not stay in edit mode.
        holder.binding.apply {
            editNoteEditText.visibility = View.GONE
            viewNoteTextView.visibility = View.VISIBLE
            viewNoteTextView.text = note.body
            deleteNoteImageView.setOnClickListener {
                // The row is not removed here. It disappears only once the view model emits the
                // updated notes.
                viewModel.deleteNote(note.id)
            }
            editNoteImageView.setOnClickListener {
                viewNoteTextView.visibility = View.GONE
                editNoteEditText.apply {
                    setText(note.body)
                    visibility = View.VISIBLE
                    requestFocus()
                    // Set only after the edit tap, so the note is saved when the field loses
                    // focus, not on each keystroke. The note id comes from the bind that set this
                    // listener.
                    setOnFocusChangeListener { _, focused ->
                        if (!focused) {
                            viewModel.updateNote(note.id, editNoteEditText.text.toString())
                        }
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditNoteViewHolder {
        val binding = ListitemV2RecipeEditNotesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditNoteViewHolder(binding)
    }

    class EditNoteViewHolder(val binding: ListitemV2RecipeEditNotesBinding) : RecyclerView.ViewHolder(binding.root)

}
