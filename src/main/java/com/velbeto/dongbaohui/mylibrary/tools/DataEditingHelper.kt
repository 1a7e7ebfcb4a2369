/*
 * Builds the option lists for a picker that shows up to three linked columns, and turns a picked
 * row back into text. The Province, City and County beans are reused here as year, month and day,
 * or as duration, entries. createYearMonthDayData nests the lists and uses getMonthLastDay to size
 * each month. getBirthPickerSelectText reads the chosen items back in the same order.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.City
import com.velbeto.dongbaohui.mylibrary.api.bean.County
import com.velbeto.dongbaohui.mylibrary.api.bean.Province
import java.util.Calendar
import org.jaaksi.pickerview.dataset.OptionDataSet

object DataEditingHelper {

    /**
     * Joins the names of the selected items, stopping at the first null column. It then turns 年
     * and 月 into dashes and drops 日, so picking 1990年, 5月 and 3日 gives "1990-5-3". Each non-null
     * item is cast to the bean type its column holds.
     */
    fun getBirthPickerSelectText(selectedOptions: Array<OptionDataSet>?): String {
        val oneTab: OptionDataSet? = selectedOptions?.get(0)
        val twoTab: OptionDataSet? = selectedOptions?.get(1)
        val threeTab: OptionDataSet? = selectedOptions?.get(2)

        return if (twoTab == null) {
            "${(oneTab as Province).name}"
        } else if (threeTab == null) {
            "${(oneTab as Province).name}${(twoTab as City).name}"
        } else {
            "${(oneTab as Province).name}${(twoTab as City).name}${(threeTab as County).name}"
        }.replace(Regex("年|月"), "-").replace(Regex("日"), "")
    }

    /**
     * Each year holds 12 months, and each month holds one day per calendar day of that month.
     * Every name carries its unit suffix, while the code is the bare number.
     */
    fun createYearMonthDayData(): List<Province> {
        val oneTabList = ArrayList<Province>()
        val calendar = Calendar.getInstance()
        // The range runs from 100 years back up to and including the current year, which is 101
        // entries.
        var year = calendar[Calendar.YEAR] - 100
        var month: Int

        var itemYear: Province
        var itemMonth: City
        var itemDay: County
        while (year <= calendar[Calendar.YEAR]) {
            month = 1
            itemYear = Province()
            itemYear.name = "${year}年"
            itemYear.code = "$year"
            itemYear.citys = (ArrayList())
            while (month <= 12) {
                itemMonth = City()
                itemMonth.name = "${month}月"
                itemMonth.code = "$month"
                itemMonth.counties = ArrayList()
                val monthLastDay = getMonthLastDay(year, month)
                for (day in 1..monthLastDay) {
                    itemDay = County()
                    itemDay.name = "${day}日"
                    itemDay.code = "$day"
                    itemMonth.counties!!.add(itemDay)
                }
                itemYear.citys!!.add(itemMonth)
                month++
            }
            oneTabList.add(itemYear)
            year++
        }

        return oneTabList
    }

    /**
     * Builds the same year range as createYearMonthDayData, but each year has an empty month list,
     * so the picker shows only a year column.
     */
    fun createYear(): List<Province> {
        val oneTabList = ArrayList<Province>()
        val calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR] - 100

        var itemYear: Province
        while (year <= calendar[Calendar.YEAR]) {
            itemYear = Province()
            itemYear.name = "${year}年"
            itemYear.code = "$year"
            itemYear.citys = (ArrayList())
            oneTabList.add(itemYear)
            year++
        }

        return oneTabList
    }

    fun getMonthLastDay(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()    //获取当前日期
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        // The day is reset to the 1st before reading, so that a current day such as the 31st
        // cannot push the month forward when the calendar is recomputed.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // roll wraps within the month without changing the month, so stepping back from the 1st
        // lands on the month's last day; a leap-year February gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Each code is the number of minutes matching its hour label, for example "30" for 0.5小时.
     */
    fun createDuration(): List<Province> {
        val oneTabList = ArrayList<Province>()

        oneTabList.add(Province("30", "0.5小时"))
        oneTabList.add(Province("60", "1小时"))
        oneTabList.add(Province("120", "2小时"))
        oneTabList.add(Province("360", "6小时"))
        oneTabList.add(Province("720", "12小时"))

        return oneTabList
    }

    fun getDurationValue(duration: Int): String {
        return when (duration) {
            30 -> {
                "0.5小时"
            }
            60 -> {
                "1小时"
            }
            120 -> {
                "2小时"
            }
            360 -> {
                "6小时"
            }
            720 -> {
                "12小时"
            }
            else -> {
                "1小时"
            }
        }
    }

}
