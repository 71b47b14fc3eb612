/*
 * Turns a layout resource id into the matching binding object for this package's 23 layouts. Two
 * tables support this. INTERNAL_LAYOUT_ID_LOOKUP folds each resource id into a dense case number
 * for the switch in getDataBinder, and InnerLayoutIdLookup goes the other way, from a root view's
 * tag string to the resource id. getDataBinder checks the root's tag before building a binding, so
 * a view inflated from some other layout fails with an exception instead of being bound wrongly.
 * Layouts of other modules are not handled here: collectDependencies returns their mappers, and
 * InnerBrLookup turns variable ids back into names.
 */
package com.pelvalio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalio.base.databinding.ActivityHeadCornerIconBindingImpl;
import com.pelvalio.base.databinding.ActivityLauncherBindingImpl;
import com.pelvalio.base.databinding.ActivityMainBindingImpl;
import com.pelvalio.base.databinding.ActivityNineGridBindingImpl;
import com.pelvalio.base.databinding.ActivityRecommendIndoorThemeBindingImpl;
import com.pelvalio.base.databinding.ActivityRecommendOneBindingImpl;
import com.pelvalio.base.databinding.ActivityRecommendThemeBindingImpl;
import com.pelvalio.base.databinding.ActivitySetHeadBindingImpl;
import com.pelvalio.base.databinding.ActivitySetWallpaperBindingImpl;
import com.pelvalio.base.databinding.ActivityToolClockBindingImpl;
import com.pelvalio.base.databinding.ActivityToolMemoryBindingImpl;
import com.pelvalio.base.databinding.ActivityToolMotionBindingImpl;
import com.pelvalio.base.databinding.ActivityToolPhotoBindingImpl;
import com.pelvalio.base.databinding.ActivityToolReciprocalBindingImpl;
import com.pelvalio.base.databinding.ActivityToolTalkBindingImpl;
import com.pelvalio.base.databinding.ActivityToolWeatherBindingImpl;
import com.pelvalio.base.databinding.FraMainMyBindingImpl;
import com.pelvalio.base.databinding.FraMainOneBindingImpl;
import com.pelvalio.base.databinding.FraMainThreeBindingImpl;
import com.pelvalio.base.databinding.FraMainTwoBindingImpl;
import com.pelvalio.base.databinding.IncludeToolBodyBindingImpl;
import com.pelvalio.base.databinding.IncludeToolBodyBottomBindingImpl;
import com.pelvalio.base.databinding.TitleTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl  extends DataBinderMapper {
  /**
   * Case numbers start at 1 because the lookup returns 0 for an unknown resource id, and
   * getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYHEADCORNERICON = 1;
  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  private static final int LAYOUT_ACTIVITYNINEGRID = 4;
  private static final int LAYOUT_ACTIVITYRECOMMENDINDOORTHEME = 5;
  private static final int LAYOUT_ACTIVITYRECOMMENDONE = 6;
  private static final int LAYOUT_ACTIVITYRECOMMENDTHEME = 7;
  private static final int LAYOUT_ACTIVITYSETHEAD = 8;
  private static final int LAYOUT_ACTIVITYSETWALLPAPER = 9;
  private static final int LAYOUT_ACTIVITYTOOLCLOCK = 10;
  private static final int LAYOUT_ACTIVITYTOOLMEMORY = 11;
  private static final int LAYOUT_ACTIVITYTOOLMOTION = 12;
  private static final int LAYOUT_ACTIVITYTOOLPHOTO = 13;
  private static final int LAYOUT_ACTIVITYTOOLRECIPROCAL = 14;
  private static final int LAYOUT_ACTIVITYTOOLTALK = 15;
  private static final int LAYOUT_ACTIVITYTOOLWEATHER = 16;
  private static final int LAYOUT_FRAMAINMY = 17;
  private static final int LAYOUT_FRAMAINONE = 18;
  private static final int LAYOUT_FRAMAINTHREE = 19;
  private static final int LAYOUT_FRAMAINTWO = 20;
  private static final int LAYOUT_INCLUDETOOLBODY = 21;
  private static final int LAYOUT_INCLUDETOOLBODYBOTTOM = 22;
  private static final int LAYOUT_TITLETOP = 23;
  /**
   * Capacity 23 equals the number of entries put below; each layout resource id maps to exactly
   * one case constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);
  static {
    // Every layout of this package must appear here. An id missing from this table is treated like
    // an unknown id and gets no binding from this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_head_corner_icon, LAYOUT_ACTIVITYHEADCORNERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_nine_grid, LAYOUT_ACTIVITYNINEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_recommend_indoor_theme, LAYOUT_ACTIVITYRECOMMENDINDOORTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_recommend_one, LAYOUT_ACTIVITYRECOMMENDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_recommend_theme, LAYOUT_ACTIVITYRECOMMENDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_set_head, LAYOUT_ACTIVITYSETHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_set_wallpaper, LAYOUT_ACTIVITYSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_clock, LAYOUT_ACTIVITYTOOLCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_memory, LAYOUT_ACTIVITYTOOLMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_motion, LAYOUT_ACTIVITYTOOLMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_photo, LAYOUT_ACTIVITYTOOLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_reciprocal, LAYOUT_ACTIVITYTOOLRECIPROCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_talk, LAYOUT_ACTIVITYTOOLTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.activity_tool_weather, LAYOUT_ACTIVITYTOOLWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.include_tool_body, LAYOUT_INCLUDETOOLBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.include_tool_body_bottom, LAYOUT_INCLUDETOOLBODYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalio.base.R.layout.title_top, LAYOUT_TITLETOP);
  }
  /**
   * Picks and builds the binding for a layout with a single root view, and returns null for
   * layouts this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main yields 3 (LAYOUT_ACTIVITYMAIN); a resource id from another
    // module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips every check, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with equals, so it must be a String with exactly the
      // expected text; a non-String tag fails every case.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so it is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag equals that layout's own tag string. Any
      // other tag throws, naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEADCORNERICON: {
          if ("layout/activity_head_corner_icon_0".equals(tag)) {
            return new ActivityHeadCornerIconBindingImpl(component, view);
          }
          // The message carries the received tag, for example "layout/activity_main_0" arriving
          // for activity_head_corner_icon.
          throw new IllegalArgumentException("The tag for activity_head_corner_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: in case 3, a root tagged "layout/activity_main_0" gets an
          // ActivityMainBindingImpl, while one tagged "layout/activity_launcher_0" reaches the
          // throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNINEGRID: {
          if ("layout/activity_nine_grid_0".equals(tag)) {
            return new ActivityNineGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nine_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDINDOORTHEME: {
          if ("layout/activity_recommend_indoor_theme_0".equals(tag)) {
            return new ActivityRecommendIndoorThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_indoor_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDONE: {
          if ("layout/activity_recommend_one_0".equals(tag)) {
            return new ActivityRecommendOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDTHEME: {
          if ("layout/activity_recommend_theme_0".equals(tag)) {
            return new ActivityRecommendThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETHEAD: {
          if ("layout/activity_set_head_0".equals(tag)) {
            return new ActivitySetHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWALLPAPER: {
          if ("layout/activity_set_wallpaper_0".equals(tag)) {
            return new ActivitySetWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLCLOCK: {
          if ("layout/activity_tool_clock_0".equals(tag)) {
            return new ActivityToolClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLMEMORY: {
          if ("layout/activity_tool_memory_0".equals(tag)) {
            return new ActivityToolMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLMOTION: {
          if ("layout/activity_tool_motion_0".equals(tag)) {
            return new ActivityToolMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLPHOTO: {
          if ("layout/activity_tool_photo_0".equals(tag)) {
            return new ActivityToolPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLRECIPROCAL: {
          if ("layout/activity_tool_reciprocal_0".equals(tag)) {
            return new ActivityToolReciprocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_reciprocal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLTALK: {
          if ("layout/activity_tool_talk_0".equals(tag)) {
            return new ActivityToolTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLWEATHER: {
          if ("layout/activity_tool_weather_0".equals(tag)) {
            return new ActivityToolWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_weather is invalid. Received: " + tag);
        }
        // Case numbers 17 to 20 cover the fra_main layouts, and their tags follow the same layout
        // name plus "_0" pattern.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // Cases 21 and 22 handle the two include_tool_body layouts the same way, each with its own
        // tag.
        case  LAYOUT_INCLUDETOOLBODY: {
          if ("layout/include_tool_body_0".equals(tag)) {
            return new IncludeToolBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tool_body is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBODYBOTTOM: {
          if ("layout/include_tool_body_bottom_0".equals(tag)) {
            return new IncludeToolBodyBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tool_body_bottom is invalid. Received: " + tag);
        }
        // This is the last case, 23. A new layout needs a constant, a lookup entry, a case here
        // and an InnerLayoutIdLookup entry, or it falls through to null.
        case  LAYOUT_TITLETOP: {
          if ("layout/title_top_0".equals(tag)) {
            return new TitleTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this package's table; every known id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts whose root is several views. A null or empty array has no first view to
    // read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No layout here is bound from several views, so a known
    // id either throws for a missing tag or falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root tag and returns the layout resource
   * id, or 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning no layout, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/title_top_0" gives R.layout.title_top; an unmatched string is absent from
    // the map and gives 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of BR: turns a variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids come back as null, because SparseArray.get returns null for a missing key; id 2
    // gives "onClickListener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These mappers cover layouts of the base adapters library and three other modules, including
    // the pay module package that ActivityVipBindingImpl lives in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    result.add(new com.brarefen.modulepay.DataBinderMapperImpl());
    result.add(new com.viterbibi.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when a variable id is first converted.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 2 match the constants in BR, including _all for 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Also nested, so the tag table is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that
     * getDataBinder expects on each root.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_head_corner_icon_0", com.pelvalio.base.R.layout.activity_head_corner_icon);
      sKeys.put("layout/activity_launcher_0", com.pelvalio.base.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.pelvalio.base.R.layout.activity_main);
      sKeys.put("layout/activity_nine_grid_0", com.pelvalio.base.R.layout.activity_nine_grid);
      sKeys.put("layout/activity_recommend_indoor_theme_0", com.pelvalio.base.R.layout.activity_recommend_indoor_theme);
      sKeys.put("layout/activity_recommend_one_0", com.pelvalio.base.R.layout.activity_recommend_one);
      sKeys.put("layout/activity_recommend_theme_0", com.pelvalio.base.R.layout.activity_recommend_theme);
      sKeys.put("layout/activity_set_head_0", com.pelvalio.base.R.layout.activity_set_head);
      sKeys.put("layout/activity_set_wallpaper_0", com.pelvalio.base.R.layout.activity_set_wallpaper);
      sKeys.put("layout/activity_tool_clock_0", com.pelvalio.base.R.layout.activity_tool_clock);
      sKeys.put("layout/activity_tool_memory_0", com.pelvalio.base.R.layout.activity_tool_memory);
      sKeys.put("layout/activity_tool_motion_0", com.pelvalio.base.R.layout.activity_tool_motion);
      sKeys.put("layout/activity_tool_photo_0", com.pelvalio.base.R.layout.activity_tool_photo);
      sKeys.put("layout/activity_tool_reciprocal_0", com.pelvalio.base.R.layout.activity_tool_reciprocal);
      sKeys.put("layout/activity_tool_talk_0", com.pelvalio.base.R.layout.activity_tool_talk);
      sKeys.put("layout/activity_tool_weather_0", com.pelvalio.base.R.layout.activity_tool_weather);
      sKeys.put("layout/fra_main_my_0", com.pelvalio.base.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.pelvalio.base.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.pelvalio.base.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.pelvalio.base.R.layout.fra_main_two);
      sKeys.put("layout/include_tool_body_0", com.pelvalio.base.R.layout.include_tool_body);
      sKeys.put("layout/include_tool_body_bottom_0", com.pelvalio.base.R.layout.include_tool_body_bottom);
      sKeys.put("layout/title_top_0", com.pelvalio.base.R.layout.title_top);
    }
  }
}
