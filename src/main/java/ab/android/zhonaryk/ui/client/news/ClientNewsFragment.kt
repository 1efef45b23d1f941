/*
 * Shows the news list on the client screen by putting the fragment_client_news layout in place,
 * attaching an AdminNewsAdapter to its RecyclerView and feeding that adapter from
 * ClientNewsViewModel. The view model is created on first use with the injected factory, so
 * onAttach must inject before the view is built.
 */
package ab.android.zhonaryk.ui.client.news

import ab.android.zhonaryk.App
import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.FragmentClientNewsBinding
import ab.android.zhonaryk.ui.admin.news.AdminNewsAdapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject

class ClientNewsFragment : Fragment() {
    @Suppress("LateinitUsage")
    private lateinit var binding: FragmentClientNewsBinding

    @Suppress("LateinitUsage")
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so this reads viewModelFactory only on first access, after onAttach has filled it.
     */
    private val viewModel: ClientNewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ClientNewsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_client_news, container, false)
        // Runs on every view creation, so each new view asks for the news again.
        initNewsAdapter()

        return binding.root
    }

    private fun initNewsAdapter() {
        val adapter = AdminNewsAdapter {}
        binding.clientNewsRecyclerview.adapter = adapter
        viewModel.getNews()
        // Tied to the view's lifecycle, so the observer goes away when the view is destroyed,
        // while the fragment lives on.
        viewModel.newsLiveData.observe(viewLifecycleOwner, { list ->
            adapter.submitList(list)
        })
    }
}
