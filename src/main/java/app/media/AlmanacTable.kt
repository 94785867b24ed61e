/*
 * Builds per-hour almanac rows for a lunar day, maps zodiac names to drawable icons and reads the
 * current clock time. buildHourlyTable walks the twelve periods once and derives each period's
 * stem-branch and deity luck. Only with isTimeDetail does it also add the clash, the deity
 * directions and the activity lists, and zodiacOfBranch serves the clash step.
 */
package app.media

import com.nlf.calendar.Lunar
import com.nlf.calendar.util.LunarUtil
import com.swx.weather.xkvivo.R
import com.blankj.utilcode.util.TimeUtils

object AlmanacTable {

    /**
     * 每小时吉凶信息数据，一共 6 行 12 列数据
     */
    fun buildHourlyTable(lunar: Lunar, isTimeDetail: Boolean = false): List<List<String>> {
        // The six lists come back in a fixed order: stem-branch, luck, clash, positions, yi and
        // ji. With isTimeDetail false the last four stay empty, while the first two still hold 12
        // entries each.
        val columns: MutableList<List<String>> = mutableListOf()

        val timeGan = mutableListOf<String>()
        val timeTianShen = mutableListOf<String>()
        val timeChong = mutableListOf<String>()
        val timePositions = mutableListOf<String>()
        val timeYI = mutableListOf<String>()
        val timeJI = mutableListOf<String>()

        // 每日时辰冲煞 //  支的天神偏移，地支旺运的偏移, 得到时辰天神
        val tianShenOffset: Int = LunarUtil.ZHI_TIAN_SHEN_OFFSET[lunar.dayZhiExact] ?: 0
        for (index in 0..11) {
            // 日干 偶数（阳日） 阳时 奇数 （阴日） 阴时
            val gan = (lunar.dayGanIndexExact % 5 * 2 + index) % 10
            timeGan.add(LunarUtil.GAN[gan + 1] + LunarUtil.ZHI[index + 1])

            // This keeps the deity index within 1..12: an offset of 10 at index 5 gives 15 % 12 +
            // 1 = 4.
            val tianShenIndex =(tianShenOffset + index) % 12 + 1
            val tianShen = LunarUtil.TIAN_SHEN[tianShenIndex]
            val type = LunarUtil.TIAN_SHEN_TYPE[tianShen]?:""
            val luck = LunarUtil.TIAN_SHEN_TYPE_LUCK[type]?:""
            timeTianShen.add("$luck")

            if(isTimeDetail){
                val chong = LunarUtil.CHONG[index + 1]
                val zodiac: String = zodiacOfBranch(chong)
                val chGan: String = LunarUtil.CHONG_GAN[gan + 1]
                val sha: String = LunarUtil.SHA[LunarUtil.ZHI[index + 1]]?:""

                timeChong.add("冲${zodiac}（${chGan}${chong}）煞${sha}")
                val pXi =  LunarUtil.POSITION_XI[gan + 1]
                val pYG = LunarUtil.POSITION_YANG_GUI[gan + 1]
                val pYiG = LunarUtil.POSITION_YIN_GUI[gan + 1]
                val pF =  LunarUtil.POSITION_FU[gan + 1]
                val pC =  LunarUtil.POSITION_CAI[gan + 1]
                var s = ""
                s += "喜神-" + (LunarUtil.POSITION_DESC[pXi] ?: "")
                s += " 阳贵神-" + (LunarUtil.POSITION_DESC[pYG] ?: "")
                s += " 阴贵神-" + (LunarUtil.POSITION_DESC[pYiG] ?: "")
                s += " 福神-" + (LunarUtil.POSITION_DESC[pF] ?: "")
                s += " 财神-" + (LunarUtil.POSITION_DESC[pC] ?: "")
                timePositions.add(s)



                s = ""
                val dayInGanZhiExact = lunar.dayInGanZhiExact
                // This reuses the stem-branch added earlier in this same pass, so the first column
                // must be filled before this lookup.
                val timeInGanZhiExact = timeGan[index]

                // Each activity gets a trailing space, so a non-empty entry ends with a space and
                // an empty result stays an empty string.
                for (y in LunarUtil.getTimeYi(dayInGanZhiExact, timeInGanZhiExact)) {
                    s += "$y "
                }
                timeYI.add(s)


                s = ""
                for (y in LunarUtil.getTimeJi(dayInGanZhiExact, timeInGanZhiExact)) {
                    s += "$y "
                }
                timeJI.add(s)
            }
        }
        columns.add(timeGan)
        columns.add(timeTianShen)
        columns.add(timeChong)
        columns.add(timePositions)
        columns.add(timeYI)
        columns.add(timeJI)
        return columns
    }

    /**
     * This is a linear search that depends on ZHI and SHENGXIAO sharing indices, and it returns an
     * empty string when the branch is not found.
     */
    private fun zodiacOfBranch(timeChong: String): String {
        for (i in 0 until LunarUtil.ZHI.size) {
            if (LunarUtil.ZHI[i] == timeChong) return LunarUtil.SHENGXIAO[i]
        }
        return ""
    }


    /**
     * Any name not matched here, including the pig's own, falls through to the pig icon.
     */
    fun animalIconRes(animal: String) = when (animal) {
        "兔" -> R.drawable.calendar_rabbit
        "牛" -> R.drawable.calendar_cattle
        "狗" -> R.drawable.calendar_dog
        "猴" -> R.drawable.calendar_monkey
        "羊" -> R.drawable.calendar_sheep
        "虎" -> R.drawable.calendar_tiger
        "蛇" -> R.drawable.calendar_snake
        "马" -> R.drawable.calendar_horse
        "鸡" -> R.drawable.calendar_chicken
        "鼠" -> R.drawable.calendar_mouse
        "龙" -> R.drawable.calendar_dragon
        else -> R.drawable.calendar_pig
    }

    /**
     * Splits the formatted time into hour and minute, so 09:05 becomes ["09", "05"].
     */
    fun currentTimeParts(): List<String> {
        val timeFormat = TimeUtils.getSafeDateFormat("HH:mm")
        return TimeUtils.getNowString(timeFormat).split(":")
    }
}
