/*
 * RecyclerView list adapter for Consumption rows. Each row inflates consumption_item through data
 * binding, gets its item set on the consumption variable and forwards taps to the callback given
 * to the adapter. ListAdapter diffs each submitted list against the last one with diffCallback and
 * updates only the rows that differ.
 */
package ab.android.zhonaryk.ui.admin.main

import ab.android.zhonaryk.R
import ab.android.zhonaryk.data.Consumption
import ab.android.zhonaryk.databinding.ConsumptionItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AdminConsumptionsAdapter(private val onItemClickListener: (Consumption) -> Unit)
    : ListAdapter<Consumption, AdminConsumptionsAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals, so an item whose fields change is treated as removed and
         * re-added rather than updated in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Consumption>() {
            override fun areItemsTheSame(oldItem: Consumption, newItem: Consumption): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Consumption, newItem: Consumption): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ConsumptionItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.consumption_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItems(item, onItemClickListener)
    }

    class ViewHolder(private val binding: ConsumptionItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinding replaces the click listener, so a recycled holder reports its current item.
         */
        fun bindItems(item: Consumption, onItemClickListener: (Consumption) -> Unit) {
            binding.root.setOnClickListener {
                onItemClickListener(item)
            }
            binding.consumption = item
            // Applies the binding now rather than on the next frame, so the row shows its content
            // before it is measured.
            binding.executePendingBindings()
        }
    }

}
