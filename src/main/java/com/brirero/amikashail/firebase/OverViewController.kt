/*
 * Loads gem-earning records from Firestore collections, splits each set into current-month,
 * last-month and all-time date windows from CM, and stores the gem sums as strings on fixed rows
 * of Constants.cashedOverViewUserList, with raw or filtered lists kept in other Constants caches.
 * Every public method switches to Dispatchers.IO and turns any exception into Resource.Error. That
 * covers a failed read, a null date reached through !!, or an overview list with fewer than nine
 * rows, possibly after some caches were already written. The ranking methods read purchase lists
 * cached by getOverViewPhotoList and getOverViewVideoList, so those must finish first or the
 * rankings use stale or empty data.
 */
package com.brirero.amikashail.firebase

import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.model.response.AppleDateModel
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.model.response.MyPurchasePhotosModel
import com.brirero.amikashail.model.response.MyPurchaseVideosModel
import com.brirero.amikashail.model.response.OverViewModel
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.model.response.TestUserModel
import com.brirero.amikashail.model.response.TopPhotosModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.CollectionReference
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Holds only collection references; every result lives in Constants, so separate instances share
 * and overwrite the same cached state.
 */
class OverViewController {
    /**
     * Each reference is resolved once, when the controller is built, from the application's shared
     * database; the strings are the Firestore collection ids queried below.
     */
    var reChargeGemsCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("rechargegems")
    var userTransactionCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("userTransactions")

    var liveStreamCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("liveSessionDetails")
    private val videoCallPendingCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("vdocallrequest")
    private val videoCallCompletedCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("vdocallplaced")
    private val completedShoutOutCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("completeshoutoutrequests")
    var orderCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("orders")
    var purchaseImageCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("myPurchasePhotos")
    var purchaseVideoCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("myPurchaseVdo")
    var photoCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("photos")
    var videoCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("videos")

    private var appleFiscalCalendarCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("appleFiscalCalendar")

