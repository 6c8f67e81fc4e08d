/*
 * Loads the data for a user home screen into public lists that the screen reads. setListener1 must
 * run first, because it sets the callback, the context and the loader. getHomeData then launches
 * five separate fetches, each in its own coroutine on the main dispatcher. Each fetch empties its
 * list, refills it from the response data when there is any, and then calls the listener with one
 * of the notify tags. The lists are changed in place, so a caller holding a reference sees the new
 * contents once the matching tag arrives.
 */
package com.brirero.amikashail.mvvm.home.user.fragment.homeUser

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.modelController.StoryController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.model.response.BannerModel
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.model.response.StoryModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.denzcoskun.imageslider.models.SlideModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeUserVM : ViewModel() {
    /**
     * Called with one notify tag each time a list has been refilled. It is lateinit, so starting a
     * fetch before setListener1 throws when the coroutine reaches the invoke.
     */
    lateinit var listener: (type: String) -> Unit
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    /**
     * These tag strings are what the listener receives, one per list, so the caller can tell which
     * view to refresh.
     */
    var notifyLatestList = "notifyLatestList"
    var notifyStoryList = "notifyStoryList"
    var notifyBannerImages = "notifyBannerImages"
    var notifyTopPhotos = "notifyTopPhotos"
    var notifyTopVideos = "notifyTopVideos"
    var notifyShopList = "notifyShopList"

    var storyController: StoryController = StoryController()
    var homeController: HomeController = HomeController()
    var authController: AuthController = AuthController()

    var shopContentList: ArrayList<ShopContentModel> = arrayListOf()
    var storyContentList: ArrayList<StoryModel> = arrayListOf()
    var imageBannerList: ArrayList<SlideModel> = arrayListOf()
    var allBannerList: ArrayList<BannerModel> = arrayListOf()
    var topPhotosList: ArrayList<LatestContentModel> = arrayListOf()
    var topVideosList: ArrayList<LatestContentModel> = arrayListOf()


    var currentWalletGems: Int = 0

    /**
     * Must run before getHomeData. The loader is built from the context given here.
     */
    fun setListener1(
        ctx: Context,
        listener: (String) -> Unit
    ) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    /**
     * Returns as soon as the five coroutines are launched, so no list is filled yet when this call
     * ends.
     */
    fun getHomeData(activity: Activity) {
        try {
            getStoryListData()
            getBannerListData()
            getTopPhotosData(activity)
            getTopVideosData(activity)
            getShopData()
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getStoryListData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                // The in-app product list is requested before the stories, and its result is not
                // used here.
                authController.getInAppProductList()
                val storyResponse = storyController.getStoryList()
                // Clearing first replaces the list rather than appending, so calling getHomeData
                // again does not duplicate entries. When data is null the list stays empty, but
                // the listener still fires.
                storyContentList.clear()
                storyResponse.data?.let {
                    storyContentList.addAll(it)
                }
                listener.invoke(notifyStoryList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }


    private fun getBannerListData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val response = homeController.getHomeBannerList()
                imageBannerList.clear()
                allBannerList.clear()
                response.data?.let {
                    // allBannerList keeps every banner, while imageBannerList gets only those with
                    // a non-empty URL. For example, three banners with one empty URL give 3 and 2
                    // entries.
                    allBannerList.addAll(it)

                    for (i in it) {
                        if (i.bannerUrl!!.isNotEmpty()) {
                            // Each slide uses the banner URL with an empty title.
                            imageBannerList.add(
                                SlideModel(
                                    i.bannerUrl,
                                    ""
                                )
                            )
                        }
                    }
                }
                listener.invoke(notifyBannerImages)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Top photos and top videos use the same clear-then-fill pattern as the other fetches. The
     * activity is passed through to the controller.
     */
    private fun getTopPhotosData(activity: Activity) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val response = homeController.getTopPhotosList(activity)

                topPhotosList.clear()
                response.data?.let {
                    topPhotosList.addAll(it)
                }
                listener.invoke(notifyTopPhotos)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getTopVideosData(activity: Activity) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val response = homeController.getTopVideosList(activity)

                topVideosList.clear()
                response.data?.let {
                    topVideosList.addAll(it)
                }
                listener.invoke(notifyTopVideos)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Shop content follows the same pattern and signals the caller with notifyShopList.
     */
    private fun getShopData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val response = homeController.getShopContentPhotosList()

                shopContentList.clear()
                response.data?.let {
                    shopContentList.addAll(it)
                }
                listener.invoke(notifyShopList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }
}
