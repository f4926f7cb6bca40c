/*
 * Turns numbers, timestamps and rupee prices into display strings with English-locale formats.
 * formatCurrency builds on formatNumber by splitting a price into its count of thousands and the
 * part below a thousand.
 */
package survey.view

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ValueFormatter {
    @JvmField
    val THOUSAND=BigDecimal(1000)

    fun formatNumber(pattern:String?, number: Any?): String {
        // The English instance is used when it is a DecimalFormat, so the separators stay ',' and
        // '.'. Otherwise a default-locale DecimalFormat is used.
        NumberFormat.getInstance(Locale.ENGLISH)
                .apply {
                    if (this is DecimalFormat) {
                        applyPattern(pattern)
                        return format(number)
                    }
                }
        return DecimalFormat(pattern).format(number)

    }

    fun formatDate(timestamp:Long,pattern: String?):String=
             try{
                // A null pattern becomes day/month/year, and an invalid pattern yields an empty
                // string through the catch.
                SimpleDateFormat(pattern?:"d/M/yyyy", Locale.ENGLISH).format(Date(timestamp))?:""
            }catch (e:Exception){
                ""
            }

    // Rupee amount; values from a thousand up are grouped in pairs above the last three digits
    fun formatCurrency(price:BigDecimal?):String{
        val value=price ?: BigDecimal.ZERO
          return "\u20B9".let {
              if (value< THOUSAND){
                  it+ formatNumber("###.##",value)
              }else{
                  // For 1234567.5 the remainder is 567.5 and there are 1234 thousands. ",##"
                  // groups 1234 as 12,34 and "000.##" gives 567.5, so the result is ₹12,34,567.5.
                  val zeros=value.remainder(THOUSAND)
                  val digits=value.divide(THOUSAND).toInt()
                  "$it${String.format("%s,%s", formatNumber(",##",digits), formatNumber("000.##",zeros))}"
              }
          }
    }
}
