/*
 * Records and reads the signed-in user's purchases in Firestore. Photo and video purchases are
 * added as documents to separate collections, and each type's list, like the user's orders, is
 * fetched by the user's uid, newest first, into shared lists on Constants. After a successful add,
 * the matching fetch runs again to refresh its shared list, and the caller's listener receives
 * "Success". Fetches call their listener with an empty string once the shared list has been
 * replaced or cleared. Only success listeners are registered, so a failed write or query never
 * calls back, and exceptions thrown while building a call are only printed.
 */
package com.brirero.amikashail.firebase.userController

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.model.response.MyPurchasePhotosModel
import com.brirero.amikashail.model.response.MyPurchaseVideosModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

class PurchaseController {

    /**
     * Each handle is taken from the application's shared database when the controller is built, so
     * every instance points at the same three collections.
     */
    var purchaseImageCollection: CollectionReference = AmikaApplication.instance.database.collection("myPurchasePhotos")
    var purchaseVideoCollection: CollectionReference = AmikaApplication.instance.database.collection("myPurchaseVdo")
    var myOrderCollection: CollectionReference = AmikaApplication.instance.database.collection("orders")


    /**
     * Copies the photo's fields from the content model into a purchase record stamped with the
     * current user, purchase date and device details, then stores it.
     */
    fun addPurchasePhotosDetails(latestContentModel: LatestContentModel,listener:(String)->Unit)
    {
        try {
            val contentPhotos = MyPurchasePhotosModel()

            contentPhotos.uid = AuthController().getUserUID()
            contentPhotos.photoid = latestContentModel.photoId
            contentPhotos.phototitle = latestContentModel.title
            contentPhotos.photodesc = latestContentModel.desc
            contentPhotos.photonoofgems = latestContentModel.noOfGems
            contentPhotos.photoUrl = latestContentModel.photoUrl
            // The fetch methods sort on boughtOn, so this value decides where the purchase appears
            // in the list.
            contentPhotos.boughtOn = CM.currentDate()
            contentPhotos.photocreatedAt = latestContentModel.createdAt
            // The monetize state always starts empty for a new purchase.
            contentPhotos.photomonitizeState = ""
            contentPhotos.platform = "Android"
            contentPhotos.version = Constants.versinCode
            contentPhotos.deviceModel = Constants.deviceModel
            contentPhotos.brand = Constants.deviceBrand
            contentPhotos.deviceOsVersion = Constants.deviceOSVersion


            // add lets Firestore generate the document ID, so buying the same photo twice stores
            // two separate records.
            val documentReference = purchaseImageCollection.add(contentPhotos)

            // The refresh is asynchronous and its listener is empty, so "Success" is delivered
            // before Constants.myPurchaseImageList has been reloaded.
            documentReference.addOnSuccessListener {
                getPurchasedImageContentList { }
                listener("Success")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun getPurchasedImageContentList(listener: (String) -> Unit) {
        try {
            // Filtering on uid while ordering on boughtOn is a compound Firestore query, which
            // needs a matching composite index or it fails.
            val query: Task<QuerySnapshot> =
                purchaseImageCollection.whereEqualTo("uid", AuthController().getUserUID())
                    .orderBy("boughtOn",Query.Direction.DESCENDING).get()
            query.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null && !documentSnapshot.isEmpty) {
                    val contentModelArrayList: java.util.ArrayList<MyPurchasePhotosModel> =
                        java.util.ArrayList<MyPurchasePhotosModel>()
                    val contentModel: MutableList<MyPurchasePhotosModel> =
                        documentSnapshot.toObjects(MyPurchasePhotosModel::class.java)
                    contentModelArrayList.addAll(contentModel)
                    // Clearing before reassigning empties the old list object too, which matters
                    // to any code still holding that reference.
                    Constants.myPurchaseImageList.clear()
                    Constants.myPurchaseImageList = contentModelArrayList
                    listener("")

                } else {
                    Constants.myPurchaseImageList.clear()
                    listener("")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Mirrors addPurchasePhotosDetails for videos, also saving the thumbnail and video URLs and
     * refreshing the video list once the write succeeds.
     */
    fun addPurchaseVideosDetails(latestContentModel: LatestContentModel,listener:(String)->Unit)
    {
        try {
            val contentPhotos = MyPurchaseVideosModel()

            contentPhotos.uid = AuthController().getUserUID()
            contentPhotos.vdoid = latestContentModel.vdoId
            contentPhotos.vdotitle = latestContentModel.title
            contentPhotos.vdodesc = latestContentModel.desc
            contentPhotos.vdonoofgems = latestContentModel.noOfGems
            contentPhotos.thumbUrl = latestContentModel.thumbUrl
            contentPhotos.vdoUrl = latestContentModel.vdoUrl
            contentPhotos.vdocreatedAt = latestContentModel.createdAt
            contentPhotos.boughtOn = CM.currentDate()
            contentPhotos.vdomonitizeState = ""
            contentPhotos.platform = "Android"
            contentPhotos.version = Constants.versinCode
            contentPhotos.deviceModel = Constants.deviceModel
            contentPhotos.brand = Constants.deviceBrand
            contentPhotos.deviceOsVersion = Constants.deviceOSVersion


            val documentReference = purchaseVideoCollection.add(contentPhotos)

            documentReference.addOnSuccessListener {
                getPurchasedVideoContentList { }
                listener("Success")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Works the same way as getPurchasedImageContentList, but for the video collection.
     */
    fun getPurchasedVideoContentList(listener: (String) -> Unit) {
        try {
            val query: Task<QuerySnapshot> =
                purchaseVideoCollection.whereEqualTo("uid", AuthController().getUserUID()).orderBy("boughtOn",Query.Direction.DESCENDING).get()
            query.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null && !documentSnapshot.isEmpty) {
                    val contentModelArrayList: java.util.ArrayList<MyPurchaseVideosModel> =
                        java.util.ArrayList<MyPurchaseVideosModel>()
                    val contentModel: MutableList<MyPurchaseVideosModel> =
                        documentSnapshot.toObjects(MyPurchaseVideosModel::class.java)
                    contentModelArrayList.addAll(contentModel)
                    // Unlike the photo path, the old list is not cleared first, so references to
                    // the previous list keep their contents.
                    Constants.myPurchaseVideoList = contentModelArrayList
                    listener("")
                } else {
                    Constants.myPurchaseVideoList.clear()
                    listener("")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Loads the user's orders into Constants.myPurchaseOrderList, newest orderedOn first, by the
     * same replace-or-clear pattern as the purchase lists.
     */
    fun getMyOrderList(listener: (String) -> Unit)
    {
        try
        {
            // A fresh list is made for each call, so results from earlier calls are never appended
            // to it.
            var myOrderModelArrayList = ArrayList<MyOrderModel>()
            val myOrderListQuery =  myOrderCollection
                .whereEqualTo("uid",AuthController().getUserUID())
                .orderBy("orderedOn",Query.Direction.DESCENDING)
                .get()
            myOrderListQuery.addOnSuccessListener {
                if (it !=null && !it.isEmpty)
                {
                    val myOrder =  it.toObjects(MyOrderModel::class.java)
                    myOrderModelArrayList.addAll(myOrder)
                    Constants.myPurchaseOrderList.clear()
                    Constants.myPurchaseOrderList =  myOrderModelArrayList
                    listener("")
                }
                else
                {
                    Constants.myPurchaseOrderList.clear()
                    listener("")
                }

            }
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
        }
    }


}
