/*
 * Reads and writes the app's Firestore collections for banners, photos, videos, shop products and
 * feature flags. Suspend methods switch to Dispatchers.IO, await the Firestore task and wrap the
 * outcome in Resource.Success or Resource.Error. Callback methods hand a list to a listener from
 * Firestore's success or failure callbacks. Photo and video reads choose between two collections
 * on each call, depending on AuthController().verifyLiveUser, and mark items purchased from their
 * noOfGems field and the purchase lists held in Constants. getHomeLatestContentList chains into
 * getVideoList so the listener receives photos and videos together, and the flag reads store their
 * results in Constants and Paper rather than returning them.
 */
package com.brirero.amikashail.firebase.userController

import android.app.Activity
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.BannerModel
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.model.response.TestUserModel
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class HomeController {
    /**
     * Every collection reference is resolved once, at construction, from AmikaApplication's
     * database instance.
     */
    private val bannerCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("bannersInfo")
    var photoCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("photos")
    internal val videoCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("videos")
    var productsCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("products")
    private val featuresEnabledCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("featuresEnabled")
    /**
     * Read in place of photoCollection whenever verifyLiveUser returns false.
     */
    var photoStrashCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("photostrash")
    /**
     * Video counterpart of photoStrashCollection, read whenever verifyLiveUser returns false.
     */
    internal val videoStrashCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("dummyvideos")

    /**
     * Fetches every banner document without ordering and copies each Firestore document ID into
     * docId, so deleteBannerFromList can later target that banner.
     */
    suspend fun getHomeBannerList(): Resource<ArrayList<BannerModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val dataList = bannerCollection.get().await()
                val list = ArrayList<BannerModel>()
                list.addAll(dataList.toObjects(BannerModel::class.java))
                // toObjects keeps the snapshot's document order, so index i in list and in
                // documents refers to the same banner.
                for (i in 0 until dataList.documents.size) {
                    list[i].docId = dataList.documents[i].id
                }
                Resource.Success(list)
            } catch (e: Exception) {
                // Any failure, whether a failed read or a mapping error, becomes Resource.Error
                // with the exception message or a fallback text.
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun uploadBannerFromList(uploadBannerMap: Map<String, Any>): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                bannerCollection.add(uploadBannerMap).await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Firestore's object mapper serialises the ShopContentModel into a new auto-ID document in
     * products.
     */
    suspend fun uploadNewProduct(uploadBannerMap: ShopContentModel): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                productsCollection.add(uploadBannerMap).await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * docId must be a banner document ID, such as one set by getHomeBannerList; Firestore reports
     * success even when no such document exists.
     */
    suspend fun deleteBannerFromList(docId: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                bannerCollection.document(docId).delete().await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Loads the 18 newest photos, sets their purchase state, then passes them to getVideoList,
     * which calls the listener with photos and videos combined. This method calls the listener
     * itself only for an empty result or a failed query.
     */
    fun getHomeLatestContentList(activity: Activity, listener: (ArrayList<LatestContentModel>) -> Unit) {
        try {
            var imageCollection = photoCollection
            // The outcome picks which photo collection is read: photos when true, photostrash when
            // false.
            if (AuthController().verifyLiveUser(activity)) {
                imageCollection = photoCollection
            } else {
                imageCollection = photoStrashCollection
            }
            imageCollection.orderBy("createdAt", Query.Direction.DESCENDING).limit(18).get().addOnSuccessListener {
                val list = ArrayList<LatestContentModel>()
                // An empty snapshot returns an empty list at once, so no video query runs in that
                // case.
                if (it != null && it.isEmpty) {
                    listener(list)
                    return@addOnSuccessListener
                }
                try {
                    list.addAll(it.toObjects(LatestContentModel::class.java))
                    for (i in 0 until it.documents.size) {
                        list[i].photoId = it.documents[i].id
                        // noOfGems is turned into text and parsed through Double, so a stored 5 or
                        // 5.0 both give 5; a missing field becomes the text "null" and throws into
                        // the catch below.
                        val noOfGems = it.documents[i]["noOfGems"]
                            .toString().toDouble().toInt()
                        if (noOfGems == 0) {
                            list[i].purchased = true
                        }
                        val purchase = Constants.myPurchaseImageList.any { it1 ->
                            it1.photoid == it.documents[i].id
                        }
                        // Overwrites the value set just above: an item is purchased when it costs
                        // 0 gems or its ID appears as photoid in Constants.myPurchaseImageList.
                        // For example, 10 gems with no matching entry gives false.
                        list[i].purchased = noOfGems == 0 || purchase
                    }
                    // The video step receives this photo list and the same listener, so the
                    // caller's result arrives through getVideoList's callbacks.
                    getVideoList(activity, list, listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.addOnFailureListener { listener(ArrayList()) }
        } catch (e: Exception) {
            // Only exceptions thrown while building the query reach here, and the listener is not
            // called on this path.
            e.printStackTrace()
        }
    }

    /**
     * Suspend variant that orders by likeCounter: up to 18 most-liked photos from the same
     * collection choice, marked with the same purchase rule.
     */
    suspend fun getTopPhotosList(activity: Activity): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<LatestContentModel>()
            try {
                var imageCollection = photoCollection
                if (AuthController().verifyLiveUser(activity)) {
                    imageCollection = photoCollection
                } else {
                    imageCollection = photoStrashCollection
                }
                val dataList =
                    imageCollection.orderBy("likeCounter", Query.Direction.DESCENDING).limit(18).get()
                        .await()
                // A mapping or parsing failure inside this inner try still leads to Success with
                // the list as it stood; only a failed query reaches the outer catch and becomes
                // Error.
                try {
                    list.addAll(dataList.toObjects(LatestContentModel::class.java))
                    for (i in 0 until dataList.documents.size) {
                        list[i].photoId = dataList.documents[i].id
                        val noOfGems = dataList.documents[i]["noOfGems"]
                            .toString().toDouble().toInt()
                        if (noOfGems == 0) {
                            list[i].purchased = true
                        }
                        val purchase = Constants.myPurchaseImageList.any { it1 ->
                            it1.photoid == dataList.documents[i].id
                        }
                        list[i].purchased = noOfGems == 0 || purchase
                    }
                    Resource.Success(list)
                } catch (e: Exception) {

                    Resource.Success(list)
                    e.printStackTrace()
                }
                // As the last expression of the try block, this is the value withContext returns
                // on every non-error path.
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Up to 18 most-liked videos; checkPortrait copies each document's isPortrait field, and
     * purchase flags are computed only when Constants.myPurchaseVideoList has entries.
     */
    suspend fun getTopVideosList(activity: Activity): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<LatestContentModel>()
            try {
                var imageCollection = videoCollection
                if (AuthController().verifyLiveUser(activity)) {
                    imageCollection = videoCollection
                } else {
                    imageCollection = videoStrashCollection
                }
                val dataList =
                    imageCollection.orderBy("likeCounter", Query.Direction.DESCENDING).limit(18).get()
                        .await()
                try {
                    list.addAll(dataList.toObjects(LatestContentModel::class.java))
                    for (i in 0 until dataList.documents.size) {
                        // The cast turns a missing field into null but throws if isPortrait holds
                        // a value that is not a Boolean.
                        list[i].checkPortrait = dataList.documents[i]["isPortrait"] as Boolean?
                    }
                    // With an empty purchase list this loop is skipped, so purchased keeps
                    // whatever value the model got from mapping, even for free videos.
                    if (Constants.myPurchaseVideoList.isNotEmpty()){
                        for (i in 0 until dataList.documents.size) {
                            val noOfGems = dataList.documents[i]["noOfGems"].toString().toDouble().toInt()
                            if (noOfGems == 0) {
                                list[i].purchased = true
                            }
                            val purchase = Constants.myPurchaseVideoList.any { it1 ->
                                it1.vdoid == dataList.documents[i].id
                            }
                            // vdoid in each purchase entry is compared with the Firestore document
                            // ID of the video.
                            list[i].purchased = noOfGems == 0 || purchase
                        }
                        Resource.Success(list)
                    }else{
                        Resource.Success(list)
                    }
                } catch (e: Exception) {
                    Resource.Success(list)
                    e.printStackTrace()
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Second stage of getHomeLatestContentList: fetches the 18 newest videos, tags them as videos,
     * merges them into photosList and sorts the result by createdAt before calling the listener.
     */
    fun getVideoList(
        activity: Activity, photosList: ArrayList<LatestContentModel>,
        listener: (ArrayList<LatestContentModel>) -> Unit
    ) {
        try {
            var imageCollection = videoCollection
            if (AuthController().verifyLiveUser(activity)) {
                imageCollection = videoCollection
            } else {
                imageCollection = videoStrashCollection
            }
            imageCollection.orderBy("createdAt", Query.Direction.DESCENDING).limit(18).get()
                .addOnSuccessListener {
                    val list = ArrayList<LatestContentModel>()
                    // With no videos, the photos are passed on unchanged, already newest first
                    // from their own query.
                    if (it != null && it.isEmpty) {
                        listener(photosList)
                        return@addOnSuccessListener
                    } else {
                        list.addAll(it.toObjects(LatestContentModel::class.java))
                        for (i in 0 until it.documents.size) {
                            // isVideo and vdoId mark merged items as videos, whereas photos carry
                            // photoId.
                            list[i].isVideo = true
                            list[i].vdoId = it.documents[i].id
                            list[i].checkPortrait = it.documents[i]["isPortrait"] as Boolean?
                        }
                        if (Constants.myPurchaseVideoList.isNotEmpty()){
                            for (i in 0 until it.documents.size) {
                                val noOfGems = it.documents[i]["noOfGems"]
                                    .toString().toDouble().toInt()
                                if (noOfGems == 0) {
                                    list[i].purchased = true
                                }
                                val purchase = Constants.myPurchaseVideoList.any {
                                        it1 ->
                                    it1.vdoid == it.documents[i].id
                                }
                                list[i].purchased = noOfGems == 0 || purchase
                            }
                            // photosList is changed in place, so the caller receives the same list
                            // object that getHomeLatestContentList built.
                            photosList.addAll(list)
                            // newest first: photos and videos mixed by creation date
                            photosList.sortWith { o1, o2: LatestContentModel ->
                                o2.createdAt!!.compareTo(o1.createdAt)
                            }
                            // Descending order by createdAt means a video at 12:00 among photos at
                            // 11:00 and 13:00 ends up between them: 13:00, 12:00, 11:00.
                            photosList.sortByDescending { it1 -> it1.createdAt }
                            listener(photosList)
                        }else{
                            // Same merge and sort without purchase flags, matching
                            // getTopVideosList when no videos have been bought.
                            photosList.addAll(list)
                            photosList.sortWith { o1, o2: LatestContentModel ->
                                o2.createdAt!!.compareTo(o1.createdAt)
                            }
                            photosList.sortByDescending { it1 -> it1.createdAt }
                            listener(photosList)
                        }

                    }
                }
                .addOnFailureListener { listener(photosList) }
        } catch (e: Exception) {
            // The success and failure callbacks run later, so exceptions thrown inside them are
            // not caught here.
            e.printStackTrace()
        }
    }

    /**
     * Reads all products newest first, with no limit; if mapping fails, Success is still returned
     * with an empty list, because addAll never ran.
     */
    suspend fun getShopContentPhotosList(): Resource<ArrayList<ShopContentModel>> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<ShopContentModel>()
            try {
                val dataList =
                    productsCollection.orderBy("createdAt", Query.Direction.DESCENDING).get().await()
                try {
                    list.addAll(dataList.toObjects(ShopContentModel::class.java))
                } catch (e: Exception) {
                    Resource.Success(list)
                    e.printStackTrace()
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Callback overload limited to the 30 newest products; the listener gets an empty list for an
     * empty result, a failed query or an exception during setup.
     */
    fun getShopContentPhotosList(listener: (ArrayList<ShopContentModel>) -> Unit) {
        try {
            // Only exceptions thrown while building the query reach the catch; a failed query
            // gives an empty list.
            productsCollection.orderBy("createdAt", Query.Direction.DESCENDING).limit(30).get()
                .addOnSuccessListener {
                    if (it != null && it.isEmpty) {
                        listener(ArrayList<ShopContentModel>())
                        return@addOnSuccessListener
                    }
                    val list = ArrayList<ShopContentModel>()
                    list.addAll(it.toObjects(ShopContentModel::class.java))
                    listener(list)
                }
                .addOnFailureListener { listener(ArrayList<ShopContentModel>()) }
        } catch (e: Exception) {
            listener(ArrayList<ShopContentModel>())
            e.printStackTrace()
        }

    }

    /**
     * Reads the shoutout document from featuresEnabled and stores its values in Constants; the
     * result string is always empty, so callers read Constants after a Success.
     */
    suspend fun getShoutOutPrice(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val dataList = featuresEnabledCollection.document("shoutout").get().await()
                // toBoolean gives true only for the text "true", ignoring case, so a missing field
                // reads as false.
                val enable = dataList["AndroidEnable"].toString().toBoolean()
                Constants.shoutoutEnable = enable
                // The price is parsed straight to Int, so a stored value such as 5.0 throws and
                // the method returns Error after shoutoutEnable has already been set.
                val price = dataList["noOfGems"].toString().toInt()
                Constants.shoutoutVideoPrice = price
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Same flag pattern for the shop: Constants.shopEnable is true only when the Android field
     * reads as "true".
     */
    suspend fun checkShopEnabled(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val dataList = featuresEnabledCollection.document("shop").get().await()
                val enable = dataList["Android"].toString().toBoolean()
                Constants.shopEnable = enable
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Loads every document under featuresEnabled/testUser/userData and writes the list to Paper
     * under the key testUserList, replacing any list stored there before; only an empty Success is
     * returned.
     */
    suspend fun getTestUserData(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val dataList =
                    featuresEnabledCollection.document("testUser").collection("userData").get()
                        .await()
                val list = ArrayList<TestUserModel>()
                list.addAll(dataList.toObjects(TestUserModel::class.java))

                Paper.book().write("testUserList", list)
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

}
