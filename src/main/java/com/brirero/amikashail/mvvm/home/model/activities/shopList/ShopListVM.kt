/*
 * Loads a shop's orders and product photos from the controllers into lists, tells the screen
 * through a string callback which adapter to refresh, and builds order counts and gem revenue for
 * today, this month and the last 90 days. setListener1 must run before anything else, since every
 * other method uses the listener, context or loader it sets. getOrdersList refills orderList,
 * notifies the screen, then rebuilds the three summaries and shows the selected tab's; manageOverViewData
 * later switches the shown summary by tab index. updateOrderStatus writes a new status for the
 * order at selectedOrderPosition and then reloads the whole list.
 */
package com.brirero.amikashail.mvvm.home.model.activities.shopList

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.model.response.OverViewShopDataModel
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopListVM : ViewModel() {
    /**
     * Receives one of the two notify strings below, so the screen knows which adapter to refresh.
     */
    lateinit var listener: (String) -> Unit
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    // Used for manage adapter
    var notifyOrderAdapter = "notifyOrderAdapter"
    var notifyAllProductList = "notifyAllProductList"

    // Used for manage selected data
    var selectedOrderPosition = 0

    // Manage Data from firebase
    var orderList: ArrayList<MyOrderModel> = arrayListOf()
    /**
     * Both lists are cleared and refilled in place on each load, so the same list objects hold the
     * latest data.
     */
    var shopContentList: ArrayList<ShopContentModel> = arrayListOf()

    // Manage OverView data
    var todayOverViewData: OverViewShopDataModel = OverViewShopDataModel()
    var currentMonthOverViewData: OverViewShopDataModel = OverViewShopDataModel()
    /**
     * Only this field is observable; the three summaries around it are plain fields whose values
     * get posted into it.
     */
    var displayOverViewData: MutableLiveData<OverViewShopDataModel> =
        MutableLiveData(OverViewShopDataModel())
    var last90DaysOverViewData: OverViewShopDataModel = OverViewShopDataModel()

    // manage selected data
    var selectedOverViewTabIndex = 0
    var selectedTabIndex = 0

    // initialize controller
    var homeController = HomeController()
    var commonController = CommonController()

    fun setListener1(
        ctx: Context,
        listener: ((String) -> Unit)
    ) {
        this@ShopListVM.listener = listener
        this@ShopListVM.context = ctx
        // Each call builds a new loader bound to the given context.
        customLoaderClass = CustomLoaderClass(this@ShopListVM.context)
    }

    fun getOrdersList() {
        try {
            // The loader is shown before the coroutine starts and dismissed inside it once the
            // fetch returns.
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                val resource = commonController.getOrderList()
                // Clearing before adding keeps a reload from duplicating orders; if the fetch
                // gives null data the list stays empty.
                orderList.clear()
                resource.data?.let { orderList.addAll(it) }
                customLoaderClass.dismissDialog()
                // The order adapter is notified before the summaries are rebuilt from the same
                // list.
                listener(notifyOrderAdapter)
                manageOrderLogic()
                displayOverViewData.value
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    fun updateOrderStatus(status: String) {
        try {
            customLoaderClass.showDialog()
            val hashMap = hashMapOf<String, Any>()
            hashMap["orderStatus"] = status
            // selectedOrderPosition must be a valid index into orderList; the callback dismisses
            // the loader and reloads, which shows it again.
            commonController.updateOrderStatus(
                orderList[selectedOrderPosition].docId,
                hashMap
            ) {
                customLoaderClass.dismissDialog()
                getOrdersList()
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    fun getAllProductList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val resource = homeController.getShopContentPhotosList()
                shopContentList.clear()
                resource.data?.let { shopContentList.addAll(it) }
                listener(notifyAllProductList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun manageOrderLogic() {
        // Manage Today's data
        todayOverViewData = manageOverViewShopData(
            orderList.filter {
                // Keeps only orders placed since midnight today.
                it.orderedOn!! >= CM.todayDate()
            } as ArrayList<MyOrderModel>,
            "Today is ${CM.convertShoutOutDate(CM.currentDate().toString())}",
            "Today's Revenue: "
        )
        // Today's summary is posted first; the selected tab's summary is posted once all three are built.
        displayOverViewData.postValue(todayOverViewData)

        // Manage This months data
        currentMonthOverViewData = manageOverViewShopData(
            orderList.filter {
                // Both ends are inclusive, from the month's first date through the current date.
                it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.firstDateOfMonth()
            } as ArrayList<MyOrderModel>,
            "From ${CM.convertShoutOutDate(CM.firstDateOfMonth().toString())} " +
                    "to ${CM.convertShoutOutDate(CM.currentDate().toString())}",
            "This Month's Revenue: ",
        )

        // Manage last 90 days data
        last90DaysOverViewData = manageOverViewShopData(
            orderList.filter {
                // Same inclusive window, starting from the date CM gives for 90 days back.
                it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.get90DaysOldDate()
            } as ArrayList<MyOrderModel>,
            "From ${CM.convertShoutOutDate(CM.get90DaysOldDate().toString())} " +
                    "to ${CM.convertShoutOutDate(CM.currentDate().toString())}",
            "This 90 day's Revenue: ",
        )
        manageOverViewData()
    }

    private fun manageOverViewShopData(
        contentList: ArrayList<MyOrderModel>,
        date: String,
        revenuePreFix: String,
    ): OverViewShopDataModel {
        val model = OverViewShopDataModel()
        model.dateDuration = date
        model.totalOrder = contentList.size
        // Statuses are matched against string resources from the stored context, so counts depend
        // on the stored text equalling those resource strings.
        model.orderInProcess =
            contentList.count { it.orderStatus == context.getString(R.string.processing) }
        model.orderConfirmed =
            contentList.count { it.orderStatus == context.getString(R.string.confirmed) }
        model.orderShipped =
            contentList.count { it.orderStatus == context.getString(R.string.shipped) }
        model.orderDelivered =
            contentList.count { it.orderStatus == context.getString(R.string.delivered) }
        model.orderCancelled =
            contentList.count { it.orderStatus == "Cancelled" }
        // Null gem counts add zero; orders with 5, null and 3 gems give "Today's Revenue: 8".
        model.totalRevenue = "$revenuePreFix${contentList.sumOf { it.noOfGems ?: 0 }}"
        return model
    }

    fun manageOverViewData() {
        // 0, 1 and 2 pick today, this month and the last 90 days; any other index leaves the
        // displayed data unchanged.
        when (selectedOverViewTabIndex) {
            0 -> displayOverViewData.postValue(todayOverViewData)
            1 -> displayOverViewData.postValue(currentMonthOverViewData)
            2 -> displayOverViewData.postValue(last90DaysOverViewData)
        }
    }
}
