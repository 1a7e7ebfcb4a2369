/*
 * Builds and reads data for a cascading date picker, reusing the Province, City and County beans
 * as the year, month and day levels. The create methods cover the current year and the hundred
 * years before it, and getMonthLastDay sizes each month. getBirthPickerSelectText turns the chosen
 * options back into a dash-separated date string.
 */
package com.velbeto.dongbaohui.minemodule.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.City
import com.velbeto.dongbaohui.mylibrary.api.bean.County
import com.velbeto.dongbaohui.mylibrary.api.bean.Province
import org.jaaksi.pickerview.dataset.OptionDataSet
import java.util.Calendar

object DataEditingHelper {

    /**
     * 编辑 年月日 跟 宝宝出生日期选择自定义布局 选中的数据
     */
    fun getBirthPickerSelectText(selectedOptions: Array<OptionDataSet>?): String{
        //选中的year数据
        val yearData = selectedOptions?.get(0)
        //选中的month数据
        val monthData = selectedOptions?.get(1)
        //选中的day数据
        val dayData = selectedOptions?.get(2)

        // The selection may stop at year or month level, so the text is built from only the levels
        // that are present.
        var selectText: String?
        if (monthData == null) {
            selectText = (yearData as Province).name
        } else if (dayData == null) {
            selectText = (yearData as Province).name + (monthData as City).name
        } else {
            selectText = (yearData as Province).name + (monthData as City).name + (dayData as County).name
        }
        // For example, 2020年, 3月 and 5日 give 2020-3-5. A year alone gives 2020-, with a trailing
        // dash.
        selectText = selectText!!.replace("年|月".toRegex(), "-").replace("日".toRegex(), "")
        return selectText
    }

    /**
     * 创建年月日选择数据
     */
    fun createYearMonthDayData(): List<Province> {
        val provinces: MutableList<Province> = ArrayList()
        var calendar = Calendar.getInstance()
        // The range is inclusive at both ends, so it holds 101 years, each with all twelve months.
        var minYear = calendar[Calendar.YEAR] - 100
        var maxYear = calendar[Calendar.YEAR]
        var minMonth = 1
        var maxMonth = 12
        for (y in minYear..maxYear) {
            val province = Province()
            province.name = y.toString() + "年"
            province.code = y.toString()
            province.citys = ArrayList()
            for (m in minMonth..maxMonth) {
                val city = City()
                city.name = m.toString() + "月"
                city.code = m.toString()
                city.counties = ArrayList()

                //当月有几天
                val maxDays = getMonthLastDay(y, m);

                var minDays = 1
                var day = minDays
                while (day <= maxDays) {
                    val county = County()
                    county.name = day.toString() + "日"
                    county.code = day.toString()
                    city.counties.add(county)
                    day++
                }
                province.citys!!.add(city)
            }
            provinces.add(province)
        }
        return provinces
    }

    /**
     * 创建年选择数据
     */
    fun createYear(): List<Province> {
        val provinces: MutableList<Province> = ArrayList()
        var calendar = Calendar.getInstance()
        var minYear = calendar[Calendar.YEAR] - 100
        var maxYear = calendar[Calendar.YEAR]
        for (y in minYear..maxYear) {
            val province = Province()
            province.name = y.toString() + "年"
            province.code = y.toString()
            province.citys = ArrayList()
            provinces.add(province)
        }
        return provinces
    }

    //判断获取某月有多少天
    fun getMonthLastDay(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar months start at zero, so the one-based month is shifted down.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = 1
        // Rolling back from day 1 wraps to the last day of the same month without changing the
        // month, which gives the length of the month.
        calendar.roll(Calendar.DATE, -1)
        return calendar[Calendar.DATE]
    }
}
