/*
 * Gives each name a fixed int constant, numbered 0 to 26 in ascending alphabetical order of the
 * names, so that other code can refer to each entry by a compile-time value.
 */
package com.brirero.amikashail;

public class BR {
  /**
   * _all holds 0, below every other value, and each later constant is exactly one more than the
   * one before it.
   */
  public static final int _all = 0;

  public static final int broadCastListVM = 1;

  public static final int broadCastVM = 2;

  public static final int calculateVM = 3;

  public static final int homeFragment = 4;

  public static final int liveRevenueVM = 5;

  public static final int liveStreamVM = 6;

  public static final int loginVM = 7;

  public static final int modelHomeFragment = 8;

  public static final int newProductVM = 9;

  public static final int notificationList = 10;

  public static final int overView = 11;

  public static final int overViewFragment = 12;

  public static final int pendingVideoCall = 13;

  public static final int registrationVM = 14;

  public static final int shopList = 15;

  public static final int shopListBottom = 16;

  public static final int shoutOutActtivity = 17;

  public static final int shoutOutList = 18;

  public static final int shoutOutUserList = 19;

  public static final int updateGems = 20;

  public static final int uploadBanner = 21;

  public static final int uploadNewVideo = 22;

  public static final int uploadShoutOutVM = 23;

  public static final int userAnalytics = 24;

  public static final int userHome = 25;

  /**
   * videoCall holds the largest value, 26, so the constants cover 27 distinct values; any new
   * constant needs an unused value to keep them distinct.
   */
  public static final int videoCall = 26;
}
