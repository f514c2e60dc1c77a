/*
 * Lists hourly forecast entries through ItemHour24Binding; CommonAdapter does the shared binding,
 * then each row gets its icon and a wind label that depends on length.
 */
package com.velvadex.common.adapter

import app.core.ext.StringDecoder
import android.content.Context
import com.velvadex.common.databinding.ItemHour24Binding
import com.velvadex.lib_base.common.CommonAdapter
import com.velvadex.lib_base.common.DataBindingViewHolder
import com.velvadex.lib_weather.bean.WeatherHourlyBean

class TempHourlyAdapter(
    context: Context,
    itemLayout: Int,
    brId: Int,
    list: MutableList<WeatherHourlyBean.Result.Hour>,
    listener: ((binding: ItemHour24Binding, position: Int) -> Unit)? = null
) :
    CommonAdapter<WeatherHourlyBean.Result.Hour, ItemHour24Binding>(
        context,
        itemLayout,
        brId,
        list,
        listener
    ) {

    /**
     * Binding order matters: the base call runs first, then the icon and wind text are set; a
     * two-character direction gets the decoded text appended, while a three-character one makes
     * takeIf return null, so the elvis shows it unchanged.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemHour24Binding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.binding.ivWeather.setImageResource(items[position].weatherCodeImg)
        // Wind directions shorter than three characters get a suffix appended
        holder.binding.tvWind.setText(
            items[position].wind_direction.takeIf { it.length < 3 }
                ?.plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: items[position].wind_direction
        )
    }
}
