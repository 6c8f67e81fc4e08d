/*
 * Lists the user's purchased photos and opens a tapped photo full screen. Loading copies
 * Constants.myPurchaseImageList into photosList, builds the adapter over that list, then asks
 * PurchaseController for the purchased images. In its callback it copies the shared list again and
 * notifies the adapter. The adapter's click lambda starts FullImageTransparentActivity with the
 * clicked value, but only through the lambda passed to CM.checkUserNotBlocked.
 */
package com.brirero.amikashail.mvvm.home.user.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.MyPhotosAdapter
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.model.response.MyPurchasePhotosModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

class MyPhotosFragment: Fragment() {

   lateinit var rvMyPhotosView: RecyclerView
   lateinit var myPhotosAdapter: MyPhotosAdapter
   lateinit var txtNoData: TextView
   var photosList: ArrayList<MyPurchasePhotosModel> = ArrayList()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View? {

      val view = inflater.inflate(R.layout.fragment_my_photos, container, false)

      init(view)

      return view
   }

   private fun init(view: View){

      rvMyPhotosView = view.findViewById(R.id.rvMyPhotosView)
      txtNoData = view.findViewById(R.id.txtNoData)

      photosList = ArrayList()
      getHomeData()
   }

   private fun getHomeData(){

      photosList.clear()
      // This first copy lets whatever the shared list already holds show before the controller
      // callback runs. manageAdapter must come next, because the callback calls
      // notifyDataSetChanged on the lateinit adapter.
      photosList.addAll(Constants.myPurchaseImageList)
      manageAdapter()

      PurchaseController().getPurchasedImageContentList {
         photosList.clear()
         photosList.addAll(Constants.myPurchaseImageList)

         myPhotosAdapter.notifyDataSetChanged()
         manageNoData()
      }
   }

   private fun manageAdapter(){

      try {
         val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
         rvMyPhotosView.layoutManager = layoutManager

         myPhotosAdapter =
            MyPhotosAdapter(requireContext(), photosList) { position, value, clickEvent ->

               try {

                  // The launch runs only if and when checkUserNotBlocked invokes the lambda. If
                  // the fragment is detached, context!! or activity!! throws, and the catch below
                  // swallows it.
                  CM.checkUserNotBlocked(context!!, activity!!) {

                     startActivity(
                        Intent(
                           context, FullImageTransparentActivity::class.java
                        ).putExtra("imageURL", value)
                     )
                  }
               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }

         rvMyPhotosView.adapter = myPhotosAdapter

         manageNoData()

      } catch (e: Exception) {
         Log.e("ERROR:- ", e.toString())
      }
   }

   fun manageNoData(){

      // This runs after the adapter is set and after each refresh, so visibility follows the
      // latest list: an empty list shows only txtNoData, and any items show only the list.
      if (photosList.isEmpty()) {
         txtNoData.visibility = View.VISIBLE
         rvMyPhotosView.visibility = View.GONE
      } else {
         rvMyPhotosView.visibility = View.VISIBLE
         txtNoData.visibility = View.GONE
      }
   }
}
