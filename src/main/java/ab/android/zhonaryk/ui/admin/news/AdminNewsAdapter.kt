/*
 * Shows a list of News items in a RecyclerView: each row is inflated with data binding and given
 * its News, and a tap on a row passes that News to the callback supplied at construction. Lists
 * arrive through submitList, and the ListAdapter base diffs them against the previous list using
 * diffCallback.
 */
package ab.android.zhonaryk.ui.admin.news

import ab.android.zhonaryk.R
import ab.android.zhonaryk.data.News
import ab.android.zhonaryk.databinding.NewsItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AdminNewsAdapter(private val onItemClickListener: (News) -> Unit) :
    ListAdapter<News, AdminNewsAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<NewsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.news_item,
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItems(item, onItemClickListener)

    }

    class ViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            item: News,
            onItemClickListener: (News) -> Unit
        ) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not an earlier one.
            binding.root.setOnClickListener {
                onItemClickListener.invoke(item)
            }
            binding.news = item
            // Applies the binding at once, so the row shows its new news before it is measured.
            binding.executePendingBindings()
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<News>() {
            // Both checks use plain equality, so an edited item counts as a different item and is
            // shown as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem

        }

    }

}
