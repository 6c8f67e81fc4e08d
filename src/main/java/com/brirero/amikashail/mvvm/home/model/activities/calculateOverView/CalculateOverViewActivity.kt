/*
 * Lets the user pick a from-date and a to-date, then asks the view model to load overview data for
 * that range and shows it in a vertical list. The activity registers itself with the view model as
 * a String callback, and the view model sends event keys back through invoke, which opens a
 * picker, checks the chosen dates or refreshes the adapter. The adapter is built over the view
 * model's calculateOverViewUserList, so notifyDataSetChanged shows whatever that list holds at the
 * time. Picking a from-date rebuilds the to-date picker with that day as its minimum and resets
 * the to-date to the placeholder, so the range must be completed again after each from-date
 * change.
 */
package com.brirero.amikashail.mvvm.home.model.activities.calculateOverView

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.OverViewListAdapter
import com.brirero.amikashail.databinding.ActivityCalculateOverViewBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import java.util.Calendar
import java.util.Locale

/**
 * Implements (String) -> Unit so the activity itself can be passed to the view model as its event
 * listener; those events arrive in invoke.
 */
class CalculateOverViewActivity : BaseActivity(), (String) -> Unit {
    lateinit var mBindingCalculateOverViewBinding: ActivityCalculateOverViewBinding
    lateinit var viewModel: CalculateOverViewVM
    lateinit var context: Context
    lateinit var overViewListAdapter: OverViewListAdapter

    lateinit var fromDatePickerDialog: DatePickerDialog
    lateinit var toDatePickerDialog: DatePickerDialog
    private lateinit var fromStart: Calendar
    private lateinit var toStart: Calendar

