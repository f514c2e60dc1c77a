/*
 * Immutable record of an ecpm value, a firmId and a Long time.
 */
package com.velvadex.common.bean

data class LocalAdBean(val ecpm: Double, val firmId: Int, val time: Long)
