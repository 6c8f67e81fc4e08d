/*
 * Shows the user's purchased orders in a vertical list, or a no-data message when there are none.
 * Creating the view finds both views, then loads data in two passes: first from the shared
 * Constants.myPurchaseOrderList so something shows at once, then again when the PurchaseController
 * callback fires. Both passes copy into the same list object the adapter holds, so the adapter
 * must be built in the first pass before the callback uses it.
 */
package com.brirero.amikashail.mvvm.home.user.fragment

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
import com.brirero.amikashail.adapter.MyOrdersAdapter
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.utils.Constants

class MyOrdersFragment: Fragment() {

   lateinit var rvMyOrdersView: RecyclerView
   lateinit var txtNoData: TextView
   lateinit var myOrdersAdapter: MyOrdersAdapter
   /**
    * The adapter is given this list by reference, so it is changed only with clear and addAll;
    * assigning a new list after manageAdapter would leave the adapter showing the old one.
    */
   var myOrderList: ArrayList<MyOrderModel> = ArrayList()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View? {

      val view = inflater.inflate(R.layout.fragment_my_orders, container, false)

      init(view)

      return view
   }

   private fun init(view: View){

      myOrderList = ArrayList()
      rvMyOrdersView = view.findViewById(R.id.rvMyOrdersView)
      txtNoData = view.findViewById(R.id.txtNoData)

      getOrderData()
   }

   private fun getOrderData(){

      myOrderList.clear()
      myOrderList.addAll(Constants.myPurchaseOrderList)
      manageAdapter()

      PurchaseController().getMyOrderList {
         myOrderList.clear()
         myOrderList.addAll(Constants.myPurchaseOrderList)

         myOrdersAdapter.notifyDataSetChanged()
         manageNoData()
      }
   }

   private fun manageAdapter(){

      try {
         val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
         rvMyOrdersView.layoutManager = layoutManager

         myOrdersAdapter =
            MyOrdersAdapter(requireContext(), myOrderList) { position, value, clickEvent ->

            }

         rvMyOrdersView.adapter = myOrdersAdapter

         manageNoData()

      }catch (e: Exception){
         Log.e("ERROR:- ", e.toString())
      }
   }

   fun manageNoData(){

      // With zero orders the list is set to GONE and the message to VISIBLE; with one or more
      // orders it is the reverse.
      if (myOrderList.isEmpty()) {
         rvMyOrdersView.visibility = View.GONE
         txtNoData.visibility = View.VISIBLE
      } else {
         rvMyOrdersView.visibility = View.VISIBLE
         txtNoData.visibility = View.GONE
      }
   }
}
