/*
 * Pairs a name with an observable completion flag for data binding, starting false.
 */
package com.velvadex.common.bean

import androidx.databinding.ObservableBoolean

data class CheckBean(var name: String, var complete: ObservableBoolean = ObservableBoolean(false))
