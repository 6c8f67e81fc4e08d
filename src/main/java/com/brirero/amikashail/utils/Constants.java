/*
 * Holds the media server's addresses, plus mutable static flags, counters, income figures, the
 * current call and lists that outlive any single screen. The URL constants are joined once, when
 * the class initialises, so the amikashail.media.url property must be set before Constants is
 * first touched. Every other field is a plain public static with no synchronisation, so a value
 * one screen writes stays until another screen overwrites it or the process ends.
 */
package com.brirero.amikashail.utils;

import android.net.Uri;
import android.os.Build;

import com.brirero.amikashail.adapter.UserWalletModel;
import com.brirero.amikashail.model.response.CallModel;
import com.brirero.amikashail.model.response.CompletedShoutOutModel;
import com.brirero.amikashail.model.response.LatestContentModel;
import com.brirero.amikashail.model.response.LiveSessionModel;
import com.brirero.amikashail.model.response.MyOrderModel;
import com.brirero.amikashail.model.response.MyPurchasePhotosModel;
import com.brirero.amikashail.model.response.MyPurchaseVideosModel;
import com.brirero.amikashail.model.response.OverViewModel;
import com.brirero.amikashail.model.response.PendingVideoCallModel;
import com.brirero.amikashail.model.response.PromotedContentModel;
import com.brirero.amikashail.model.response.TopPhotosModel;

import java.io.File;
import java.util.ArrayList;

/**
 * App-wide settings and the state that screens and controllers share while the app runs. Fields
 * are read and written directly; a few flags also have a static getter that some callers use.
 */
public class Constants {

    /** The media API (image and video upload, call tokens); the setting points at its server. */
    public static final String MEDIA_API_URL = System.getProperty("amikashail.media.url", "http://localhost:8080/");
    public static final String IMAGE_BASE_URL = MEDIA_API_URL + "images/";
    public static final String VIDEO_BASE_URL_PREFIX = MEDIA_API_URL + "stream/";
    public static final String VIDEO_BASE_URL_POSTFIX = "/video.mp4";
    /**
     * The same server as the stream prefix, with watch/ appended after stream/.
     */
    public static final String VIDEO_WEB_BASE_URL_PREFIX = MEDIA_API_URL + "stream/watch/";
    public static final String FILE_NAME = "amika_photo";

    /** Seconds an OTP stays valid, and the page size of the paged lists. */
    public static long otpTime = 60L;
    public static int dataLimit = 10;
    /** A new wallet's price of one chat message. */
    public static Integer noOfGemsPerChat = 10;

    /**
     * Both start empty, and Constants itself never sets them. FanAccountTest writes another
     * package name here to make the app's action checks refuse.
     */
    public static String versinCode = "";
    public static String installedAppPackageName = "";
    /**
     * These Build values are read once when the class initialises, so the device description stays
     * fixed for the process.
     */
    public static String deviceModel = Build.MODEL;
    public static String deviceBrand = Build.BRAND;
    public static String deviceOSVersion = Build.VERSION.RELEASE;

    /**
     * Feature switches and change markers. All of them start false except isCommentEnabled and
     * verifyLiveUser. AppTest resets videoCallEnable before each test because a static value can
     * carry over from an earlier test.
     */
    public static boolean isTestUser = false;
    public static boolean isCommentEnabled = true;
    public static boolean verifyLiveUser = true;
    public static boolean displayMainImage = false;
    public static boolean shopEnable = false;
    public static boolean shoutoutEnable = false;
    public static boolean videoCallEnable = false;
    public static boolean purchaseImage = false;
    public static boolean isForToken = false;
    public static boolean callCompeted = false;
    public static boolean newCommentAdded = false;
    public static boolean photoDetailUpdated = false;
    public static boolean videoDetailUpdated = false;
    public static boolean overViewIncomeDataLoaded = false;
    public static boolean isShoutOutVideoUploaded = false;

    /**
     * Prices, counters and selected tab indexes all start at zero, which for a tab index is the
     * first position.
     */
    public static int shoutoutVideoPrice = 0;
    public static int selectedShoutOutTab = 0;
    public static int selectedTabIndex = 0;
    public static int photoCommentCountCashed = 0;

