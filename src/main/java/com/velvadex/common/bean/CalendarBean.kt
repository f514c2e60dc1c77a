/*
 * Holds a response made of an integer code, a message and a list of entries, where each entry
 * carries 24 string fields. Both the outer class and the nested entry class replace the data-class
 * string form with their own text, built from StringDecoder.decode separators.
 */
package com.velvadex.common.bean

import app.core.ext.StringDecoder

/**
 * Being a data class, it still gets generated equals, hashCode, copy and component functions over
 * code, msg and newslist; only toString is overridden.
 */
data class CalendarBean(
    val code: Int,
    val msg: String,
    val newslist: List<Newslist>
) {
    /**
     * Puts a decoded separator before code, msg and newslist and ends with ")". The list's own
     * string form calls each entry's toString in turn.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$code${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$newslist)"
    }

    /**
     * Every field is a non-null String, so an entry can only be built with a value for all 24 of
     * them.
     */
    data class Newslist(
        val chongsha: String,
        val festival: String,
        val fitness: String,
        val gregoriandate: String,
        val jianshen: String,
        val jieqi: String,
        val lmonthname: String,
        val lubarmonth: String,
        val lunar_festival: String,
        val lunardate: String,
        val lunarday: String,
        val pengzu: String,
        val shengxiao: String,
        val shenwei: String,
        val suisha: String,
        val taboo: String,
        val taishen: String,
        val tiangandizhiday: String,
        val tiangandizhimonth: String,
        val tiangandizhiyear: String,
        val wuxingjiazi: String,
        val wuxingnamonth: String,
        val wuxingnayear: String,
        val xingsu: String
    ) {
        /**
         * Gives all 24 fields in declaration order, each after its own decoded separator, and ends
         * with ")".
         */
        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$chongsha${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$festival${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$fitness${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$gregoriandate${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$jianshen${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$jieqi${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lmonthname${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lubarmonth${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunar_festival${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunardate${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunarday${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$pengzu${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$shengxiao${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$shenwei${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$suisha${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$taboo${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$taishen${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhiday${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhimonth${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhiyear${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingjiazi${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingnamonth${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingnayear${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$xingsu)"
        }
    }
}
