/*
 * Shows year entries (Donate) as a RecyclerView list, inflating year_item through data binding and
 * handing clicks back through the constructor lambda. Items arrive through ListAdapter's
 * submitList, and DiffCallback decides which rows changed.
 */
package ab.android.zhonaryk.ui.admin.main

import ab.android.zhonaryk.R
import ab.android.zhonaryk.data.Donate
import ab.android.zhonaryk.databinding.YearItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AdminYearsAdapter(
    private val onItemClickListener: (Donate) -> Unit
) : ListAdapter<Donate, AdminYearsAdapter.ViewHolder>(DiffCallback) {

    companion object {
        val DiffCallback = object : DiffUtil.ItemCallback<Donate>() {
            // Both checks use ==, so an entry that becomes unequal, for example with a new sum, is
            // treated as a different item and is removed and inserted rather than rebound in
            // place.
            override fun areItemsTheSame(oldItem: Donate, newItem: Donate) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Donate, newItem: Donate) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<YearItemBinding>(
            LayoutInflater.from(parent.context), R.layout.year_item, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(getItem(position), onItemClickListener)
    }

    class ViewHolder(private val binding: YearItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: Donate, onItemClickListener: (Donate) -> Unit) {
            // The listener is set again on each bind, so a recycled holder reports the item it
            // shows now.
            binding.root.setOnClickListener { onItemClickListener.invoke(item) }
            binding.donate = item
            // Applies the binding at once rather than on the next frame, so the row shows its data
            // before it is measured.
            binding.executePendingBindings()
        }
    }
}
