/*
 * Shows a ranking of fans by gems for three periods: today, this month and all time. On creation
 * it wires the click handlers and the RecyclerView adapter, then asks WalletController for three
 * lists; each callback converts the records into SuperFanModel entries kept in a separate list per
 * period. Choosing a tab copies one period list into superFanMainListList: its first three entries
 * fill the fixed podium views, and the rest go into superFanAdapterList, which backs the
 * RecyclerView. Tapping a fan opens a contact popup only when isFromModelSide is true. After
 * superFanAdapterList is passed to the adapter, it is only cleared and refilled, never reassigned.
 */
package com.brirero.amikashail.mvvm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.SuperFanAdapter
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.model.response.SuperFanModel
import com.brirero.amikashail.model.response.WalletModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SuperFansActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Each period list is created in init and filled only by its own data handler;
     * manageAdapterList copies from these lists and never changes them.
     */
    lateinit var superFanAllTimeList: ArrayList<SuperFanModel>
    lateinit var superFanMonthTimeList: ArrayList<SuperFanModel>
    lateinit var superFanTodayTimeList: ArrayList<SuperFanModel>
    lateinit var context: Context
    private val llTodayListView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llTodayListView)
    }
    private val llMonthListView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llMonthListView)
    }
    private val llAllTimeListView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llAllTimeListView)
    }
    private val txtNoData: TextView by lazy {
        findViewById<TextView>(R.id.txtNoData)
    }

    private val txtToday: TextView by lazy {
        findViewById<TextView>(R.id.txtToday)
    }
    private val txtMonth: TextView by lazy {
        findViewById<TextView>(R.id.txtMonth)
    }
    private val txtAllTime: TextView by lazy {
        findViewById<TextView>(R.id.txtAllTime)
    }
    private val rvSuperFanView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rvSuperFanView)
    }

    /**
     * Full ranked list for the selected tab. onClick reads indices 0 to 2 from it for the podium
     * views, so it must match what manageMostSuperFanView last drew.
     */
    var superFanMainListList = ArrayList<SuperFanModel>()
    /**
     * Holds only the entries ranked fourth and below. The adapter's click lambda indexes into this
     * list, so position 0 here is the fourth fan overall.
     */
    var superFanAdapterList = ArrayList<SuperFanModel>()
    private val llSuperFanView1: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llSuperFanView1)
    }
    private val llSuperFanView2: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llSuperFanView2)
    }
    private val llSuperFanView3: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llSuperFanView3)
    }
    private val nestedScroll: NestedScrollView by lazy {
        findViewById<NestedScrollView>(R.id.nestedScroll)
    }
    private val imgProfile1: ImageView by lazy {
        findViewById<ImageView>(R.id.imgProfile1)
    }
    private val imgProfile2: ImageView by lazy {
        findViewById<ImageView>(R.id.imgProfile2)
    }
    private val imgProfile3: ImageView by lazy {
        findViewById<ImageView>(R.id.imgProfile3)
    }
    private val txtSuperFanName1: TextView by lazy {
        findViewById<TextView>(R.id.txtSuperFanName1)
    }
    private val txtSuperFanName2: TextView by lazy {
        findViewById<TextView>(R.id.txtSuperFanName2)
    }
    private val txtSuperFanName3: TextView by lazy {
        findViewById<TextView>(R.id.txtSuperFanName3)
    }
    private val txtItemGemsCount1: TextView by lazy {
        findViewById<TextView>(R.id.txtItemGemsCount1)
    }
    private val txtItemGemsCount2: TextView by lazy {
        findViewById<TextView>(R.id.txtItemGemsCount2)
    }
    private val txtItemGemsCount3: TextView by lazy {
        findViewById<TextView>(R.id.txtItemGemsCount3)
    }

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgBack)
    }
    private val imgGems: ImageView by lazy {
        findViewById<ImageView>(R.id.imgGems)
    }
    private val txtGemsCount: TextView by lazy {
        findViewById<TextView>(R.id.txtGemsCount)
    }
    /**
     * Set once in init from the current user's UID. It gates every contact popup, both from the
     * podium and from the list rows.
     */
    var isFromModelSide = false
    private var selectedTab = 1
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var walletController: WalletController
    lateinit var superFanAdapter: SuperFanAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_fans)
        // The lateinit context is assigned before init because init, manageAdapter and the loader
        // all read it; reading it earlier would throw UninitializedPropertyAccessException.
        context = this@SuperFansActivity
        setToolbar()
        init()

    }

    /**
     * Reuses the shared toolbar views: only the back arrow stays visible, and it simply finishes
     * the activity.
     */
    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE

        imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Order matters here: the lists and walletController must exist before getSuperFanData clears
     * and fills them. manageAdapter must also run first, because today's callback ends in
     * manageAdapterList, which calls notifyDataSetChanged on the lateinit adapter.
     */
    private fun init() {
        superFanAllTimeList = ArrayList()
        superFanTodayTimeList = ArrayList()
        superFanMonthTimeList = ArrayList()
        superFanMainListList = ArrayList()
        walletController = WalletController()

        customLoaderClass = CustomLoaderClass(context)
        llTodayListView.setOnClickListener(this)
        llMonthListView.setOnClickListener(this)
        llAllTimeListView.setOnClickListener(this)
        llSuperFanView1.setOnClickListener(this)
        llSuperFanView2.setOnClickListener(this)
        llSuperFanView3.setOnClickListener(this)
        isFromModelSide = CM.checkModelLoggedIn(
            AuthController().getUserUID()
        )
        manageAdapter()
        getSuperFanData()
    }

    /**
     * Sets up a vertical list over superFanAdapterList. Any exception during setup is only logged,
     * which would leave superFanAdapter uninitialised for later calls.
     */
    private fun manageAdapter() {
        try {
            val llManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSuperFanView.layoutManager = llManager
            superFanAdapter =
                SuperFanAdapter(context, superFanAdapterList, true) { pos, value ->
                    if (isFromModelSide) {
                        // pos is relative to superFanAdapterList, not to the full ranking, so this
                        // reads the right fan even though the top three are left out of the list.
                        showPopup(
                            superFanAdapterList[pos].userName ?: "N/A",
                            superFanAdapterList[pos].userEmail ?: "N/A",
                            superFanAdapterList[pos].userMobile ?: "N/A"
                        )
                    }
                }
            rvSuperFanView.adapter = superFanAdapter


        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }

    /**
     * Starts three independent requests after emptying every period list, so a repeated call does
     * not add duplicates to the earlier results. The loader shown here is dismissed only from the
     * month callback, whether or not that request reported an error.
     */
    private fun getSuperFanData() {
        try {
            customLoaderClass.showDialog()
            superFanAllTimeList.clear()
            superFanMainListList.clear()
            superFanMonthTimeList.clear()
            superFanTodayTimeList.clear()
            // Today's records are handled whatever the error string holds. Handling them is posted
            // to the main looper after 100 ms, and manageTodayFanData ends by drawing the Today
            // tab.
            walletController.getTodayUserList { list, error ->
                Handler(Looper.getMainLooper()).postDelayed({
                    manageTodayFanData(list)
                }, 100)
            }
            // Month records are added only when the error string is empty, on the main looper
            // after 200 ms. They are shown only once the Month tab is selected.
            walletController.getMonthUserList { list, error ->
                if (error.isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        manageMonthFanData(list)
                    }, 200)
                }
                customLoaderClass.dismissDialog()
            }
            // All-time records are converted directly in the callback, with no posting and no
            // redraw; they appear when the All Time tab is chosen.
            walletController.getWalletSuperFanList { list, error ->
                if (error.isEmpty()) {
                    manageAllTimeFanData(list)
                }
            }

        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Keeps wallets whose totalPurchasedGems is not zero, in the order received. Unlike the month
     * and today handlers, it neither merges duplicate UIDs nor sorts. For example, totals [0, 120,
     * 45] become two entries, 120 then 45.
     */
    private fun manageAllTimeFanData(list: ArrayList<WalletModel>) {
        for (index in list.indices) {
            if (list[index].totalPurchasedGems != 0) {
                val superFanModel = SuperFanModel()
                superFanModel.userId = (list[index].uid)
                superFanModel.userName = (list[index].name)
                superFanModel.userEmail = (list[index].email)
                superFanModel.userImage = (list[index].dp)
                superFanModel.userMobile = (list[index].mobile)
                superFanModel.noOfGems = (list[index].totalPurchasedGems)
                superFanAllTimeList.add(superFanModel)
            }
        }
    }

    /**
     * A user can appear in several recharge records, so the records are grouped by uid and their
     * gems summed. A null noOfGems throws at the !! checks. Example: A 50, B 30, A 40 gives A 90
     * and B 30, sorted to A then B.
     */
    private fun manageMonthFanData(sortedFanList: ArrayList<RechargeGemsModel>) {
        for (index in sortedFanList.indices) {
            if (sortedFanList[index].noOfGems!! != 0) {
                val superFanModel = SuperFanModel()
                superFanModel.userId = (sortedFanList[index].uid)
                superFanModel.userName = (sortedFanList[index].user_name)
                superFanModel.userEmail = (sortedFanList[index].email)
                superFanModel.userImage = (sortedFanList[index].image_url)
                superFanModel.userMobile = (sortedFanList[index].mobile)
                superFanModel.noOfGems = (sortedFanList[index].noOfGems!!)
                // When a uid is already present, only its gem count grows; the name, email and
                // image stay those of the first record seen. The newly built model is then
                // dropped.
                if (superFanMonthTimeList.isNotEmpty()) {
                    val countIndex = superFanMonthTimeList.indexOfFirst {
                        it.userId == sortedFanList[index].uid
                    }
                    if (countIndex != -1) {
                        superFanMonthTimeList[countIndex].noOfGems =
                            (superFanMonthTimeList[countIndex].noOfGems!! + sortedFanList[index].noOfGems!!)
                    } else {
                        superFanMonthTimeList.add(superFanModel)
                    }
                } else {
                    superFanMonthTimeList.add(superFanModel)
                }
            }
        }
        // Sorting happens only after all records are merged, so the order reflects summed totals,
        // not single recharges.
        if (superFanMonthTimeList.size > 1) {
            superFanMonthTimeList.sortByDescending { it.noOfGems }
        }
    }

    /**
     * Same merge and descending sort as manageMonthFanData, applied to today's records.
     */
    private fun manageTodayFanData(sortedFanList: ArrayList<RechargeGemsModel>) {
        for (index in sortedFanList.indices) {
            if (sortedFanList[index].noOfGems!! != 0) {
                val superFanModel = SuperFanModel()
                superFanModel.userId = (sortedFanList[index].uid)
                superFanModel.userName = (sortedFanList[index].user_name)
                superFanModel.userEmail = (sortedFanList[index].email)
                superFanModel.userImage = (sortedFanList[index].image_url)
                superFanModel.userMobile = (sortedFanList[index].mobile)
                superFanModel.noOfGems = (sortedFanList[index].noOfGems!!)
                if (superFanTodayTimeList.isNotEmpty()) {
                    val countIndex = superFanTodayTimeList.indexOfFirst {
                        it.userId == sortedFanList[index].uid
                    }
                    if (countIndex != -1) {
                        superFanTodayTimeList[countIndex].noOfGems =
                            (superFanTodayTimeList[countIndex].noOfGems!! + sortedFanList[index].noOfGems!!)
                    } else {
                        Log.e("Added User Name :- ", superFanModel.userName.toString())
                        superFanTodayTimeList.add(superFanModel)
                    }
                } else {
                    Log.e("Added User Name :- ", superFanModel.userName.toString())
                    superFanTodayTimeList.add(superFanModel)
                }
            }
        }
        if (superFanTodayTimeList.size > 1) {
            superFanTodayTimeList.sortByDescending { it.noOfGems }
        }
        // Today is the view shown when the screen first opens, so it is drawn as soon as its data
        // is ready, unless another tab has been chosen by then. If the month or all-time data
        // arrives later, it does not redraw the screen.
        if (selectedTab == 1) {
            manageAdapterList(1)
        }
    }


    /**
     * First resets all three tabs to white text and a transparent background, then highlights only
     * the chosen one. A value other than 1 to 3 leaves every tab unhighlighted and the list
     * unchanged.
     */
    private fun manageTabClick(which: Int) {
        selectedTab = which
        txtToday.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtMonth.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtAllTime.setTextColor(ContextCompat.getColor(context, R.color.white))

        llTodayListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llMonthListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llAllTimeListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        when (which) {
            1 -> {
                txtToday.setTextColor(ContextCompat.getColor(context, R.color.black))
                llTodayListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(1)
            }

            2 -> {
                txtMonth.setTextColor(ContextCompat.getColor(context, R.color.black))
                llMonthListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(2)
            }

            3 -> {
                txtAllTime.setTextColor(ContextCompat.getColor(context, R.color.black))
                llAllTimeListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(3)
            }
        }
    }

    /**
     * Rebuilds both display lists from one period list: 1 is today, 2 is month, 3 is all time. Any
     * other value leaves the main list empty, so the no-data text is shown.
     */
    private fun manageAdapterList(which: Int) {
        try {
            superFanMainListList.clear()
            superFanAdapterList.clear()
            when (which) {
                1 -> {
                    superFanMainListList.addAll(superFanTodayTimeList)
                }

                2 -> {
                    superFanMainListList.addAll(superFanMonthTimeList)
                }

                3 -> {
                    superFanMainListList.addAll(superFanAllTimeList)
                }
            }
            manageMostSuperFanView()
            superFanAdapterList.clear()
            val listVal = ArrayList<SuperFanModel>()
            Log.e("Count :- ", superFanAdapterList.size.toString())
            // The top three fans have their own views; the list shows the rest
            if (superFanMainListList.size > 3) {
                // The range excludes its end, so with 5 entries indices 3 and 4 go to the list.
                // With 3 or fewer entries the list stays empty.
                for (i in 3..<superFanMainListList.size) {
                    listVal.add(superFanMainListList[i])
                }
            }
            superFanAdapterList.addAll(listVal)
            // Emptiness is judged on the full ranking, not on the list rows. With two fans, the
            // RecyclerView stays visible but has no rows, and only the podium shows data.
            if (superFanMainListList.isEmpty()) {
                txtNoData.visibility = View.VISIBLE
                rvSuperFanView.visibility = View.GONE
            } else {
                txtNoData.visibility = View.GONE
                rvSuperFanView.visibility = View.VISIBLE
            }
            superFanAdapter.notifyDataSetChanged()
            // The scroll back to the top is delayed 200 ms and only runs when list rows exist.
            Handler(Looper.getMainLooper()).postDelayed({
                if (superFanAdapterList.isNotEmpty()) {
                    nestedScroll.scrollTo(0, 0)
                }
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides all three podium slots, then shows one for each of the first three entries. INVISIBLE
     * keeps each slot's space in the layout, so the podium does not shift when fewer than three
     * fans exist. onClick relies on this visibility to know an index exists.
     */
    private fun manageMostSuperFanView() {
        llSuperFanView1.visibility = View.INVISIBLE
        llSuperFanView2.visibility = View.INVISIBLE
        llSuperFanView3.visibility = View.INVISIBLE

        for (index in superFanMainListList.indices) {
            when (index) {
                0 -> {
                    llSuperFanView1.visibility = View.VISIBLE
                    val superFanModel = superFanMainListList[index]
                    setMainUserData(
                        superFanModel,
                        imgProfile1,
                        txtSuperFanName1,
                        txtItemGemsCount1
                    )
                }

                1 -> {
                    llSuperFanView2.visibility = View.VISIBLE
                    val superFanModel = superFanMainListList[index]
                    setMainUserData(
                        superFanModel,
                        imgProfile2,
                        txtSuperFanName2,
                        txtItemGemsCount2
                    )
                }

                2 -> {
                    llSuperFanView3.visibility = View.VISIBLE
                    val superFanModel = superFanMainListList[index]
                    setMainUserData(
                        superFanModel,
                        imgProfile3,
                        txtSuperFanName3,
                        txtItemGemsCount3
                    )
                }

                // Stops the loop at the fourth entry; the remaining entries belong to the
                // RecyclerView.
                3 -> {
                    break
                }
            }
        }


    }

    /**
     * Fills one podium slot. A null or empty name shows N/A, and a null gem count is printed as
     * the text null. Glide shows the placeholder drawable until the image loads. Any exception is
     * printed and leaves the slot partly filled.
     */
    private fun setMainUserData(
        superFanModel: SuperFanModel,
        imgProfile: ImageView,
        txtSuperFanName: TextView,
        txtItemGemsCount: TextView
    ) {
        try {
            txtSuperFanName.text = if (superFanModel.userName.isNullOrEmpty()) "N/A"
            else superFanModel.userName

            txtItemGemsCount.text = superFanModel.noOfGems.toString()

            Glide.with(context)
                .load(superFanModel.userImage)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholder_image)
                ).into(imgProfile)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tab rows switch the period, and podium rows open contact details. A podium slot is VISIBLE
     * only when manageMostSuperFanView found that index, which keeps the fixed indices 0 to 2
     * within superFanMainListList.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llTodayListView -> {
                manageTabClick(1)
            }

            R.id.llMonthListView -> {
                manageTabClick(2)
            }

            R.id.llAllTimeListView -> {
                manageTabClick(3)
            }

            R.id.llSuperFanView1 -> {
                if (llSuperFanView1.visibility == View.VISIBLE && isFromModelSide) {
                    showPopup(
                        superFanMainListList[0].userName ?: "N/A",
                        superFanMainListList[0].userEmail ?: "N/A",
                        superFanMainListList[0].userMobile ?: "N/A"
                    )
                }
            }

            R.id.llSuperFanView2 -> {
                if (llSuperFanView2.visibility == View.VISIBLE && isFromModelSide) {
                    showPopup(
                        superFanMainListList[1].userName ?: "N/A",
                        superFanMainListList[1].userEmail ?: "N/A",
                        superFanMainListList[1].userMobile ?: "N/A"
                    )
                }
            }

            R.id.llSuperFanView3 -> {
                if (llSuperFanView3.visibility == View.VISIBLE && isFromModelSide) {
                    showPopup(
                        superFanMainListList[2].userName ?: "N/A",
                        superFanMainListList[2].userEmail ?: "N/A",
                        superFanMainListList[2].userMobile ?: "N/A"
                    )
                }
            }
        }
    }

    /**
     * Every caller has already replaced null fields with N/A, so the arguments passed on are never
     * null.
     */
    private fun showPopup(userName: String, userEmail: String, userPhone: String) {
        CM.showSuperFanDetailPopup(this@SuperFansActivity, userName, userEmail, userPhone)
    }
}
