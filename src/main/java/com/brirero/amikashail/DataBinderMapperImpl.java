/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes for 25
 * layouts, and maps binding-variable ids to their names. A static table first turns a resource id
 * into a local number from 1 to 25. getDataBinder switches on that number, checks the root view's
 * tag against the one string expected for that layout, and builds the matching binding from the
 * component and view. getLayoutId runs the reverse path, from tag string to resource id, through a
 * separate map, while convertBrIdToString reads a name table. All three tables are filled in
 * static initializers and only read afterwards.
 */
package com.brirero.amikashail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.databinding.ActivityAddBannerBindingImpl;
import com.brirero.amikashail.databinding.ActivityAddBroadCastBindingImpl;
import com.brirero.amikashail.databinding.ActivityBroadCastListBindingImpl;
import com.brirero.amikashail.databinding.ActivityCalculateOverViewBindingImpl;
import com.brirero.amikashail.databinding.ActivityLivePostRevenueDetailBindingImpl;
import com.brirero.amikashail.databinding.ActivityLiveRevenueListBindingImpl;
import com.brirero.amikashail.databinding.ActivityLiveStreamBindingImpl;
import com.brirero.amikashail.databinding.ActivityLoginBindingImpl;
import com.brirero.amikashail.databinding.ActivityNewProductBindingImpl;
import com.brirero.amikashail.databinding.ActivityNotificationListBindingImpl;
import com.brirero.amikashail.databinding.ActivityRegistrationBindingImpl;
import com.brirero.amikashail.databinding.ActivityShopListBindingImpl;
import com.brirero.amikashail.databinding.ActivityShoutoutListBindingImpl;
import com.brirero.amikashail.databinding.ActivityUpdateGemsBindingImpl;
import com.brirero.amikashail.databinding.ActivityUpdateVideoDetailBindingImpl;
import com.brirero.amikashail.databinding.ActivityUploadShoutOutBindingImpl;
import com.brirero.amikashail.databinding.ActivityUserAnalyticsBindingImpl;
import com.brirero.amikashail.databinding.ActivityUserShoutOutListBindingImpl;
import com.brirero.amikashail.databinding.ActivityVideoCallModelBindingImpl;
import com.brirero.amikashail.databinding.FragmentHomeBindingImpl;
import com.brirero.amikashail.databinding.FragmentModelHomeBindingImpl;
import com.brirero.amikashail.databinding.FragmentNewOverViewBindingImpl;
import com.brirero.amikashail.databinding.FragmentNewVideoUploadBindingImpl;
import com.brirero.amikashail.databinding.FragmentPendingVideoCallBindingImpl;
import com.brirero.amikashail.databinding.OrderStatusViewBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so its overrides are the points through which bindings
 * and ids are looked up. Every table it reads is static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above 0 as an unknown layout. Each
   * constant is also a switch label below, so the values must stay distinct.
   */
  private static final int LAYOUT_ACTIVITYADDBANNER = 1;

  private static final int LAYOUT_ACTIVITYADDBROADCAST = 2;

  private static final int LAYOUT_ACTIVITYBROADCASTLIST = 3;

  private static final int LAYOUT_ACTIVITYCALCULATEOVERVIEW = 4;

  private static final int LAYOUT_ACTIVITYLIVEPOSTREVENUEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYLIVEREVENUELIST = 6;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 10;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 11;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 12;

  private static final int LAYOUT_ACTIVITYSHOUTOUTLIST = 13;

  private static final int LAYOUT_ACTIVITYUPDATEGEMS = 14;

  private static final int LAYOUT_ACTIVITYUPDATEVIDEODETAIL = 15;

  private static final int LAYOUT_ACTIVITYUPLOADSHOUTOUT = 16;

  private static final int LAYOUT_ACTIVITYUSERANALYTICS = 17;

  private static final int LAYOUT_ACTIVITYUSERSHOUTOUTLIST = 18;

  private static final int LAYOUT_ACTIVITYVIDEOCALLMODEL = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMODELHOME = 21;

  private static final int LAYOUT_FRAGMENTNEWOVERVIEW = 22;

  private static final int LAYOUT_FRAGMENTNEWVIDEOUPLOAD = 23;

  private static final int LAYOUT_FRAGMENTPENDINGVIDEOCALL = 24;

  private static final int LAYOUT_ORDERSTATUSVIEWBOTTOM = 25;

  /**
   * Sized for its 25 entries. Keys are R.layout resource ids and values are the local numbers
   * above; the table is filled once in the static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout with a binding needs one entry here, one constant, one switch case and one tag
    // in InnerLayoutIdLookup. A layout left out of this table never reaches the switch, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_add_banner, LAYOUT_ACTIVITYADDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_add_broad_cast, LAYOUT_ACTIVITYADDBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_broad_cast_list, LAYOUT_ACTIVITYBROADCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_calculate_over_view, LAYOUT_ACTIVITYCALCULATEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_live_post_revenue_detail, LAYOUT_ACTIVITYLIVEPOSTREVENUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_live_revenue_list, LAYOUT_ACTIVITYLIVEREVENUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_new_product, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_shoutout_list, LAYOUT_ACTIVITYSHOUTOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_update_gems, LAYOUT_ACTIVITYUPDATEGEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_update_video_detail, LAYOUT_ACTIVITYUPDATEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_upload_shout_out, LAYOUT_ACTIVITYUPLOADSHOUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_user_analytics, LAYOUT_ACTIVITYUSERANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_user_shout_out_list, LAYOUT_ACTIVITYUSERSHOUTOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.activity_video_call_model, LAYOUT_ACTIVITYVIDEOCALLMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.fragment_model_home, LAYOUT_FRAGMENTMODELHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.fragment_new_over_view, LAYOUT_FRAGMENTNEWOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.fragment_new_video_upload, LAYOUT_FRAGMENTNEWVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.fragment_pending_video_call, LAYOUT_FRAGMENTPENDINGVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brirero.amikashail.R.layout.order_status_view_bottom, LAYOUT_ORDERSTATUSVIEWBOTTOM);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_login maps
   * to 8, which selects the LAYOUT_ACTIVITYLOGIN case. A tag equal to layout/activity_login_0 then
   * yields a new ActivityLoginBindingImpl, and any other non-null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, the SparseIntArray default, which skips the whole
    // block and reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unmapped layout may have no tag
      // without error.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name followed by _0. The literal's
      // equals does the comparison, so a tag of another type simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANNER: {
          if ("layout/activity_add_banner_0".equals(tag)) {
            return new ActivityAddBannerBindingImpl(component, view);
          }
          // A tag that is present but different throws IllegalArgumentException naming the layout
          // and the received tag, instead of returning null.
          throw new IllegalArgumentException("The tag for activity_add_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBROADCAST: {
          if ("layout/activity_add_broad_cast_0".equals(tag)) {
            return new ActivityAddBroadCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_broad_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTLIST: {
          if ("layout/activity_broad_cast_list_0".equals(tag)) {
            return new ActivityBroadCastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broad_cast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATEOVERVIEW: {
          if ("layout/activity_calculate_over_view_0".equals(tag)) {
            return new ActivityCalculateOverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_over_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPOSTREVENUEDETAIL: {
          if ("layout/activity_live_post_revenue_detail_0".equals(tag)) {
            return new ActivityLivePostRevenueDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_post_revenue_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREVENUELIST: {
          if ("layout/activity_live_revenue_list_0".equals(tag)) {
            return new ActivityLiveRevenueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_revenue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAM: {
          if ("layout/activity_live_stream_0".equals(tag)) {
            return new ActivityLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCT: {
          if ("layout/activity_new_product_0".equals(tag)) {
            return new ActivityNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if ("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOUTOUTLIST: {
          if ("layout/activity_shoutout_list_0".equals(tag)) {
            return new ActivityShoutoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoutout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEGEMS: {
          if ("layout/activity_update_gems_0".equals(tag)) {
            return new ActivityUpdateGemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_gems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEVIDEODETAIL: {
          if ("layout/activity_update_video_detail_0".equals(tag)) {
            return new ActivityUpdateVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSHOUTOUT: {
          if ("layout/activity_upload_shout_out_0".equals(tag)) {
            return new ActivityUploadShoutOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_shout_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERANALYTICS: {
          if ("layout/activity_user_analytics_0".equals(tag)) {
            return new ActivityUserAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSHOUTOUTLIST: {
          if ("layout/activity_user_shout_out_list_0".equals(tag)) {
            return new ActivityUserShoutOutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_shout_out_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALLMODEL: {
          if ("layout/activity_video_call_model_0".equals(tag)) {
            return new ActivityVideoCallModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELHOME: {
          if ("layout/fragment_model_home_0".equals(tag)) {
            return new FragmentModelHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWOVERVIEW: {
          if ("layout/fragment_new_over_view_0".equals(tag)) {
            return new FragmentNewOverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_over_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIDEOUPLOAD: {
          if ("layout/fragment_new_video_upload_0".equals(tag)) {
            return new FragmentNewVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGVIDEOCALL: {
          if ("layout/fragment_pending_video_call_0".equals(tag)) {
            return new FragmentPendingVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_video_call is invalid. Received: " + tag);
        }
        // Last case. Every value from 1 to 25 has a case and each case returns or throws, so a
        // mapped layout never leaves the switch.
        case  LAYOUT_ORDERSTATUSVIEWBOTTOM: {
          if ("layout/order_status_view_bottom_0".equals(tag)) {
            return new OrderStatusViewBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_view_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout built from several root views, keyed by the same layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, just as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this returns null for every layout, since none of the 25 layouts has a
    // case here.
    return null;
  }

  /**
   * Turns a root tag such as layout/fragment_home_0 into its R.layout id through
   * InnerLayoutIdLookup, the reverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null yields 0 without touching the map. An unknown tag also gives 0, so the two cases look
    // the same to a caller.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and runs its static block, so the map is
    // built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw for a tag with no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id. For example, 7 gives loginVM and 0
   * gives _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 26, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts and ids can be looked up alongside this one's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call returns a fresh list holding a new instance of the base adapters mapper from the
    // androidx data binding library. The list is sized for just this one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the variable-name table in its own nested class means it is built on first use by
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 26 are consecutive, 27 entries in all, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is named _all. The remaining names follow in alphabetical order with ascending ids,
      // from broadCastListVM at 1 to videoCall at 26.
      sKeys.put(0, "_all");
      sKeys.put(1, "broadCastListVM");
      sKeys.put(2, "broadCastVM");
      sKeys.put(3, "calculateVM");
      sKeys.put(4, "homeFragment");
      sKeys.put(5, "liveRevenueVM");
      sKeys.put(6, "liveStreamVM");
      sKeys.put(7, "loginVM");
      sKeys.put(8, "modelHomeFragment");
      sKeys.put(9, "newProductVM");
      sKeys.put(10, "notificationList");
      sKeys.put(11, "overView");
      sKeys.put(12, "overViewFragment");
      sKeys.put(13, "pendingVideoCall");
      sKeys.put(14, "registrationVM");
      sKeys.put(15, "shopList");
      sKeys.put(16, "shopListBottom");
      sKeys.put(17, "shoutOutActtivity");
      sKeys.put(18, "shoutOutList");
      sKeys.put(19, "shoutOutUserList");
      sKeys.put(20, "updateGems");
      sKeys.put(21, "uploadBanner");
      sKeys.put(22, "uploadNewVideo");
      sKeys.put(23, "uploadShoutOutVM");
      sKeys.put(24, "userAnalytics");
      sKeys.put(25, "userHome");
      sKeys.put(26, "videoCall");
    }
  }

  /**
   * Reverse map from tag string to R.layout id, read only by getLayoutId. Each key must match the
   * literal that getDataBinder compares against for the same layout, or a view could pass one
   * lookup and fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because tags are text. The capacity of 25 matches the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys take the form layout/ plus the layout name plus _0, and each value is that layout's
      // resource id.
      sKeys.put("layout/activity_add_banner_0", com.brirero.amikashail.R.layout.activity_add_banner);
      sKeys.put("layout/activity_add_broad_cast_0", com.brirero.amikashail.R.layout.activity_add_broad_cast);
      sKeys.put("layout/activity_broad_cast_list_0", com.brirero.amikashail.R.layout.activity_broad_cast_list);
      sKeys.put("layout/activity_calculate_over_view_0", com.brirero.amikashail.R.layout.activity_calculate_over_view);
      sKeys.put("layout/activity_live_post_revenue_detail_0", com.brirero.amikashail.R.layout.activity_live_post_revenue_detail);
      sKeys.put("layout/activity_live_revenue_list_0", com.brirero.amikashail.R.layout.activity_live_revenue_list);
      sKeys.put("layout/activity_live_stream_0", com.brirero.amikashail.R.layout.activity_live_stream);
      sKeys.put("layout/activity_login_0", com.brirero.amikashail.R.layout.activity_login);
      sKeys.put("layout/activity_new_product_0", com.brirero.amikashail.R.layout.activity_new_product);
      sKeys.put("layout/activity_notification_list_0", com.brirero.amikashail.R.layout.activity_notification_list);
      sKeys.put("layout/activity_registration_0", com.brirero.amikashail.R.layout.activity_registration);
      sKeys.put("layout/activity_shop_list_0", com.brirero.amikashail.R.layout.activity_shop_list);
      sKeys.put("layout/activity_shoutout_list_0", com.brirero.amikashail.R.layout.activity_shoutout_list);
      sKeys.put("layout/activity_update_gems_0", com.brirero.amikashail.R.layout.activity_update_gems);
      sKeys.put("layout/activity_update_video_detail_0", com.brirero.amikashail.R.layout.activity_update_video_detail);
      sKeys.put("layout/activity_upload_shout_out_0", com.brirero.amikashail.R.layout.activity_upload_shout_out);
      sKeys.put("layout/activity_user_analytics_0", com.brirero.amikashail.R.layout.activity_user_analytics);
      sKeys.put("layout/activity_user_shout_out_list_0", com.brirero.amikashail.R.layout.activity_user_shout_out_list);
      sKeys.put("layout/activity_video_call_model_0", com.brirero.amikashail.R.layout.activity_video_call_model);
      sKeys.put("layout/fragment_home_0", com.brirero.amikashail.R.layout.fragment_home);
      sKeys.put("layout/fragment_model_home_0", com.brirero.amikashail.R.layout.fragment_model_home);
      sKeys.put("layout/fragment_new_over_view_0", com.brirero.amikashail.R.layout.fragment_new_over_view);
      sKeys.put("layout/fragment_new_video_upload_0", com.brirero.amikashail.R.layout.fragment_new_video_upload);
      sKeys.put("layout/fragment_pending_video_call_0", com.brirero.amikashail.R.layout.fragment_pending_video_call);
      sKeys.put("layout/order_status_view_bottom_0", com.brirero.amikashail.R.layout.order_status_view_bottom);
    }
  }
}
