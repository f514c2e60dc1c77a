package com.velvadex.lib_weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.data.data.city.CityListModel
import com.google.gson.Gson
import com.velvadex.common.R
import com.velvadex.lib_weather.bean.ManagerCity

/** Lists the saved cities; "add" picks one from the city list the app ships (assets/cities.json), "remove" drops one. */
class CityManagerActivity : AppCompatActivity() {
    private val model by lazy { CityListModel(this) }
    private val allCities by lazy {
        assets.open(CITY_FILE).reader().use { Gson().fromJson(it, Array<ManagerCity>::class.java).toList() }
    }
    private var saved = listOf<ManagerCity>()

    private val adapter = object : BaseAdapter() {
        override fun getCount() = saved.size
        override fun getItem(position: Int) = saved[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: layoutInflater.inflate(R.layout.item_manager_city, parent, false)
            view.findViewById<TextView>(R.id.tv_city_name).text = saved[position].name
            view.findViewById<Button>(R.id.bt_remove_city).setOnClickListener { model.remove(saved[position]) }
            return view
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_manager)
        findViewById<Toolbar>(R.id.city_toolbar).setNavigationOnClickListener { finish() }
        findViewById<ListView>(R.id.lv_cities).adapter = adapter
        findViewById<Button>(R.id.bt_add_city).setOnClickListener { showCityPicker() }
        model.cityList().observe(this) {
            saved = it
            findViewById<View>(R.id.tv_city_empty).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    private fun showCityPicker() {
        val choices = allCities - saved.toSet()
        AlertDialog.Builder(this)
            .setTitle(R.string.city_manager_add)
            .setItems(choices.map { it.name }.toTypedArray()) { _, which -> model.add(choices[which]) }
            .show()
    }

    private companion object {
        const val CITY_FILE = "cities.json"
    }
}
