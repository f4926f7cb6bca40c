/*
 * Holds the credit line read from the "creditLine" key, which is null when that key is absent.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditLineDetailsResponse(@SerializedName("creditLine") val creditLine: CreditLineDetails?)
