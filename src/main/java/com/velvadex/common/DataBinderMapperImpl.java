/*
 * Turns this module's data-bound layouts into binding objects, and tag strings back into layout
 * ids. The static table INTERNAL_LAYOUT_ID_LOOKUP first maps each R.layout id to a local code from
 * 1 to 27. getDataBinder then switches on that code, checks the root view's tag against a decoded
 * string and builds the matching BindingImpl class. Two nested classes hold static lookup tables
 * used by getLayoutId and convertBrIdToString. collectDependencies gives the data binding library
 * three more mappers to consult alongside this one.
 */
package com.velvadex.common;

import app.core.ext.StringDecoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.databinding.ActivityCalendarBindingImpl;
import com.velvadex.common.databinding.ActivityPopTempBindingImpl;
import com.velvadex.common.databinding.ActivityWifiInfoBindingImpl;
import com.velvadex.common.databinding.AirDetailGridLayoutBindingImpl;
import com.velvadex.common.databinding.AirItemLayoutBindingImpl;
import com.velvadex.common.databinding.DetailItemLayoutBindingImpl;
import com.velvadex.common.databinding.DialogWifiPasswordBindingImpl;
import com.velvadex.common.databinding.FragmentCityWeatherLayoutBindingImpl;
import com.velvadex.common.databinding.FragmentMainClean2BindingImpl;
import com.velvadex.common.databinding.FragmentMainCleanBindingImpl;
import com.velvadex.common.databinding.FragmentMainWifiBindingImpl;
import com.velvadex.common.databinding.FragmentToolkitBindingImpl;
import com.velvadex.common.databinding.HomeItemLayoutBindingImpl;
import com.velvadex.common.databinding.ItemDay15BindingImpl;
import com.velvadex.common.databinding.ItemDay15ListBindingImpl;
import com.velvadex.common.databinding.ItemHour24BindingImpl;
import com.velvadex.common.databinding.ItemWifiInfoBindingImpl;
import com.velvadex.common.databinding.LayoutItemWifiBindingImpl;
import com.velvadex.common.databinding.LayoutMainFuntionBindingImpl;
import com.velvadex.common.databinding.LayoutWifiHeadBindingImpl;
import com.velvadex.common.databinding.LayoutWifiSpecialBindingImpl;
import com.velvadex.common.databinding.LifeIndexLayoutBindingImpl;
import com.velvadex.common.databinding.LifeItemLayoutBindingImpl;
import com.velvadex.common.databinding.NormalListItemBindingImpl;
import com.velvadex.common.databinding.RvItemAppLayoutBindingImpl;
import com.velvadex.common.databinding.RvItemCheckLayoutBindingImpl;
import com.velvadex.common.databinding.RvItemMediaLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every table is static and filled once when the class or nested class is
 * first initialised, so all instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this module's layouts", so no real layout may ever be
   * given code 0.
   */
  private static final int LAYOUT_ACTIVITYCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYPOPTEMP = 2;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 3;

  private static final int LAYOUT_AIRDETAILGRIDLAYOUT = 4;

  private static final int LAYOUT_AIRITEMLAYOUT = 5;

  private static final int LAYOUT_DETAILITEMLAYOUT = 6;

  private static final int LAYOUT_DIALOGWIFIPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCITYWEATHERLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTMAINCLEAN = 9;

  private static final int LAYOUT_FRAGMENTMAINCLEAN2 = 10;

  private static final int LAYOUT_FRAGMENTMAINWIFI = 11;

  private static final int LAYOUT_FRAGMENTTOOLKIT = 12;

  private static final int LAYOUT_HOMEITEMLAYOUT = 13;

  private static final int LAYOUT_ITEMDAY15 = 14;

  private static final int LAYOUT_ITEMDAY15LIST = 15;

  private static final int LAYOUT_ITEMHOUR24 = 16;

  private static final int LAYOUT_ITEMWIFIINFO = 17;

  private static final int LAYOUT_LAYOUTITEMWIFI = 18;

  private static final int LAYOUT_LAYOUTMAINFUNTION = 19;

  private static final int LAYOUT_LAYOUTWIFIHEAD = 20;

  private static final int LAYOUT_LAYOUTWIFISPECIAL = 21;

  private static final int LAYOUT_LIFEINDEXLAYOUT = 22;

  private static final int LAYOUT_LIFEITEMLAYOUT = 23;

  private static final int LAYOUT_NORMALLISTITEM = 24;

  private static final int LAYOUT_RVITEMAPPLAYOUT = 25;

  private static final int LAYOUT_RVITEMCHECKLAYOUT = 26;

  private static final int LAYOUT_RVITEMMEDIALAYOUT = 27;

  /**
   * The initial capacity of 27 matches the 27 put calls in the static block, so the array does not
   * have to grow while it is filled. Its keys are R.layout ids and its values are the LAYOUT_
   * constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout takes part in four places: a constant, a put here, a case in getDataBinder and a
    // key in InnerLayoutIdLookup. If the put here is missing, getDataBinder returns null for that
    // layout even when a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_temp, LAYOUT_ACTIVITYPOPTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_detail_grid_layout, LAYOUT_AIRDETAILGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_item_layout, LAYOUT_AIRITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_item_layout, LAYOUT_DETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_password, LAYOUT_DIALOGWIFIPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_weather_layout, LAYOUT_FRAGMENTCITYWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_clean, LAYOUT_FRAGMENTMAINCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_clean2, LAYOUT_FRAGMENTMAINCLEAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wifi, LAYOUT_FRAGMENTMAINWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolkit, LAYOUT_FRAGMENTTOOLKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_layout, LAYOUT_HOMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_15, LAYOUT_ITEMDAY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_15_list, LAYOUT_ITEMDAY15LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hour_24, LAYOUT_ITEMHOUR24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_info, LAYOUT_ITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_wifi, LAYOUT_LAYOUTITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_funtion, LAYOUT_LAYOUTMAINFUNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_head, LAYOUT_LAYOUTWIFIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_special, LAYOUT_LAYOUTWIFISPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.life_index_layout, LAYOUT_LIFEINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.life_item_layout, LAYOUT_LIFEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_list_item, LAYOUT_NORMALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_app_layout, LAYOUT_RVITEMAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_check_layout, LAYOUT_RVITEMCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_media_layout, LAYOUT_RVITEMMEDIALAYOUT);
  }

  /**
   * Builds the binding for a layout with one root view. For example, R.layout.item_hour_24 becomes
   * code 16, which selects the LAYOUT_ITEMHOUR24 case. If the root's tag equals that case's
   * decoded string, the method returns a new ItemHour24BindingImpl for the same component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0. That skips the whole block and ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout has matched, so an unknown layout with a null tag still
      // returns null and does not throw. The view must not be null, or getTag throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A matched layout whose root carries no tag cannot be checked, so the method stops here
      // with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      // Every code from 1 to 27 has a case, and every case either returns or throws. So once the
      // earlier check passes, control never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDAR: {
          // The decoded string is the receiver of equals and the tag is its argument. A tag that
          // is not a String simply fails the test; it raises no ClassCastException.
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          // The message is a decoded prefix followed by the tag's toString, so the tag that failed
          // shows up in the error.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        // Each of these cases repeats the same two steps with its own decoded string: return a new
        // binding if the tag equals it, otherwise throw IllegalArgumentException.
        case  LAYOUT_ACTIVITYPOPTEMP: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityPopTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ActivityWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_AIRDETAILGRIDLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new AirDetailGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_AIRITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new AirItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_DETAILITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new DetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_DIALOGWIFIPASSWORD: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new DialogWifiPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTCITYWEATHERLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentCityWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTMAINCLEAN: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMainCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTMAINCLEAN2: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMainClean2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        // The tag string and the binding class must belong to the same layout. If either is
        // changed on its own, a valid view gets rejected or is built with the wrong binding.
        case  LAYOUT_FRAGMENTMAINWIFI: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentMainWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTTOOLKIT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new FragmentToolkitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_HOMEITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new HomeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMDAY15: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemDay15BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMDAY15LIST: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemDay15ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMHOUR24: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemHour24BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMWIFIINFO: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new ItemWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTITEMWIFI: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutItemWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTMAINFUNTION: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutMainFuntionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTWIFIHEAD: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutWifiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LAYOUTWIFISPECIAL: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LayoutWifiSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LIFEINDEXLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LifeIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_LIFEITEMLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new LifeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_NORMALLISTITEM: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new NormalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_RVITEMAPPLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_RVITEMCHECKLAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        // This is the last code in the table (27), and the table's capacity is sized to reach it.
        case  LAYOUT_RVITEMMEDIALAYOUT: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new RvItemMediaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layoutId gave 0, meaning the layout belongs to none of this mapper's
    // 27 entries.
    return null;
  }

  /**
   * The overload for layouts with several root views. A null or empty array returns null before
   * any lookup, so views[0] is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other roots in the array are not read here.
      final Object tag = views[0].getTag();
      // Just as in the single-view form, a known layout whose first root has no tag throws and
      // does not return null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      // This switch has no case labels. A known layout whose first root has a non-null tag falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag-to-layout mapping. It returns an R.layout id, or 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the HashMap is touched.
    if (tag == null) {
        return 0;
    }
    // HashMap.get returns null for a missing key. The ternary turns that into 0 before unboxing,
    // so an unknown tag gives 0 and never a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable's display name by its numeric id. Ids 0 to 20 are filled in
   * InnerBrLookup. For any other id, SparseArray.get returns null, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on every call. Nothing is cached, so each
   * call allocates fresh objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order follows the add calls: the shared base adapters mapper first, then the two other
    // modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvadex.lib_base.DataBinderMapperImpl());
    result.add(new com.velvadex.lib_weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * A table from each binding variable id to its name. It is filled on the class's first use and
   * read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 21 matches the 21 puts for keys 0 through 20. SparseArray grows when needed,
     * so this size only affects the initial allocation.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);
    static {
        // The keys are contiguous from 0 to 20. Each key holds the string decoded on its own line,
        // and a key that was never put reads back as null.
        sKeys.put(0, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(1, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(2, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(3, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(4, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(5, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(6, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(7, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(8, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(9, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(10, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(11, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(12, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(13, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(14, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(15, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(16, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(17, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(18, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(19, StringDecoder.decode(new byte[]{},new byte[]{}));
        sKeys.put(20, StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }

  /**
   * A table from tag string to R.layout id, read by getLayoutId. It covers the same 27 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, in the same order.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(27) rounds up to a 32-bucket table. With the default load factor of 0.75, that
     * table holds at most 24 entries before resizing, so the 25th of the 27 puts triggers one
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);
    static {
        // HashMap.put replaces the value of an equal key that is already present. The 27 decoded
        // keys must therefore all differ, or getLayoutId can reach only the last layout stored
        // under a repeated key.
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_calendar);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_pop_temp);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.activity_wifi_info);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.air_detail_grid_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.air_item_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.detail_item_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.dialog_wifi_password);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_city_weather_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_main_clean);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_main_clean2);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_main_wifi);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.fragment_toolkit);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.home_item_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_day_15);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_day_15_list);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_hour_24);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.item_wifi_info);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_item_wifi);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_main_funtion);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_wifi_head);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.layout_wifi_special);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.life_index_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.life_item_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.normal_list_item);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_app_layout);
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_check_layout);
        // The last layout, rv_item_media_layout, pairs with code 27 in the main table. A layout
        // added after it must be added to both tables.
        sKeys.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.rv_item_media_layout);
    }
  }
}
