/*
 * Pairs a date with a selection flag and formats that date, using the device's default locale, for
 * the calendar card texts.
 */
package mirono.easibookbustickets.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CalendarData(var data: Date, var isSelected: Boolean = false) {

    fun getCalendarDate(): String {
        // For example, this gives "05 Mar" in an English locale.
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
        return dateFormat.format(data)
    }

    fun getCalendarDay(): String {
        val dateFormat: DateFormat = SimpleDateFormat("EE", Locale.getDefault()) // the day of the week abbreviated
        return dateFormat.format(data)
    }
}
