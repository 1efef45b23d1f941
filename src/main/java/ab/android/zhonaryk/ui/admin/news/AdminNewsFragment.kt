/*
 * An admin screen that lists news and lets the user add or delete entries. Dependencies are
 * injected in onAttach, before the lazy viewModel is first used from onCreateView. Adding opens a
 * dialog. Tapping its image starts a picture chooser with request code 801, and onActivityResult
 * loads the chosen picture into that image. Saving compresses the shown bitmap to JPEG and passes
 * it with the text and the current time to viewModel.addNews. Tapping a listed row asks for
 * confirmation and then calls viewModel.deleteNews.
 */
package ab.android.zhonaryk.ui.admin.news

import ab.android.zhonaryk.App
import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.FragmentAdminNewsBinding
import ab.android.zhonaryk.utils.toast

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.Timestamp
import com.squareup.picasso.Picasso

import java.io.ByteArrayOutputStream
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class AdminNewsFragment : Fragment() {

    private lateinit var binding: FragmentAdminNewsBinding
    /**
     * Set in onAttach. It is cast to Activity for the dialog's inflater and is used for dialogs
     * and toasts.
     */
    lateinit var mContext: Context
    private lateinit var newsImageView: ImageView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory is only read on first use. Touching viewModel before onAttach has
     * injected it throws, because the field is lateinit.
     */
    internal val viewModel: AdminNewsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AdminNewsViewModel::class.java]
    }

    /**
     * Injection happens here, before onCreateView, so viewModelFactory is ready when
     * initNewsAdapter first reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        (context.applicationContext as App).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_admin_news,
            container,
            false
        )

        binding.adminNewsAdd.setOnClickListener {
            showAddNewsDialog()
        }

        // Must come after inflation, because it sets the adapter on binding's RecyclerView.
        initNewsAdapter()

        return binding.root
    }

    private fun showAddNewsDialog() {
        // Each tap builds a new dialog, and newsImageView then points to the image in the newest
        // one.
        val dialog = Dialog(mContext)
        val inflater = (mContext as Activity).layoutInflater
        val view = inflater.inflate(R.layout.add_news_layout, null)
        dialog.setContentView(view)

        val descEdit: TextInputEditText = view.findViewById(R.id.add_news_edit)
        // Kept in a field because onActivityResult later loads the picked picture into it. A
        // fragment recreated while the picker was open has no dialog, so its pick is dropped.
        newsImageView = view.findViewById(R.id.news_image)
        val button: MaterialButton = view.findViewById(R.id.save_news_btn)


        newsImageView.setOnClickListener {
            val i = Intent()
            i.type = "image/*"
            i.action = Intent.ACTION_GET_CONTENT
            // 801 is the request code that onActivityResult checks for.
            startActivityForResult(
                Intent.createChooser(i, "Select Picture"), 801
            )
        }

        button.setOnClickListener {

            // Empty text shows a toast and leaves the dialog open.
            if (descEdit.text.isNullOrEmpty()) {
                toast(mContext, "Жаңылыкты жазыңыз!")
                return@setOnClickListener
            }
            // The picture sent is whatever bitmap the ImageView shows, encoded as JPEG at quality
            // 60.
            val bitmap = (newsImageView.drawable as BitmapDrawable).bitmap
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            val dat = baos.toByteArray()
            // The timestamp is the device time at the moment of saving.
            viewModel.addNews(descEdit.text.toString(), dat, Timestamp(Date()))
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        // Existing window attributes are copied and then only the size is changed, so the dialog
        // fills the screen width and wraps its content in height.
        lp.copyFrom(dialog.window?.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp

        dialog.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        val filePath = data?.data
        // Loads only for a successful result of this fragment's 801 request with a URI, and only
        // once some dialog has set newsImageView.
        if (resultCode == Activity.RESULT_OK && requestCode == 801 && filePath != null
            && this::newsImageView.isInitialized) {
            // The picture is scaled to cover 720x640 and the overflow is cut off. For example, a
            // 1440x960 picture scales by max(0.5, 0.667) to 960x640, and 120 pixels are cropped
            // from each side.
            Picasso.get().load(filePath)
                .resize(720, 640)
                .centerCrop()
                .into(newsImageView)
        }

    }

    private fun initNewsAdapter() {
        // it is the tapped News. Nothing is deleted unless the positive button is pressed.
        val adapter = AdminNewsAdapter {
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("Внимание!")
            builder.setMessage("Вы действительно хотите удалить новость?")

            // The button lambdas name their own parameters, so it here is still the tapped News.
            builder.setPositiveButton("Да") { dialog, which ->
                viewModel.deleteNews(it)
                dialog.dismiss()
            }
            builder.setNegativeButton("Отмена") { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }
        binding.adminNewsRecyclerview.adapter = adapter

        // Starts the load. The observer is tied to viewLifecycleOwner, so updates stop once the
        // view is destroyed.
        viewModel.getNews()
        viewModel.newsLiveData.observe(viewLifecycleOwner, {
            Timber.d("$it")
            // The adapter diffs the new list against the current one with its diffCallback.
            adapter.submitList(it)
        })
    }

}