    /**
     * Reads every recharge record and fills two Constants strings. lastMonthIncome sums noOfGems
     * over records before firstDateOfMonth and not before staticStartDate. yearlyIncome sums every
     * record with no date filter. The full list is also returned.
     */
    suspend fun getRecharge(): Resource<ArrayList<RechargeGemsModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<RechargeGemsModel>()
            try {
                val list = reChargeGemsCollection.get().await()
                messageList.addAll(list.toObjects(RechargeGemsModel::class.java))
                // A record with a null rechargeDate throws at !!, so neither string is written and
                // Error is returned. Example: one record of 50 gems inside the window and one of
                // 20 dated this month give lastMonthIncome "50" and yearlyIncome "70".
                Constants.lastMonthIncome =
                    messageList.filter { it.rechargeDate!! < CM.firstDateOfMonth() && it.rechargeDate!! >= CM.staticStartDate }.sumOf { it.noOfGems ?: 0 }
                        .toString()
                Constants.yearlyIncome = messageList.sumOf { it.noOfGems ?: 0 }.toString()

                Resource.Success(messageList)
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none; every method
                // below ends the same way.
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Reads all video purchases and writes the three totals on row 1 of the overview list. It also
     * caches the all-time, current-month and last-month purchase lists that
     * getAllUploadedVideoList and getTopVideosList read later. Returns the shared overview list
     * itself.
     */
    suspend fun getOverViewVideoList(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<MyPurchaseVideosModel>()
            try {
                val list = purchaseVideoCollection.get().await()
                messageList.addAll(list.toObjects(MyPurchaseVideosModel::class.java))
                // This all-time filter, over [staticStartDate1, currentDate], runs first and uses
                // !!. A single purchase with a null boughtOn therefore throws before any row-1
                // value or cache is written, and the later filters' null checks never meet a null.
                val allTimeValue =
                    messageList.filter { it.boughtOn!! <= CM.currentDate() && it.boughtOn!! >= CM.staticStartDate1 }
                Constants.cashedOverViewUserList[1].allTimeGems =
                    allTimeValue.sumOf { it.vdonoofgems ?: 0 }.toString()

                // All purchased videos
                val allTimeViewUserLiveStreamList = ArrayList<MyPurchaseVideosModel>()
                // The all-time cache holds every purchase, with no date filter.
                allTimeViewUserLiveStreamList.addAll(messageList)

                // Current month purchased videos
                val currentMonthViewList =
                    allTimeViewUserLiveStreamList.filter { it.boughtOn != null && it.boughtOn!! <= CM.currentDate() && it.boughtOn!! >= CM.firstDateOfMonth() }

                // Converted to ArrayList because the cache is later passed to
                // manageTopVideosSorting and manageUploadedVideosSorting, which take that type.
                val currentMonthTopVideosList =
                    ArrayList(currentMonthViewList)

                Constants.cashedAllCurrentMonthTopVideosList =
                    currentMonthTopVideosList
                val currentMonthTopVideosValue =
                    currentMonthTopVideosList.sumOf { it.vdonoofgems ?: 0 }.toString()
                Constants.cashedOverViewUserList[1].currentMonthGems =
                    currentMonthTopVideosValue


                // Last month purchased videos
                val lastMonthViewList =
                    allTimeViewUserLiveStreamList.filter { it.boughtOn != null && it.boughtOn!! < CM.firstDateOfMonth() && it.boughtOn!! >= CM.staticStartDate }

                val lastMonthTopVideosList =
                    ArrayList(lastMonthViewList)

                val lastMonthTopVideosValue =
                    lastMonthTopVideosList.sumOf { it.vdonoofgems ?: 0 }.toString()
                Constants.cashedAllLastMonthTopVideosList =
                    lastMonthTopVideosList
                Constants.cashedOverViewUserList[1].lastMonthGems =
                    lastMonthTopVideosValue

                // Cache all purchased videos
                Constants.cashedAllTimeTopVideosList =
                    allTimeViewUserLiveStreamList
                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }


    /**
     * Totals completed shout-outs on row 5 after dropping those whose uid matches a stored test
     * user, and caches the filtered list as cashedAllTimeShoutOutList.
     */
    suspend fun getOverViewShoutOut(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<CompletedShoutOutModel>()
            try {
                val list = completedShoutOutCollection.get().await()
                val transList = list.toObjects(CompletedShoutOutModel::class.java)
                // Expects the test-user list to already be stored in Paper under this key.
                val testUserList = Paper.book().read<ArrayList<TestUserModel>>("testUserList")
                // Skip entries made by test users
                for (i in transList) {
                    // Keeps an entry only when no test user has a userId equal to its uid; an
                    // empty test list keeps every entry.
                    if (!(testUserList.find { it.userId == i.uid } != null)) {
                        messageList.add(i)
                    }
                }

                Constants.cashedAllTimeShoutOutList = messageList

                // Current month is [firstDateOfMonth, currentDate]; entries with a null
                // completedOn are skipped here and in the last-month sum.
                val currentMonthValue =
                    messageList.filter { it.completedOn != null && it.completedOn!! <= CM.currentDate() && it.completedOn!! >= CM.firstDateOfMonth() }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[5].currentMonthGems = currentMonthValue
                val lastMonthValue =
                    messageList.filter { it.completedOn != null && it.completedOn!! < CM.firstDateOfMonth() && it.completedOn!! >= CM.staticStartDate }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[5].lastMonthGems = lastMonthValue
                // This filter uses !! without a null check, so a null completedOn throws here
                // after row 5's monthly values and the cache are already set.
                val allTimeValue =
                    messageList.filter { it.completedOn!! <= CM.currentDate() && it.completedOn!! >= CM.staticStartDate1 }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[5].allTimeGems = allTimeValue

                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Fetches only wallet transactions whose transaction_type_id equals the string "7", totals
     * transaction_gems on row 6, and caches the full result as cashedAllTimeDMList.
     */
    suspend fun getOverViewDM(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<UserWalletModel>()
            try {
                val list =
                    userTransactionCollection.whereEqualTo("transaction_type_id", "7").get().await()
                messageList.addAll(list.toObjects(UserWalletModel::class.java))

                Constants.cashedAllTimeDMList = messageList

                // This list holds the current-month window [firstDateOfMonth, currentDate] and
                // feeds currentMonthGems.
                val allTimeValue =
                    messageList.filter { it.transaction_time != null && it.transaction_time!! <= CM.currentDate() && it.transaction_time!! >= CM.firstDateOfMonth() }
                Constants.cashedOverViewUserList[6].currentMonthGems =
                    allTimeValue.sumOf { it.transaction_gems ?: 0 }.toString()
                val lastMonthValue =
                    messageList.filter { it.transaction_time != null && it.transaction_time!! < CM.firstDateOfMonth() && it.transaction_time!! >= CM.staticStartDate }
                Constants.cashedOverViewUserList[6].lastMonthGems =
                    lastMonthValue.sumOf { it.transaction_gems ?: 0 }.toString()
                // This list holds the all-time window [staticStartDate1, currentDate] and feeds
                // allTimeGems; its !! throws on a null transaction_time after both monthly values
                // are written.
                val currentMonthValue =
                    messageList.filter { it.transaction_time!! <= CM.currentDate() && it.transaction_time!! >= CM.staticStartDate1 }
                Constants.cashedOverViewUserList[6].allTimeGems =
                    currentMonthValue.sumOf { it.transaction_gems ?: 0 }.toString()

                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Combines completed video calls, dated by callEndedAt, with pending requests, dated by
     * requestedAt, into row 7, skipping test users in both sets. Both sets end up together in
     * cashedAllTimeVideoCallList.
     */
    suspend fun getOverViewVideo(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<PendingVideoCallModel>()
            val tempList = ArrayList<PendingVideoCallModel>()
            try {
                val list = videoCallCompletedCollection.get().await()
                val transList = list.toObjects(PendingVideoCallModel::class.java)
                // The same test list also filters the pending requests below.
                val testUserList = Paper.book().read<ArrayList<TestUserModel>>("testUserList")
                // Skip calls made by test users
                for (i in transList) {
                    if (!(testUserList.find { it.userId == i.uid } != null)) {
                        messageList.add(i)
                    }
                }

                // Completed-call sums are kept as strings and written only after the pending sums
                // are known.
                val currentMonthValue =
                    messageList.filter { it.callEndedAt != null && it.callEndedAt!! <= CM.currentDate() && it.callEndedAt!! >= CM.firstDateOfMonth() }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                val lastMonthValue =
                    messageList.filter { it.callEndedAt != null && it.callEndedAt!! < CM.firstDateOfMonth() && it.callEndedAt!! >= CM.staticStartDate }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                // A completed call with a null callEndedAt throws here, before anything is
                // written.
                val allTimeValue =
                    messageList.filter { it.callEndedAt!! <= CM.currentDate() && it.callEndedAt!! >= CM.staticStartDate1 }
                        .sumOf { it.noOfGems ?: 0 }.toString()

                val pendingList = videoCallPendingCollection.get().await()
                val pendingTransList = pendingList.toObjects(PendingVideoCallModel::class.java)

                // messageList is reused. Completed calls move into tempList, then the list is
                // cleared and refilled with pending requests, so the filters below see only
                // pending ones.
                tempList.addAll(messageList)
                messageList.clear()
                for (i in pendingTransList) {
                    if (!(testUserList.find { it.userId == i.uid } != null)) {
                        messageList.add(i)
                    }
                }
                // tempList now holds completed calls followed by pending requests.
                tempList.addAll(messageList)
                Constants.cashedAllTimeVideoCallList = tempList

                val currentMonthValue1 =
                    messageList.filter { it.requestedAt != null && it.requestedAt!! <= CM.currentDate() && it.requestedAt!! >= CM.firstDateOfMonth() }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                // Each row-7 value adds the completed and pending sums by parsing both strings
                // back to Int. For example, 120 completed and 30 pending this month give "150".
                Constants.cashedOverViewUserList[7].currentMonthGems =
                    (currentMonthValue.toInt() + currentMonthValue1.toInt()).toString()
                val lastMonthValue1 =
                    messageList.filter { it.requestedAt != null && it.requestedAt!! < CM.firstDateOfMonth() && it.requestedAt!! >= CM.staticStartDate }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[7].lastMonthGems =
                    (lastMonthValue.toInt() + lastMonthValue1.toInt()).toString()
                // The pending all-time sum counts every request from staticStartDate on, with no
                // upper date, and throws on a null requestedAt.
                val allTimeValue1 =
                    messageList.filter { it.requestedAt!! >= CM.staticStartDate }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[7].allTimeGems =
                    (allTimeValue.toInt() + allTimeValue1.toInt()).toString()

                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Totals gems from every order on row 8, windowed by orderedOn, and caches all orders as
     * cashedAllTimeShopList.
     */
    suspend fun getOverViewShopList(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<MyOrderModel>()
            try {
                val list = orderCollection.get().await()
                messageList.addAll(list.toObjects(MyOrderModel::class.java))
                Constants.cashedAllTimeShopList = messageList

                val currentMonthValue =
                    messageList.filter { it.orderedOn != null && it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.firstDateOfMonth() }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[8].currentMonthGems = currentMonthValue
                val lastMonthValue =
                    messageList.filter { it.orderedOn != null && it.orderedOn!! < CM.firstDateOfMonth() && it.orderedOn!! >= CM.staticStartDate }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[8].lastMonthGems = lastMonthValue
                // The all-time filter has no null check, so a null orderedOn throws after both
                // monthly values are set.
                val allTimeValue =
                    messageList.filter { it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.staticStartDate1 }
                        .sumOf { it.noOfGems ?: 0 }.toString()
                Constants.cashedOverViewUserList[8].allTimeGems = allTimeValue

                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Totals photo purchases on row 0 and caches the full list plus current-month and last-month
     * lists; getAllUploadedPhotoList and getTopPhotosList read those caches.
     */
    suspend fun getOverViewPhotoList(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<MyPurchasePhotosModel>()
            try {
                val list = purchaseImageCollection.get().await()
                messageList.addAll(list.toObjects(MyPurchasePhotosModel::class.java))
                // Set before any filter runs, so the all-time cache is replaced even when a null
                // boughtOn later makes the call fail.
                Constants.cashedAllTimeTopPhotosList = messageList

                // Every filter here uses !! on boughtOn, so the first null date stops the method.
                val currentMonthTopPhotosList =
                    messageList.filter { it.boughtOn!! <= CM.currentDate() && it.boughtOn!! >= CM.firstDateOfMonth() }

                Constants.cashedAllCurrentMonthTopPhotosList =
                    ArrayList(currentMonthTopPhotosList)

                val currentMonthValue =
                    currentMonthTopPhotosList.sumOf { it.photonoofgems ?: 0 }.toString()
                Constants.cashedOverViewUserList[0].currentMonthGems = currentMonthValue
                // Logs the current-month total at error level under a fixed tag.
                Log.e("CheckingChecking ", currentMonthValue)
                val lastMonthTopPhotosList =
                    messageList.filter { it.boughtOn!! < CM.firstDateOfMonth() && it.boughtOn!! >= CM.staticStartDate }

                Constants.cashedAllLastMonthTopPhotosList =
                    ArrayList(lastMonthTopPhotosList)

                val lastMonthValue =
                    lastMonthTopPhotosList.sumOf { it.photonoofgems ?: 0 }.toString()
                Constants.cashedOverViewUserList[0].lastMonthGems = lastMonthValue
                val allTimeValue =
                    messageList.filter { it.boughtOn!! <= CM.currentDate() && it.boughtOn!! >= CM.staticStartDate1 }
                        .sumOf { it.photonoofgems ?: 0 }.toString()
                Constants.cashedOverViewUserList[0].allTimeGems = allTimeValue

                Resource.Success(Constants.cashedOverViewUserList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Loads every uploaded photo, copies each document id into photoId and caches the result. For
     * each of the three windows it then rebuilds a ranking of uploads by earned gems, using the
     * purchase lists cached by getOverViewPhotoList.
     */
    suspend fun getAllUploadedPhotoList(): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<LatestContentModel>()
            try {
                val list = photoCollection.get().await()
                messageList.addAll(list.toObjects(LatestContentModel::class.java))
                // toObjects keeps the documents' order, so index i in messageList and in
                // list.documents refers to the same record.
                for (i in messageList.indices) {
                    messageList[i].photoId = list.documents[i].id
                }

                Constants.cashedAllUploadedImages = messageList

                // Windows here use upload time, createdAt; a null createdAt throws and returns
                // Error.
                val currentMonthPhotosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! <= CM.currentDate() && it.createdAt!! >= CM.firstDateOfMonth()
                    }
                )
                // Current-month uploads are matched only against current-month purchases, so a
                // photo uploaded earlier but bought this month is not in this ranking.
                manageUploadedPhotosSorting(
                    currentMonthPhotosList,
                    Constants.cashedAllCurrentMonthTopPhotosList,
                    Constants.cashedTotalUploadCurrentMonthTopPhotosList
                )

                val lastMonthPhotosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! < CM.firstDateOfMonth() && it.createdAt!! >= CM.staticStartDate
                    }
                )
                manageUploadedPhotosSorting(
                    lastMonthPhotosList,
                    Constants.cashedAllLastMonthTopPhotosList,
                    Constants.cashedTotalUploadLastMonthTopPhotosList
                )

                val allTimePhotosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! <= CM.currentDate()
                                && it.createdAt!! >= CM.staticStartDate1
                    }
                )
                // The all-time ranking is matched against every cached purchase, whatever its
                // date.
                manageUploadedPhotosSorting(
                    allTimePhotosList,
                    Constants.cashedAllTimeTopPhotosList,
                    Constants.cashedTotalUploadAllTimePhotosList
                )

                Resource.Success(Constants.cashedAllUploadedImages)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Mirrors getAllUploadedPhotoList for videos. Document ids go into vdoId, and the rankings use
     * the purchase lists cached by getOverViewVideoList.
     */
    suspend fun getAllUploadedVideoList(): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<LatestContentModel>()
            try {
                val list = videoCollection.get().await()
                messageList.addAll(list.toObjects(LatestContentModel::class.java))

                for (i in messageList.indices) {
                    messageList[i].vdoId = list.documents[i].id
                }

                Constants.cashedAllUploadedVideos = messageList

                val currentMonthVideosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! <= CM.currentDate() && it.createdAt!! >= CM.firstDateOfMonth()
                    }
                )
                manageUploadedVideosSorting(
                    currentMonthVideosList,
                    Constants.cashedAllCurrentMonthTopVideosList,
                    Constants.cashedTotalUploadCurrentMonthTopVideosList
                )

                val lastMonthVideosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! < CM.firstDateOfMonth() && it.createdAt!! >= CM.staticStartDate
                    }
                )
                manageUploadedVideosSorting(
                    lastMonthVideosList,
                    Constants.cashedAllLastMonthTopVideosList,
                    Constants.cashedTotalUploadLastMonthTopVideosList
                )

                val allTimeVideosList = ArrayList(
                    messageList.filter {
                        it.createdAt!! <= CM.currentDate()
                                && it.createdAt!! >= CM.staticStartDate1
                    }
                )
                manageUploadedVideosSorting(
                    allTimeVideosList,
                    Constants.cashedAllTimeTopVideosList,
                    Constants.cashedTotalUploadAllTimeVideosList
                )

                Resource.Success(Constants.cashedAllUploadedVideos)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Builds the three purchase-based photo rankings from the caches left by getOverViewPhotoList.
     * The results stay in the Constants lists; the empty returned content only signals success.
     */
    suspend fun getTopPhotosList(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                // Clearing first is required because manageTopPhotosSorting only appends or adds
                // to totals, so a repeated call would otherwise double every total.
                Constants.cashedLastMonthTopPhotosList.clear()
                Constants.cashedCurrentMonthTopPhotosList.clear()
                Constants.cashedAllTime10TopPhotosList.clear()

                manageTopPhotosSorting(
                    Constants.cashedAllLastMonthTopPhotosList,
                    Constants.cashedLastMonthTopPhotosList
                )
                manageTopPhotosSorting(
                    Constants.cashedAllCurrentMonthTopPhotosList,
                    Constants.cashedCurrentMonthTopPhotosList
                )
                manageTopPhotosSorting(
                    Constants.cashedAllTimeTopPhotosList,
                    Constants.cashedAllTime10TopPhotosList
                )

                // Sorts with the highest total first; a list of zero or one entry needs no sort.
                if (Constants.cashedLastMonthTopPhotosList.size > 1) {
                    Constants.cashedLastMonthTopPhotosList.sortWith(compareByDescending { it.totalGemsCount })
                }
                if (Constants.cashedCurrentMonthTopPhotosList.size > 1) {
                    Constants.cashedCurrentMonthTopPhotosList.sortWith(compareByDescending { it.totalGemsCount })
                }
                if (Constants.cashedAllTime10TopPhotosList.size > 1) {
                    Constants.cashedAllTime10TopPhotosList.sortWith(compareByDescending { it.totalGemsCount })
                }

                Resource.SuccessContent("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Same flow as getTopPhotosList, but over the video purchase caches from getOverViewVideoList,
     * filling the video ranking lists.
     */
    suspend fun getTopVideosList(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                Constants.cashedLastMonthTopVideosList.clear()
                Constants.cashedCurrentMonthTopVideosList.clear()
                Constants.cashedAllTime10TopVideosList.clear()

                manageTopVideosSorting(
                    Constants.cashedAllLastMonthTopVideosList,
                    Constants.cashedLastMonthTopVideosList
                )
                manageTopVideosSorting(
                    Constants.cashedAllCurrentMonthTopVideosList,
                    Constants.cashedCurrentMonthTopVideosList
                )
                manageTopVideosSorting(
                    Constants.cashedAllTimeTopVideosList,
                    Constants.cashedAllTime10TopVideosList
                )

                if (Constants.cashedLastMonthTopVideosList.size > 1) {
                    Constants.cashedLastMonthTopVideosList.sortWith(compareByDescending { it.totalGemsCount })
                }
                if (Constants.cashedCurrentMonthTopVideosList.size > 1) {
                    Constants.cashedCurrentMonthTopVideosList.sortWith(compareByDescending { it.totalGemsCount })
                }
                if (Constants.cashedAllTime10TopVideosList.size > 1) {
                    Constants.cashedAllTime10TopVideosList.sortWith(compareByDescending { it.totalGemsCount })
                }

                Resource.SuccessContent("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Merges purchases into one TopPhotosModel per photo id, summing photonoofgems. Only purchases
     * whose boughtOn is not before staticStartDate count, and a null boughtOn throws. For example,
     * purchases of A for 10 and 5 and of B for 8 give A 15 and B 8. Entries are appended and never
     * removed, so the caller clears addPhotosList first. Each purchase scans the result list, so
     * work grows with purchases times distinct photos.
     */
    private fun manageTopPhotosSorting(
        allTimeDataList: ArrayList<MyPurchasePhotosModel>,
        addPhotosList: ArrayList<TopPhotosModel>
    ) {
        for (i in allTimeDataList.indices) {
            if (allTimeDataList[i].boughtOn!! >= CM.staticStartDate) {
                // Merge purchases of the same photo into one entry
                val index = addPhotosList.indexOfFirst { it.photoId == allTimeDataList[i].photoid }
                if (index != -1) {
                    addPhotosList[index].totalGemsCount =
                        (addPhotosList[index].totalGemsCount + (allTimeDataList[i].photonoofgems ?: 0))
                } else {
                    addPhotosList.add(
                        TopPhotosModel(
                            allTimeDataList[i].photoid ?: "",
                            allTimeDataList[i].photodesc ?: "",
                            allTimeDataList[i].photoUrl ?: "",
                            allTimeDataList[i].photonoofgems ?: 0
                        )
                    )
                }
            }
        }
    }

    /**
     * Same merge as manageTopPhotosSorting, applied to videos. Entries are keyed by vdoid, which
     * is stored in TopPhotosModel's photoId field, while vdodesc, thumbUrl and vdonoofgems fill
     * the rest.
     */
    private fun manageTopVideosSorting(
        allTimeDataList: ArrayList<MyPurchaseVideosModel>,
        addVideosList: ArrayList<TopPhotosModel>
    ) {
        for (i in allTimeDataList.indices) {
            if (allTimeDataList[i].boughtOn!! >= CM.staticStartDate) {
                // Merge purchases of the same video into one entry
                val index = addVideosList.indexOfFirst { it.photoId == allTimeDataList[i].vdoid }
                if (index != -1) {
                    addVideosList[index].totalGemsCount =
                        (addVideosList[index].totalGemsCount + (allTimeDataList[i].vdonoofgems ?: 0))
                } else {
                    addVideosList.add(
                        TopPhotosModel(
                            allTimeDataList[i].vdoid ?: "",
                            allTimeDataList[i].vdodesc ?: "",
                            allTimeDataList[i].thumbUrl ?: "",
                            allTimeDataList[i].vdonoofgems ?: 0
                        )
                    )
                }
            }
        }
    }

    /**
     * Adds one entry per uploaded photo, worth its price times the number of purchases with the
     * same id. For example, price 20 with 3 matching purchases gives 60, and no purchases gives 0.
     * The description is left empty. addPhotosList is emptied first, then filled and sorted with
     * the highest total first.
     */
    private fun manageUploadedPhotosSorting(
        allTimeDataList: ArrayList<LatestContentModel>,
        purchasePhotoList: ArrayList<MyPurchasePhotosModel>,
        addPhotosList: ArrayList<TopPhotosModel>
    ) {
        addPhotosList.clear()
        for (i in allTimeDataList.indices) {
            // Counts matching purchases rather than summing their gems, so the total uses the
            // upload's current noOfGems, not what each buyer paid.
            val totalPurchasedPhotos = purchasePhotoList.filter {
                it.photoid == allTimeDataList[i].photoId
            }.size
            addPhotosList.add(
                TopPhotosModel(
                    allTimeDataList[i].photoId ?: "",
                    "",
                    allTimeDataList[i].photoUrl ?: "",
                    (allTimeDataList[i].noOfGems ?: 0) * totalPurchasedPhotos
                )
            )
        }
        // sortWith is stable, so uploads with equal totals, such as all zero, keep their Firestore
        // order.
        if (addPhotosList.size > 1) {
            addPhotosList.sortWith(compareByDescending { it.totalGemsCount })
        }
    }

    /**
     * Video counterpart of manageUploadedPhotosSorting. It clears addPhotosList, then adds one
     * entry per upload worth its noOfGems times the number of purchases whose vdoid equals its
     * vdoId, keeping desc and thumbUrl. For example, 15 gems with 2 purchases gives 30. The list
     * is then sorted highest first, with ties kept in upload order.
     */
    private fun manageUploadedVideosSorting(
        allTimeDataList: ArrayList<LatestContentModel>,
        purchasePhotoList: ArrayList<MyPurchaseVideosModel>,
        addPhotosList: ArrayList<TopPhotosModel>
    ) {
        addPhotosList.clear()
        for (i in allTimeDataList.indices) {
            val totalPurchasedVideos = purchasePhotoList.filter {
                it.vdoid == allTimeDataList[i].vdoId
            }.size
            addPhotosList.add(
                TopPhotosModel(
                    allTimeDataList[i].vdoId ?: "",
                    allTimeDataList[i].desc ?: "",
                    allTimeDataList[i].thumbUrl ?: "",
                    (allTimeDataList[i].noOfGems ?: 0) * totalPurchasedVideos
                )
            )
        }
        if (addPhotosList.size > 1) {
            addPhotosList.sortWith(compareByDescending { it.totalGemsCount })
        }
    }

    /**
     * Sums three revenue fields of live sessions, windowed by liveSessionScheduledTime, into rows
     * 2, 3 and 4 for liveRevenue, liveGiphyRevenue and liveCommentRevenue, and caches every
     * session. The returned list is empty, so callers read the rows from Constants.
     */
    suspend fun getLiveStreamList(): Resource<ArrayList<OverViewModel>> {
        return withContext(Dispatchers.IO) {
            val messageList = ArrayList<LiveSessionModel>()
            try {
                val list = liveStreamCollection.get().await()
                messageList.addAll(list.toObjects(LiveSessionModel::class.java))
                Constants.cashedAllTimeLiveStreamList = messageList
                // Every filter uses !!, so a session with no scheduled time throws; by then the
                // all-time cache has already been replaced.
                val currentMonthLiveStreamList =
                    ArrayList(messageList.filter { (it.liveSessionScheduledTime!! <= CM.currentDate() && it.liveSessionScheduledTime!! >= CM.firstDateOfMonth()) })
                val currentMonthValue =
                    currentMonthLiveStreamList.sumOf { it.liveRevenue ?: 0 }.toString()
                val currentMonthGiphyValue =
                    currentMonthLiveStreamList.sumOf { it.liveGiphyRevenue ?: 0 }.toString()
                val currentMonthCommentValue =
                    currentMonthLiveStreamList.sumOf { it.liveCommentRevenue ?: 0 }.toString()
                Constants.cashedOverViewUserList[2].currentMonthGems = currentMonthValue
                Constants.cashedOverViewUserList[3].currentMonthGems = currentMonthGiphyValue
                Constants.cashedOverViewUserList[4].currentMonthGems = currentMonthCommentValue

                // Last month is before firstDateOfMonth and not before staticStartDate, matching
                // the other methods.
                val lastMonthLiveStreamList =
                    ArrayList(messageList.filter { (it.liveSessionScheduledTime!! < CM.firstDateOfMonth() && it.liveSessionScheduledTime!! >= CM.staticStartDate) })
                val lastMonthValue =
                    lastMonthLiveStreamList.sumOf { it.liveRevenue ?: 0 }.toString()
                val lastMonthGiphyValue =
                    lastMonthLiveStreamList.sumOf { it.liveGiphyRevenue ?: 0 }.toString()
                val lastMonthCommentValue =
                    lastMonthLiveStreamList.sumOf { it.liveCommentRevenue ?: 0 }.toString()
                Constants.cashedOverViewUserList[2].lastMonthGems = lastMonthValue
                Constants.cashedOverViewUserList[3].lastMonthGems = lastMonthGiphyValue
                Constants.cashedOverViewUserList[4].lastMonthGems = lastMonthCommentValue

                val allTimeLiveStreamList =
                    ArrayList(messageList.filter { it.liveSessionScheduledTime!! <= CM.currentDate() && it.liveSessionScheduledTime!! >= CM.staticStartDate1 })
                val allTimeLiveStreamValue =
                    allTimeLiveStreamList.sumOf { it.liveRevenue ?: 0 }.toString()
                val allTimeLiveStreamGiphyValue =
                    allTimeLiveStreamList.sumOf { it.liveGiphyRevenue ?: 0 }.toString()
                val allTimeLiveStreamCommentValue =
                    allTimeLiveStreamList.sumOf { it.liveCommentRevenue ?: 0 }.toString()
                Constants.cashedOverViewUserList[2].allTimeGems = allTimeLiveStreamValue
                Constants.cashedOverViewUserList[3].allTimeGems = allTimeLiveStreamGiphyValue
                Constants.cashedOverViewUserList[4].allTimeGems = allTimeLiveStreamCommentValue

                Resource.Success(ArrayList())
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Fetches the single document whose id is the given date string. toObject gives null for a
     * missing document, which is replaced by a default AppleDateModel, so a missing date still
     * returns Success.
     */
    suspend fun appleFiscalCalendar(date: String): Resource<AppleDateModel> {
        return withContext(Dispatchers.IO) {
            try {
                val list =
                    appleFiscalCalendarCollection.document(date).get().await()
                val appleDateModel = list.toObject(AppleDateModel::class.java) ?: AppleDateModel()
                Resource.Success(appleDateModel)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }
}
