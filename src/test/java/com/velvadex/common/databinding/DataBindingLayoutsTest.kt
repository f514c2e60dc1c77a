/*
 * Inflates the module's data-binding layouts under Robolectric with the app theme and checks the
 * generated bindings against the real view tree. The tests check that included layouts sit at the
 * expected child positions and that binding fields are the very views the tree holds. They also
 * check that bound variables reach their views only after executePendingBindings, and that the
 * generated DataBinderMapperImpl refuses roots with a wrong or missing tag. Every test goes
 * through the shared themed inflater and the inflate helper. Many then cast to the generated Impl
 * class to reach views only it exposes, such as mboundView1.
 */
package com.velvadex.common.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.core.ext.BR
import com.velvadex.common.DataBinderMapperImpl
import com.velvadex.common.R
import com.velvadex.common.bean.CheckBean
import com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion
import com.velvadex.lib_weather.bean.WeatherHourlyBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Wrapping the application in ContextThemeWrapper makes every layout inflate with
     * R.style.AppTheme, so theme attributes the layouts use resolve whatever theme the application
     * context itself carries.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Inflates with no parent and attachToParent false, so each binding's root is a detached view.
     * T is erased here, so a wrong type argument only shows up as a ClassCastException where the
     * caller uses the result.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    @Test
    fun cleanTabRowsAreItsSevenIncludesInOrder() {
        val binding = inflate<FragmentMainCleanBinding>(R.layout.fragment_main_clean)
        val rows = (binding as FragmentMainCleanBindingImpl).contentLayout
        val items = listOf(binding.firstItem, binding.secondItem, binding.thirdItem, binding.fourthItem,
            binding.fifthItem, binding.sixthItem, binding.seventhItem)
        // The container must hold exactly the seven includes and nothing else, and child i must be
        // the root of the i-th include field, so reordering the includes or adding another child
        // to the container breaks this test.
        assertEquals(7, rows.childCount)
        items.forEachIndexed { i, item -> assertSame(rows.getChildAt(i), item.root) }
        // Writing through the third include's binding and reading back through the tree at child
        // index 2 shows that the field and the tree share one view.
        binding.thirdItem.title.text = "Apps"
        assertEquals("Apps", (rows.getChildAt(2).findViewById(R.id.title) as android.widget.TextView).text.toString())
    }

    @Test
    fun includesAreCountedAmongDataBindingRootsOnly() {
        // Container 1 of fragment_main_clean2 holds backgrounds, Lottie views and a Flow before its six rows.
        val binding = inflate<FragmentMainClean2Binding>(R.layout.fragment_main_clean2)
        // Runs the pending bindings first, so the bound row labels are set before they are read
        // below.
        binding.executePendingBindings()
        val container = (binding as FragmentMainClean2BindingImpl).mboundView1
        // rows keeps the tree order of the six row ids. The i-th field must be the root at that
        // position, so the check ties the field order to the layout order, not to the numbers in
        // the ids.
        val rows = (0 until container.childCount).map { container.getChildAt(it) }
            .filter { it.id in listOf(R.id.home_item1, R.id.home_item2, R.id.home_item3, R.id.home_item4, R.id.home_item5, R.id.home_item6) }
        val byIndex = listOf(binding.privacyAlbumItem, binding.junkCleanItem, binding.notificationCleanItem,
            binding.batterySaverItem, binding.appLockItem, binding.phoneBoostItem)
        byIndex.forEachIndexed { i, item -> assertSame(rows[i], item.root) }
        // bg1 is one of the non-row children, and its field must be the same view the container
        // finds by id.
        assertSame(container.findViewById(R.id.bg1), binding.bg1)
        // The row's label is bound from a string resource, so it must equal text_junk_clean
        // resolved through the application.
        val name = (binding.junkCleanItem as HomeItemLayoutBindingImpl).mboundView2.text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_junk_clean), name)
    }

    @Test
    fun checkRowTicksWhenCompleteIsSet() {
        val binding = inflate<RvItemCheckLayoutBinding>(R.layout.rv_item_check_layout)
        // The row watches the ObservableBoolean inside the bean, so a later change to it needs no
        // second setVariable.
        val bean = CheckBean("DNS", ObservableBoolean(false))
        // setVariable returns true only when the layout declares a variable with that BR id, so
        // this also pins the variable's name to item.
        assertTrue(binding.setVariable(BR.item, bean))
        binding.executePendingBindings()
        val impl = binding as RvItemCheckLayoutBindingImpl
        assertEquals("DNS", impl.mboundView1.text.toString())
        assertFalse(impl.mboundView2.isChecked)

        // Setting the observable only marks the binding dirty. hasPendingBindings turns true, and
        // the checkbox changes only once executePendingBindings runs.
        bean.complete.set(true)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertTrue(impl.mboundView2.isChecked)
    }

    @Test
    fun hourRowShowsTheHour() {
        val binding = inflate<ItemHour24Binding>(R.layout.item_hour_24)
        // Hour takes its fields as strings in constructor order. The second is the weather text
        // and the fourth the temperature, as the asserts below read them back.
        val hour = WeatherHourlyBean.Result.Hour("2024-05-01T13:00:00+08:00", "Cloudy", "4", "21", "60", "NE", "12")
        assertTrue(binding.setVariable(BR.hour, hour))
        // The layout declares no daily variable, so setVariable returns false and the hour stays
        // bound.
        assertFalse(binding.setVariable(BR.daily, hour))
        binding.executePendingBindings()
        val impl = binding as ItemHour24BindingImpl
        // From the time field's clock part 13:00:00, the row shows hours and minutes only.
        assertEquals("13:00", impl.showTimeView.text.toString())
        assertEquals("Cloudy", binding.textWeather.text.toString())
        // the unit after the temperature is a hidden string, so only the number shows
        assertEquals("21", impl.temperatureView.text.toString())
        // tvWind must be the view whose id is wind.
        assertSame(binding.root.findViewById(R.id.wind), binding.tvWind)
    }

    @Test
    fun nestedIncludesOfTheWifiTabAreBound() {
        val binding = inflate<FragmentMainWifiBinding>(R.layout.fragment_main_wifi)
        // headBinding is an include inside layoutWifiSpecial, and mainFuntion is an include inside
        // the head, three binding levels in all.
        val head = binding.layoutWifiSpecial.headBinding
        val functions = head.mainFuntion
        // The head's root sits two levels below the fragment's root: its parent is a container
        // whose own parent is the root.
        assertSame(binding.root, (head.root.parent as ViewGroup).parent)
        // The nested include's fields must be the same views a findViewById from the head's root
        // returns, so each level is wired to the one tree.
        assertSame(head.root.findViewById(R.id.junk_button), functions.junkButton)
        assertSame(head.root.findViewById(R.id.wifi_info_lay), head.llConnected)
    }

    @Test
    fun weatherPageHandsTheSuggestionToItsLifeIndex() {
        val binding = inflate<FragmentCityWeatherLayoutBinding>(R.layout.fragment_city_weather_layout)
        // Suggestion takes its nine parts by position. Only the umbrella part has text, so the
        // asserts can tell which field reaches which view.
        val umbrella = Suggestion.Umbrella().apply { brief = "Take one"; details = "Rain in the afternoon" }
        binding.setSuggestion(Suggestion(Suggestion.Ac(), Suggestion.CarWashing(), Suggestion.Dating(), Suggestion.Dressing(),
            Suggestion.Flu(), Suggestion.RoadCondition(), Suggestion.Sport(), umbrella, Suggestion.Uv()))
        binding.executePendingBindings()
        val impl = binding as FragmentCityWeatherLayoutBindingImpl
        // The page's own tvUmbrella shows details, while the life-index item shows brief.
        assertEquals("Rain in the afternoon", binding.tvUmbrella.text.toString())
        // The one Suggestion set on the page reaches the umbrella item two include levels down.
        val umbrellaItem = (impl.lifeIndexBinding as LifeIndexLayoutBindingImpl).umbrellaItem as LifeItemLayoutBindingImpl
        assertEquals("Take one", umbrellaItem.mboundView1.text.toString())
        // The !! requires airDetailBinding to exist once bound, and its root must be the first
        // child of airDetailContainer.
        assertSame(impl.airDetailContainer.getChildAt(0), impl.airDetailBinding!!.root)
    }

    @Test
    fun mapperRejectsARootWithAnotherTag() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.normal_list_item, null)
        // The generated mapper compares the root's tag with the tag recorded for this layout and
        // throws IllegalArgumentException on any other; this value is not the recorded one.
        view.tag = "layout/normal_list_item_0"
        assertThrows<IllegalArgumentException> { mapper.getDataBinder(null, view, R.layout.normal_list_item) }
        // With no tag at all, the generated mapper throws a RuntimeException instead.
        view.tag = null
        assertThrows<RuntimeException> { mapper.getDataBinder(null, view, R.layout.normal_list_item) }
        // a ViewBinding layout is not the mapper's
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.activity_feed, null), R.layout.activity_feed))
    }

    /**
     * Inline and reified, so E is known at run time for the is-check. A throwable of another type
     * fails with its description. The AssertionError for a block that returns normally is thrown
     * after the try, so it is never caught and tested against E.
     */
    private inline fun <reified E : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            assertTrue("threw $e", e is E)
            return
        }
        throw AssertionError("nothing thrown")
    }
}
