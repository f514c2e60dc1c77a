package com.velvadex.common.bean

import obfuscation.strings.decoder.ByteStringDecoder

data class CalendarBean(
    val code: Int,
    val msg: String,
    val newslist: List<Newslist>
) {
    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$code${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$newslist)"
    }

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
        override fun toString(): String {
            return "${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$chongsha${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$festival${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$fitness${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$gregoriandate${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$jianshen${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$jieqi${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$lmonthname${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$lubarmonth${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunar_festival${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunardate${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$lunarday${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$pengzu${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$shengxiao${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$shenwei${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$suisha${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$taboo${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$taishen${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhiday${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhimonth${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$tiangandizhiyear${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingjiazi${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingnamonth${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$wuxingnayear${ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())}$xingsu)"
        }
    }
}
