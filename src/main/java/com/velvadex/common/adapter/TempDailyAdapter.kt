/*
 * Lists daily forecast entries of WeatherDailyBean through ItemDay15ListBinding, leaving the
 * shared binding to CommonAdapter and adding only a per-row weather icon; the callback is optional
 * and defaults to null.
 */
package com.velvadex.common.adapter

import android.content.Context
import com.velvadex.common.databinding.ItemDay15ListBinding
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherDailyBean

class TempDailyAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: MutableList<WeatherDailyBean.Result.Daily>,
    listener: ((binding: ItemDay15ListBinding, position: Int) -> Unit)? = null
) :
    CommonAdapter<WeatherDailyBean.Result.Daily, ItemDay15ListBinding>(
        context,
        itemLayout,
        brId,
        list,
        listener
    ) {

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemDay15ListBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Because this runs after the base binding, the drawable resource id from
        // weatherCodeDayImg is the last value set on ivWeather.
        holder.binding.ivWeather.setImageResource(items[position].weatherCodeDayImg)
    }
}
