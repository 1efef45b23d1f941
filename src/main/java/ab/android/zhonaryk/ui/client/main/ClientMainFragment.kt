/*
 * Shows the public client screen. It loads the info document, the yearly donation list and the
 * current month's consumption list from ClientMainViewModel, and shows them through data binding
 * and two adapters borrowed from the admin screens. The account icon opens AdminActivity straight
 * away if a username is stored. Otherwise it shows a login dialog, whose result comes back through
 * usernameLiveData. One progress dialog covers the first load: it is shown before the info request
 * and hidden when the consumption list arrives.
 */
package ab.android.zhonaryk.ui.client.main

import ab.android.zhonaryk.App
import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.FragmentClientMainBinding
import ab.android.zhonaryk.ui.admin.AdminActivity
import ab.android.zhonaryk.ui.admin.main.AdminConsumptionsAdapter
import ab.android.zhonaryk.ui.admin.main.AdminYearsAdapter
import ab.android.zhonaryk.utils.PreferencesHelper
import ab.android.zhonaryk.utils.toast

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

class ClientMainFragment : Fragment() {

    private lateinit var binding: FragmentClientMainBinding
    /**
     * Set in onAttach, which runs before onCreateView, so dialogs, toasts and intents built in
     * onCreateView can rely on it.
     */
    private lateinit var mContext: Context
    @Inject
    lateinit var preferences: PreferencesHelper
    private lateinit var progressDialog: Dialog
    /**
     * Null until the login dialog is first shown; kept so the username observer can close it after
     * a successful login.
     */
    private var loginDialog: Dialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only after onAttach has injected it; the first access happens in
     * onCreateView.
     */
    private val viewModel: ClientMainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ClientMainViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Assumes the application class is App; the component call fills both @Inject fields.
        val application = context.applicationContext as App
        application.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_main, container, false)

        // Must run before initInfo, which calls show() on this dialog.
        initProgressDialog()

        binding.clientMainAccountImg.setOnClickListener {
            // An empty stored username is treated as not logged in.
            if (preferences.getUsername() == "") {
                showLoginDialog()
            } else {
                startAdminActivity()
            }
        }

        binding.clientMainSwipe.setOnRefreshListener {
            viewModel.getInfo()
            viewModel.getDonates()
            viewModel.getConsumptions()
            // The refresh indicator is cleared as soon as the three requests are sent, not when
            // their results arrive.
            binding.clientMainSwipe.isRefreshing = false
        }

        // getLogin posts an empty string on a failed or unmatched login. Any non-empty value is
        // stored, closes the dialog and opens the admin screen.
        viewModel.usernameLiveData.observe(viewLifecycleOwner, Observer { uname ->
            if (uname != null && uname.isNotEmpty()) {
                preferences.setUsername(uname)
                loginDialog?.dismiss()
                startAdminActivity()
            } else {
                toast(mContext, "Туура эмес номер же пароль!")
            }
        })

        initInfo()
        initYearsAdapter()
        initConsumptionAdapter()

        return binding.root
    }

    private fun startAdminActivity() {
        startActivity(Intent(mContext, AdminActivity::class.java))
    }

    private fun initInfo() {
        progressDialog.show()
        viewModel.getInfo()
        // A null info, for example from a missing document, leaves the previous binding as it is.
        viewModel.infoLiveData.observe(viewLifecycleOwner, Observer { info ->
            if (info != null) {
                binding.info = info
            }
        })
    }

    private fun initYearsAdapter() {
        // The no-op lambda fills the item click callback, so taps on rows do nothing on this
        // screen.
        val adapter = AdminYearsAdapter {}
        binding.clientYearsRecyclerview.adapter = adapter
        viewModel.getDonates()
        viewModel.donatesLiveData.observe(viewLifecycleOwner, Observer { donate ->
            adapter.submitList(donate)
        })
    }

    private fun initConsumptionAdapter() {
        val adapter = AdminConsumptionsAdapter {}
        binding.clientConsumptionRecyclerview.adapter = adapter
        viewModel.getConsumptions()
        // Dismissing here ends the progress dialog shown in initInfo, so it stays up until the
        // consumption list is delivered.
        viewModel.consumptionsLiveData.observe(viewLifecycleOwner, Observer { consumption ->
            progressDialog.dismiss()
            adapter.submitList(consumption)
        })
    }

    private fun initProgressDialog() {
        progressDialog = Dialog(mContext)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.progress_dialog)
        progressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showLoginDialog() {
        val dialog = Dialog(mContext)
        loginDialog = dialog
        // Needs mContext to be an Activity for its inflater; no parent is passed because the
        // dialog supplies the view's container.
        val dialogView = (mContext as Activity).layoutInflater.inflate(R.layout.login_layout, null)
        dialog.setContentView(dialogView)
        val loginUsername = dialogView.findViewById<TextInputEditText>(R.id.login_username)
        val loginPassword = dialogView.findViewById<TextInputEditText>(R.id.login_password)
        val loginBtn = dialogView.findViewById<MaterialButton>(R.id.login_btn)
        loginBtn.setOnClickListener {
            // The query is sent only when both fields have text; an empty field only shows a
            // toast.
            if (loginUsername.text.isNullOrEmpty() || loginPassword.text.isNullOrEmpty()) {
                toast(mContext, "Номер же паролдун форматы туура эмес!")
            } else {
                viewModel.getLogin(loginUsername.text.toString(), loginPassword.text.toString())
            }
        }
        // Copies the window's current attributes and overrides only the size, so the dialog fills
        // the screen width and fits its content in height.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.show()
    }

}
