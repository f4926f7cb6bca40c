/*
 * Opens a date picker at the millis passed to newInstance and posts the chosen date to the parent
 * fragment manager as millis under time, with the result key fragment_result_date_picker, then
 * closes.
 */
package com.talnorix.app.distributor.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.talnorix.app.R

import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        fun newInstance(time: Long): DatePickerFragment {
            val args = Bundle()
            args.putLong("time", time)
            val fragment = DatePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        val time = bundle?.getLong("time")
        val c = Calendar.getInstance()
        if (time != null) {
            c.time = Date(time)
        }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireContext(), R.style.DialogTheme, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()
        // Only the date fields change: hour, minute and second stay those of the moment the date
        // is set, so picking 5 March at 14:20 yields 5 March 14:20 in millis.
        c.set(year, month, day)
        val bundle = Bundle()
        bundle.putLong("time", c.time.time)
        parentFragmentManager.setFragmentResult("fragment_result_date_picker", bundle)
        dismiss()
    }
}