    /**
     * Fee and tax percentages start at zero, and are whole numbers only.
     */
    public static int applePercentage = 0;
    public static int googlePercentage = 0;
    public static int tdsPercentage = 0;
    public static int otherPercentage = 0;
    public static int gstPercentage = 0;
    /**
     * Income figures are kept as strings starting at "0", not as numbers, so any arithmetic on
     * them has to parse them first.
     */
    public static String lastMonthIncome = "0";
    public static String yearlyIncome = "0";
    public static String totalLastMonthIncome = "0";
    public static String totalCurrentMonthIncome = "0";
    public static String totalAllTimeMonthIncome = "0";
    public static String googleLastMonthIncome = "0";
    public static String googleCurrentMonthIncome = "0";
    public static String googleAllTimeMonthIncome = "0";
    public static String appleLastMonthIncome = "0";
    public static String appleCurrentMonthIncome = "0";
    public static String appleAllTimeMonthIncome = "0";

    /**
     * The token starts empty, and the call and promoted-content models start as fresh, non-null
     * objects. filePhoto and imageUri stay null until something assigns them.
     */
    public static String videoCallAccessToken = "";
    public static CallModel currentVideoCallDetail = new CallModel();
    public static PromotedContentModel promotedContent = new PromotedContentModel();
    public static File filePhoto;
    public static Uri imageUri;

    /**
     * Purchase lists are created once and shared, so filling or clearing one changes what every
     * holder of the reference sees.
     */
    public static ArrayList<MyPurchasePhotosModel> myPurchaseImageList = new ArrayList<>();
    public static ArrayList<MyPurchaseVideosModel> myPurchaseVideoList = new ArrayList<>();
    public static ArrayList<MyOrderModel> myPurchaseOrderList = new ArrayList<>();

    /**
     * Each cached list is a single shared instance created when the class initialises. Replacing
     * the field and mutating the list are different operations: code holding the old reference
     * sees mutations but not replacements.
     */
    public static ArrayList<OverViewModel> cashedOverViewUserList = new ArrayList<>();
    public static ArrayList<LatestContentModel> cashedPhotosList = new ArrayList<>();
    public static ArrayList<MyPurchasePhotosModel> cashedAllTimeTopPhotosList = new ArrayList<>();
    public static ArrayList<MyPurchasePhotosModel> cashedAllCurrentMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<MyPurchasePhotosModel> cashedAllLastMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<MyPurchaseVideosModel> cashedAllTimeTopVideosList = new ArrayList<>();
    public static ArrayList<MyPurchaseVideosModel> cashedAllCurrentMonthTopVideosList = new ArrayList<>();
    public static ArrayList<MyPurchaseVideosModel> cashedAllLastMonthTopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedLastMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedCurrentMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedAllTime10TopPhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedLastMonthTopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedCurrentMonthTopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedAllTime10TopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadCurrentMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadLastMonthTopPhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadAllTimePhotosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadCurrentMonthTopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadLastMonthTopVideosList = new ArrayList<>();
    public static ArrayList<TopPhotosModel> cashedTotalUploadAllTimeVideosList = new ArrayList<>();
    public static ArrayList<UserWalletModel> cashedAllTimeDMList = new ArrayList<>();
    public static ArrayList<LiveSessionModel> cashedAllTimeLiveStreamList = new ArrayList<>();
    public static ArrayList<MyOrderModel> cashedAllTimeShopList = new ArrayList<>();
    public static ArrayList<CompletedShoutOutModel> cashedAllTimeShoutOutList = new ArrayList<>();
    public static ArrayList<PendingVideoCallModel> cashedAllTimeVideoCallList = new ArrayList<>();
    public static ArrayList<LatestContentModel> cashedAllUploadedImages = new ArrayList<>();
    public static ArrayList<LatestContentModel> cashedAllUploadedVideos = new ArrayList<>();

    /**
     * The getters return the field as it is at the moment of the call, so they reflect later
     * writes; callers may read the fields directly with the same result.
     */
    public static boolean isTestUser() {
        return isTestUser;
    }

    public static boolean isCommentEnabled() {
        return isCommentEnabled;
    }

    public static String getVersinCode() {
        return versinCode;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }

    public static String getDeviceOSVersion() {
        return deviceOSVersion;
    }
}
