/*
 * Moves focus forward through the OTP fields as digits are typed. Each instance pairs one field
 * with the next one, and the binding is used only to identify the watched field by its view id.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.talnorix.app.databinding.FragmentJumboCreditOtpBinding

class OtpTextWatcher constructor(private val currentView: View,private  val nextView: View?, private val binding: FragmentJumboCreditOtpBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // Move focus forward once a digit has been entered in one of the first three fields
        when (currentView.getId()) {
            // Any field not matched below, such as a fourth one, keeps focus after typing. The
            // first three fields need a non-null nextView or !! throws.
            binding.otpFields.etOtpOne.id -> if (text.length == 1) nextView!!.requestFocus()
            binding.otpFields.etOtpTwo.id -> if (text.length == 1) nextView!!.requestFocus()
            binding.otpFields.etOtpThree.id -> if (text.length == 1) nextView!!.requestFocus()
        }
    }
}
