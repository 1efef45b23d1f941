/*
 * Runs the admin screen, which shows fund info, a list of years with their sums and a list of
 * consumptions, each fed by LiveData from AdminMainViewModel. Dialogs read a year, a consumption
 * or a donation, check the input and pass it to the view model with the current time as a
 * Timestamp. onAttach must inject the factory before the lazy view model is first read in
 * onCreateView. Tapping a year row stores that row's year and sum in fields, which the donation
 * dialog then reads and resets.
 */
package ab.android.zhonaryk.ui.admin.main

import ab.android.zhonaryk.App
import ab.android.zhonaryk.R
import ab.android.zhonaryk.databinding.FragmentAdminMainBinding
import ab.android.zhonaryk.utils.toast

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.Timestamp

import java.util.Date

import javax.inject.Inject

class AdminMainFragment : Fragment() {

    private lateinit var binding: FragmentAdminMainBinding
    /**
     * Set in onAttach; the dialogs cast it to Activity to get a layout inflater, so the fragment
     * must be attached to an Activity context.
     */
    private lateinit var mContext: Context

    /**
     * Filled by component.inject in onAttach; reading viewModel before that throws because this
     * lateinit is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access and scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    internal val viewModel: AdminMainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AdminMainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before onCreateView, where viewModel is first read.
        mContext = context
        (context.applicationContext as App).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns binding.root and the framework adds
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_main, container, false)

        binding.addYears.setOnClickListener {
            showAddYearDialog()
        }

        // The archive icon asks for confirmation first; only the positive button calls
        // addToHistory, stamped with the current time.
        binding.adminRenewImg.setOnClickListener {
            val alertDialog = AlertDialog.Builder(mContext)
            alertDialog.setTitle("Внимание!")
            alertDialog.setMessage("Вы действительно хотите переместить все на архив?")

            alertDialog.setPositiveButton("Да"){ dialog, _ ->
                viewModel.addToHistory(Timestamp(Date()))
                dialog.dismiss()
            }
            alertDialog.setNegativeButton("Отмена"){dialog, _ ->  dialog.dismiss()}
            alertDialog.show()
        }

        binding.addConsumption.setOnClickListener {
            showAddConsumptionDialog()
        }

        // Each init call asks the view model to load, then observes with viewLifecycleOwner, so
        // observers are dropped when the view is destroyed.
        initInfo()
        initYearsAdapter()
        initConsumptionAdapter()
        return binding.root

    }

    private fun showAddYearDialog() {
        val dialog = Dialog(mContext)
        val view = (mContext as Activity)
            .layoutInflater
            .inflate(R.layout.add_year_layout, null, false)
        dialog.setContentView(view)

        val addYearEdit = view.findViewById<TextInputEditText>(R.id.add_year_edit)
        val addYearBtn = view.findViewById<MaterialButton>(R.id.save_btn)

        addYearBtn.setOnClickListener {

            // Text that is empty or no whole number stops here, before it goes to toInt().
            if (addYearEdit.text.toString().toIntOrNull() == null) {
                toast(mContext, "Жылын жазыңыз!")
                return@setOnClickListener
            }

            val year = addYearEdit.text.toString().toInt()
            val date = Timestamp(Date())
            viewModel.addYear(year, date)

            dialog.dismiss()
        }

        // Copying the current window attributes keeps the dialog's other settings and only widens
        // it to the screen width.
        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

        }
        dialog.window?.attributes = params
        dialog.show()
    }

    private fun showAddConsumptionDialog() {
        val dialog = Dialog(mContext)
        val view = (mContext as Activity)
            .layoutInflater
            .inflate(R.layout.add_consumption_layout, null, false)
        dialog.setContentView(view)

        val addConsumptionDesc = view.findViewById<TextInputEditText>(R.id.desc_edit)
        val addConsumptionSum = view.findViewById<TextInputEditText>(R.id.sum_edit)
        val addConsumptionBtn = view.findViewById<MaterialButton>(R.id.consumption_save_btn)

        addConsumptionBtn.setOnClickListener {

            // The description must be non-empty and the sum a whole number; toIntOrNull also
            // accepts "0" and "-5", so those pass.
            if (addConsumptionDesc.text.isNullOrEmpty()
                || addConsumptionSum.text.toString().toIntOrNull() == null) {
                toast(mContext, "Талааларды толтуруңуз!")
                return@setOnClickListener
            }

            val desc = addConsumptionDesc.text.toString()
            val sum = addConsumptionSum.text.toString().toInt()
            val date = Timestamp(Date())
            viewModel.addConsumption(desc, sum, date)

            dialog.dismiss()

        }

        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

        }
        dialog.window?.attributes = params

        dialog.show()
    }

    // Year picked in the years list and its current sum; the entered donation is added to that sum
    private var year: Int = 0
    private var yearSum: Int = 0
    /**
     * Depends on year and yearSum set by the years adapter callback just before it opens.
     */
    private fun showAddDonateDialog() {
        val dialog = Dialog(mContext)
        val view = (mContext as Activity)
            .layoutInflater
            .inflate(R.layout.add_donate_layout, null, false)
        dialog.setContentView(view)

        val sumEdit = view.findViewById<TextInputEditText>(R.id.add_donate_edit)
        val saveBtn = view.findViewById<MaterialButton>(R.id.save_donate_btn)

        saveBtn.setOnClickListener {

            if (sumEdit.text.toString().toIntOrNull() == null) {
                toast(mContext, "Сумманы жазыңыз!")
                return@setOnClickListener
            }

            val date = Timestamp(Date())
            // The year's new sum is the entered amount plus its current sum. For example, a year
            // at 500 and an entry of 200 sends 700; the fund's total rises by 200.
            viewModel.addDonate(year, sumEdit.text.toString().toInt() + yearSum, date)

            // Cleared after saving, so a later row with a null year or sum sends 0 for that part:
            // a null-sum row with an entry of 200 sends 200.
            year = 0
            yearSum = 0

            dialog.dismiss()
        }

        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT

        }
        dialog.window?.attributes = params
        dialog.show()
    }

    private fun initInfo() {
        viewModel.getInfo()
        viewModel.infoLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null emission is ignored, so the last shown info stays on screen.
                binding.info = it
            }
        })
    }

    private fun initYearsAdapter() {
        // A null year or sum leaves that field as it was: 0 after a save, or the previous row's
        // value if that dialog was closed without saving.
        val adapter = AdminYearsAdapter {donate ->
            donate.year?. let {
                year = it
            }
            donate.sum?.let {
                yearSum = it
            }
            showAddDonateDialog()
        }
        binding.adminYearsRecyclerview.adapter = adapter

        viewModel.getDonates()
        viewModel.donatesLiveData.observe(viewLifecycleOwner, Observer {
            // submitList lets the adapter work out which rows changed instead of redrawing the
            // whole list.
            adapter.submitList(it)
        })
    }

    private fun initConsumptionAdapter() {
        // The click handler is empty, so tapping a consumption row does nothing.
        val adapter = AdminConsumptionsAdapter {

        }
        binding.adminConsumptionRecyclerview.adapter = adapter

        viewModel.getConsumptions()
        viewModel.consumptionsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

    }
}
