/*
 * Builds the app's view models by class for ViewModelProvider, so screens get them through one
 * shared factory rather than constructing them directly. create walks a fixed chain of class
 * checks, returns a fresh no-argument instance for the first match, and throws for any class it
 * does not know. Adding a view model means adding a branch here, and its constructor must take no
 * arguments.
 */
package com.brirero.amikashail.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastVM
import com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListVM
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutVM
import com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsVM
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerVM
import com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM
import com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallVM
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFeedVM
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.OverViewVM
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingCallVM
import com.brirero.amikashail.mvvm.home.user.activities.shououtlist.ShoutOutUserVM
import com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeUserVM
import com.brirero.amikashail.mvvm.liveStream.LiveStreamVM
import com.brirero.amikashail.mvvm.login.LoginVM
import com.brirero.amikashail.mvvm.registration.RegistrationVM
import com.brirero.amikashail.mvvm.splash.SplashVM

/**
 * Extends NewInstanceFactory only to override create. The ViewModelProvider holding this factory
 * caches the returned instance in its ViewModelStore, so create runs once per store and key.
 */
class ViewModelProviderFactory : ViewModelProvider.NewInstanceFactory()
{
    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes, so a
     * request for a shared base type is answered by the first listed branch that extends it, and
     * the order of branches matters. The unchecked cast to T holds because the returned instance
     * is of modelClass or a subtype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Each branch calls a no-argument constructor, so a view model that needs dependencies
        // cannot be built here unless its branch is changed.
        if (modelClass.isAssignableFrom(SplashVM::class.java)) {
            return SplashVM() as T
        }

        if (modelClass.isAssignableFrom(LoginVM::class.java)) {
            return LoginVM() as T
        }

        if (modelClass.isAssignableFrom(UserAnalyticsVM::class.java)) {
            return UserAnalyticsVM() as T
        }

        if (modelClass.isAssignableFrom(OverViewVM::class.java)) {
            return OverViewVM() as T
        }

        if (modelClass.isAssignableFrom(ModelHomeFeedVM::class.java)) {
            return ModelHomeFeedVM() as T
        }

        if (modelClass.isAssignableFrom(HomeUserVM::class.java)) {
            return HomeUserVM() as T
        }

        if (modelClass.isAssignableFrom(ShoutOutVM::class.java)) {
            return ShoutOutVM() as T
        }

        if (modelClass.isAssignableFrom(UploadShoutOutVM::class.java)) {
            return UploadShoutOutVM() as T
        }

        if (modelClass.isAssignableFrom(VideoCallVM::class.java)) {
            return VideoCallVM() as T
        }

        if (modelClass.isAssignableFrom(PendingCallVM::class.java)) {
            return PendingCallVM() as T
        }

        if (modelClass.isAssignableFrom(NotificationListVM::class.java)) {
            return NotificationListVM() as T
        }

        if (modelClass.isAssignableFrom(UploadBannerVM::class.java)) {
            return UploadBannerVM() as T
        }

        if (modelClass.isAssignableFrom(UpdateGemsVM::class.java)) {
            return UpdateGemsVM() as T
        }

        if(modelClass.isAssignableFrom(ShopListVM::class.java))
        {
            return ShopListVM() as T
        }

        if(modelClass.isAssignableFrom(NewProductVM::class.java))
        {
            return NewProductVM() as T
        }

        if(modelClass.isAssignableFrom(NewVideoUploadVM::class.java))
        {
            return NewVideoUploadVM() as T
        }

        if(modelClass.isAssignableFrom(ShoutOutUserVM::class.java))
        {
            return ShoutOutUserVM() as T
        }

        if(modelClass.isAssignableFrom(CalculateOverViewVM::class.java))
        {
            return CalculateOverViewVM() as T
        }

        if(modelClass.isAssignableFrom(RegistrationVM::class.java))
        {
            return RegistrationVM() as T
        }

        if(modelClass.isAssignableFrom(LiveStreamVM::class.java))
        {
            return LiveStreamVM() as T
        }

        if(modelClass.isAssignableFrom(LiveRevenueVM::class.java))
        {
            return LiveRevenueVM() as T
        }

        if (modelClass.isAssignableFrom(BroadCastVM::class.java)) {
            return BroadCastVM() as T
        }

        // Reached for any class with no branch above, such as a view model that exists in the app
        // but is not listed here; the exception surfaces at the ViewModelProvider get call that
        // asked for it.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
