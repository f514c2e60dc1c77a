/*
 * Top-level string constants, each built by StringDecoder.decode from two byte arrays and exposed
 * to Java as static fields through @JvmField. They form three groups: TYPE_ keys, SP_ keys and
 * POP_TYPE_ keys for event pop-ups. Callers compare against these values by name, so only the
 * decoded results matter.
 */
package com.velvadex.common.bean

import app.core.ext.StringDecoder

/**
 * Top-level vals are initialized in file order, so the first read of any one of them decodes every
 * constant in this file.
 */
@JvmField val TYPE_JUNK_CLEAN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_APP_CLEAN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_POWER_SAVER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_PHONE_BOOST = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_SAFE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_NET = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_COOL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_IMAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_VIDEO = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_LARGE_FILE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val TYPE_CLEAN_NOTIFICATION = StringDecoder.decode(byteArrayOf(), byteArrayOf())

@JvmField val SP_AGREE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val SP_ADVERTISE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val SP_HIDE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

//事件弹窗类型
@JvmField val POP_TYPE_TEMPERATURE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val POP_TYPE_NETWORK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val POP_TYPE_JUNK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField val POP_TYPE_CARTON = StringDecoder.decode(byteArrayOf(), byteArrayOf())
