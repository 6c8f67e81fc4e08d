/*
 * Lists the user's purchased videos and plays a tapped one in CustomVideoPlayerActivity.
 * getHomeData shows the contents of Constants.myPurchaseVideoList at once, then refreshes from the
 * same shared list when the PurchaseController callback runs. myVideoList is the one list object
 * the adapter reads, so every refresh clears and refills it in place. After each change,
 * manageNoData switches between showing the list and showing the no-data text.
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
import com.brirero.amikashail.adapter.MyVideosAdapter
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.model.response.MyPurchaseVideosModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

class MyVideoFragment : Fragment() {

   lateinit var rvMyVideosView: RecyclerView
   lateinit var txtNoData: TextView
   lateinit var myVideosAdapter: MyVideosAdapter
   var myVideoList: ArrayList<MyPurchaseVideosModel> = ArrayList()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View? {

      val view = inflater.inflate(R.layout.fragment_my_video, container, false)

      init(view)

      return view
   }

   private fun init(view: View) {

      myVideoList = ArrayList()
      rvMyVideosView = view.findViewById(R.id.rvMyVideosView)
      txtNoData = view.findViewById(R.id.txtNoData)

      getHomeData()
   }

   private fun getHomeData() {

      // This try catches a throw from the callback only if getPurchasedVideoContentList calls it
      // before returning; a later call is not covered here.
      try {

         myVideoList.clear()
         myVideoList.addAll(Constants.myPurchaseVideoList)
         manageAdapter()

         PurchaseController().getPurchasedVideoContentList {
            myVideoList.clear()
            myVideoList.addAll(Constants.myPurchaseVideoList)

            myVideosAdapter.notifyDataSetChanged()
            manageNoData()
         }

      } catch (e: Exception) {
         Log.e("ERROR", e.message.toString())
      }
   }

   private fun manageAdapter() {

      try {
         val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
         rvMyVideosView.layoutManager = layoutManager

         // The adapter must be assigned here before the refresh callback runs, since that callback
         // reads the lateinit myVideosAdapter.
         myVideosAdapter =
            MyVideosAdapter(requireContext(), myVideoList) { position, value, clickEvent ->

               try {

                  CM.checkUserNotBlocked(context!!, activity!!) {

                     // The value the adapter reports for the tapped row travels as the "videoURL"
                     // extra, so the key must match the one the player reads.
                     startActivity(
                        Intent(
                           context, CustomVideoPlayerActivity::class.java
                        ).putExtra("videoURL", value)
                     )
                  }

               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }

         rvMyVideosView.adapter = myVideosAdapter

         manageNoData()

      } catch (e: Exception) {
         Log.e("ERROR:- ", e.toString())
      }
   }

   fun manageNoData() {

      // Zero videos hide the list and show txtNoData; one or more videos show the list and hide
      // the text.
      if (myVideoList.isEmpty()) {
         txtNoData.visibility = View.VISIBLE
         rvMyVideosView.visibility = View.GONE
      } else {
         rvMyVideosView.visibility = View.VISIBLE
         txtNoData.visibility = View.GONE
      }
   }
}
