/*
 * Shows a list of dates as cards in a RecyclerView and tracks which one the user picked. Each card
 * is coloured purple when its CalendarData is selected and black on transparent otherwise.
 * positionSelected is state shared by binding and the click handler. Binding records where a
 * selected date sits. A tap marks the tapped date, clears the one at positionSelected, reports the
 * choice through CalendarInterface and then redraws every row.
 */
package mirono.easibookbustickets.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mirono.easibookbustickets.R
import mirono.easibookbustickets.databinding.RowCalendarDateBinding

class CalendarAdapter(
    private val calendarInterface: CalendarInterface,
    val list: ArrayList<CalendarData>
) :
    RecyclerView.Adapter<CalendarAdapter.MyViewHolder>() {
    /**
     * Index of the last known selected date. It starts at 0, so a tap before any selected row is
     * bound clears item 0's flag.
     */
    var positionSelected = 0

    inner class MyViewHolder(private val binding: RowCalendarDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(calendarDateModel: CalendarData, position: Int) {
           val tvCalendarDay: TextView = binding.tvCalendarDay
            val tvCalendarDate: TextView = binding.tvCalendarDate
            val cardCalendar: CardView = binding.cardCalendar
           if (calendarDateModel.isSelected) {
                // Recorded during binding so that a later tap on another card knows which entry to
                // unselect.
                positionSelected = position
                tvCalendarDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryPurple))
                tvCalendarDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryPurple))
                cardCalendar.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.purple_light))
            } else {
                tvCalendarDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                tvCalendarDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                cardCalendar.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
            }
           tvCalendarDay.text = calendarDateModel.getCalendarDay()
           tvCalendarDate.text = calendarDateModel.getCalendarDate()
            cardCalendar.setOnClickListener{
                calendarDateModel.isSelected = true
                // Example: positionSelected is 2 and card 5 is tapped. Item 2 is cleared and
                // positionSelected becomes 5. Tapping card 5 again skips this block.
                if (positionSelected != position) {
                    list[positionSelected].isSelected = false
                    positionSelected = position
                }
                calendarInterface.onSelect(calendarDateModel, position)
                // A full refresh is needed because both the old and the new card change colour.
                notifyDataSetChanged()
            }
        }
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
    /**
     * Copies the new dates into the same list object the adapter was built with, so that
     * caller-supplied list is changed as well.
     */
    fun updateList(calendarList: ArrayList<CalendarData>) {
        this.list.clear()
        this.list.addAll(calendarList)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowCalendarDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int {
        return list.size
    }
    interface CalendarInterface {
        fun onSelect(calendarData: CalendarData, position: Int)
    }
}
