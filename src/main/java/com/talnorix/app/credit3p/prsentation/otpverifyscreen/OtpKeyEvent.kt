/*
 * Backspace handling for a row of single-digit OTP fields. Each instance is built for one field
 * plus the field before it, so repeated deletes walk focus backwards along the row.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.talnorix.app.databinding.FragmentJumboCreditOtpBinding

class OtpKeyEvent constructor(private val currentView: EditText, private val previousView: EditText?, private val binding: FragmentJumboCreditOtpBinding) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Deleting in an empty field clears the previous field and moves focus back to it
                if (currentView.getId() != binding.otpFields.etOtpOne.id && currentView.text.isEmpty()) {
                    // Only the first field is skipped above, so every other field must be given a
                    // non-null previousView or this throws.
                    previousView!!.text = null
                    previousView.requestFocus()
                    return true
                }
            }
        }
        // Returning false leaves the key unconsumed, so the EditText still performs its normal
        // delete.
        return false
    }
}