    /**
     * These lazy lookups only work if first read after setContentView in onCreate has run.
     */
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingCalculateOverViewBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_calculate_over_view
        )
        // mViewModelProviderFactory is inherited from BaseActivity.
        viewModel =
            ViewModelProvider(this, mViewModelProviderFactory).get(CalculateOverViewVM::class.java)
        mBindingCalculateOverViewBinding.calculateVM = viewModel
        mBindingCalculateOverViewBinding.lifecycleOwner = this
        // context must be assigned before setListener1 and init, because manageDate and
        // manageAdapter both build objects from it.
        context = this
        viewModel.setListener1(context, this)
        setUpToolbar()
        init()
    }

    //Set up toolbar data
    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { view ->
            finish()
        }
    }

    private fun init() {
        // Passing null builds both pickers; later non-null calls rebuild only the to-date picker.
        manageDate(null)
        manageAdapter()
    }

    //Manage  recycle view adapter data
    private fun manageAdapter() {
        try {
            val myLayout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mBindingCalculateOverViewBinding.rvOverViewDetail.layoutManager = myLayout
            overViewListAdapter = OverViewListAdapter(
                context,
                viewModel.calculateOverViewUserList,
                true
            ) { }
            mBindingCalculateOverViewBinding.rvOverViewDetail.adapter = overViewListAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Get view event
    override fun invoke(eventType: String) {
        // Branches compare against string fields of the view model, so an event string that
        // matches none of them is ignored.
        when (eventType) {
            //Notify adapter
            viewModel.notifyAdapter -> {
                Log.e("List-->", "" + viewModel.calculateOverViewUserList)
                // overViewListAdapter must already have been assigned in manageAdapter before the
                // first notifyAdapter event arrives.
                overViewListAdapter.notifyDataSetChanged()
            }
            //Select from date
            viewModel.selectFromDate -> fromDatePickerDialog.show()

            //Select to date
            viewModel.selectToDate -> {
                // The select_date placeholder text serves as the "nothing chosen" marker, so the
                // to-date picker is only offered once a from-date has replaced it.
                if (viewModel.fromDate.value == getString(R.string.select_date))
                    CM.showToast(context, "Select from date first.")
                else
                    toDatePickerDialog.show()
            }
            //Proceed
            viewModel.proceedClick -> {
                // Both dates must differ from the placeholder; income and spending then show the
                // calculating text until getAllOverViewData posts its results.
                if (viewModel.fromDate.value != getString(R.string.select_date) && viewModel.toDate.value != getString(
                        R.string.select_date
                    )
                ) {
                    viewModel.totalIncomeLiveData.postValue(
                        context.getString(
                            R.string.calculating_income
                        )
                    )
                    viewModel.totalSpendingLiveData.postValue(
                        context.getString(
                            R.string.calculating_income
                        )
                    )
                    mBindingCalculateOverViewBinding.llOverViewDetail.visibility = View.VISIBLE
                    viewModel.getAllOverViewData()
                } else {
                    CM.showToast(context, "Please select date.")
                }
            }
        }
    }

    //Manage  date in date picker
    private fun manageDate(toDate: Calendar?) {
        // Fresh calendars on each call make the pickers open at the current day.
        fromStart = Calendar.getInstance(Locale.US)
        toStart = Calendar.getInstance(Locale.US)
        // The from-date picker is built only on the first call, so the same dialog is reused after
        // later from-date picks.
        if (toDate == null) {
            fromDatePickerDialog =
                DatePickerDialog(
                    context,
                    fromDatePickerListenerDialog,
                    fromStart[Calendar.YEAR],
                    fromStart[Calendar.MONTH],
                    fromStart[Calendar.DAY_OF_MONTH]
                )
            fromDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        }
        toDatePickerDialog =
            DatePickerDialog(
                context,
                toDatePickerListenerDialog,
                toStart[Calendar.YEAR],
                toStart[Calendar.MONTH],
                toStart[Calendar.DAY_OF_MONTH]
            )
        // The to-date text and LiveData are reset on every call, which clears any earlier to-date
        // when a new from-date is chosen.
        mBindingCalculateOverViewBinding.txtToDate.text = getString(R.string.select_date)
        viewModel.toDate.postValue(
            getString(
                R.string.select_date
            )
        )
        toDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        if (toDate != null)
            // With a from-date passed in, the to-date range runs from that day up to now.
            toDatePickerDialog.datePicker.minDate = toDate.timeInMillis
    }

    //set from date picker dialog data listener
    private val fromDatePickerListenerDialog =
        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            try {
                // DatePicker months are zero-based, hence month + 1; for example day 7 and month 2
                // give "07-03-" followed by the year.
                val strDobDate = "${if (day < 10) "0$day" else "$day"}-${if (month.plus(1) < 10) "0${month.plus(1)}" else "${month.plus(1)}"}-$year"
                viewModel.fromDate.postValue(strDobDate)
                // The display text is built as year-month-day and passed to CM.convertDate, which
                // decides the shown format.
                mBindingCalculateOverViewBinding.txtFromDate.text =
                    CM.convertDate(
                        "$year-${if (month.plus(1) < 10) "0${month.plus(1)}" else "${month.plus(
                            1
                        )}"}-${if (day < 10) "0$day" else "$day"}"
                    )
                // Only year, month and day are replaced, so the current time of day stays in
                // toAgeDate's millis.
                val toAgeDate = Calendar.getInstance()
                toAgeDate.set(Calendar.YEAR, year)
                toAgeDate.set(Calendar.MONTH, month)
                toAgeDate.set(Calendar.DAY_OF_MONTH, day)
                // manageDate then replaces this dialog with a new one that gets the same minimum
                // date.
                toDatePickerDialog.datePicker.minDate = toAgeDate.timeInMillis
                manageDate(toAgeDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    //set to date picker dialog data listener
    private val toDatePickerListenerDialog =
        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            try {
                // Uses the same day-month-year, zero-padded form as the from-date, so both
                // LiveData values match.
                val strToDate = "${if (day < 10) "0$day" else "$day"}-${if (month.plus(1) < 10) "0${month.plus(1)}" else "${month.plus(1)}"}-$year"
                viewModel.toDate.postValue(strToDate)
                mBindingCalculateOverViewBinding.txtToDate.text =
                    CM.convertDate(
                        "$year-${if (month.plus(1) < 10) "0${month.plus(1)}" else "${month.plus(
                            1
                        )}"}-${if (day < 10) "0$day" else "$day"}"
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
}
