/*
 * Gson body holding only a customer id, which stays null when not set.
 */
package com.talnorix.app.creditonboarding.customerdetails.model

import com.google.gson.annotations.SerializedName

data class CustomerDetailsRequest(@SerializedName("customerId")
                                  val customerId: String? = null)
