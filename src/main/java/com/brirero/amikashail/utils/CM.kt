/*
 * Collects stateless app-wide helpers in one object: number and version formatting, an income
 * formula for platform recharges, bitmap scaling and EXIF-based rotation, tab fonts and keyboard
 * checks, a family of custom-layout AlertDialogs, date formatting and period bounds, and lookups
 * over data kept in Paper. Most dialog helpers follow one order: inflate a layout, fill its views,
 * create and show the dialog, give the window a transparent background once it exists, then report
 * a button press through a String callback. State is shared only through the Paper keys
 * walletCount, modelList, testUserList and gifList and through Constants fields. checkIsTestUser
 * sets Constants.isTestUser, which showMainImageView later reads together with
 * Constants.purchaseImage and Constants.promotedContent. The period helpers trim times to local
 * midnight by formatting and reparsing, and pair with isWithinRange for inclusive checks.
 */
package com.brirero.amikashail.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import com.brirero.amikashail.R
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.ModelList
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.model.response.TestUserModel
import com.brirero.amikashail.model.response.TopPhotosModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.paperdb.Paper
import jp.wasabeef.glide.transformations.BlurTransformation
import soup.neumorphism.NeumorphImageButton
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.google.android.material.tabs.TabLayout
import android.widget.SeekBar

object CM {

    /**
     * Groups digits with US separators whatever the device locale, e.g. 1234567 becomes
     * "1,234,567" and -5000 becomes "-5,000".
     */
    fun getFormatedAmount(amount:Int):String{
        return NumberFormat.getNumberInstance(Locale.US).format(amount)
    }

    /**
     * Returns the manifest versionName string, not the numeric version code, so its result is in
     * the dotted form that compareVersions takes.
     */
    fun getVersionCode(context: Context):String{
        val pm = context.packageManager
        val packageInfo = pm.getPackageInfo(context.packageName,0)
        val version = packageInfo.versionName
        return  version
    }

    /**
     * Compares two version names part by part as numbers, so "1.0.10" is above "1.0.4"; a missing
     * part counts as 0. Below zero when version is the older.
     */
    fun compareVersions(version: String, otherVersion: String): Int {
        val parts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val otherParts = otherVersion.split(".").map { it.toIntOrNull() ?: 0 }
        // Runs to the longer list, so "1.0" and "1.0.0" compare equal, and a non-numeric part such
        // as "0-beta" counts as 0. The result is the first nonzero difference, not just -1 or 1:
        // "2.5" against "2.1" returns 4, and "1.2" against "1.2.3" returns -3.
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val diff = parts.getOrElse(i) { 0 } - otherParts.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Both bounds are inclusive, so a testDate equal to startDate or endDate passes. If startDate
     * is after endDate, no date can pass. Pair it with convertStartIntoDate and convertEndIntoDate
     * to test a range of whole days.
     */
    fun isWithinRange(testDate: Date, startDate: Date, endDate: Date): Boolean {
        return !testDate.before(startDate) && !testDate.after(endDate)
    }

    fun isValidIndex(arr: ArrayList<TopPhotosModel>, index: Int):Boolean {
        // Relies on the list's own bounds check: an index from 0 to size-1 gives true, while a
        // negative index or one at or past size makes the get throw IndexOutOfBoundsException,
        // which becomes false. An empty list gives false for every index.
        return try {
            arr[index]
            true
        } catch (ex: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Sums the amounts of recharges on one platform, removes the platform's share, then the TDS,
     * GST and other shares taken from Constants, and returns whole units. Worked example with
     * assumed Constants values: amounts 600 and 400 at platformPercentage 30 give 1000 and a share
     * of 300, leaving 700. With tdsPercentage 1, TDS is 7.0. With gstPercentage 18, 700 × 100 /
     * 118 ≈ 593.22, and minus 7 that is ≈ 586.22. With otherPercentage 2, the fee is ≈ 11.72,
     * leaving ≈ 574.50, which is returned as 574.
     */
    fun manageGoogleIncome(contentDataList: List<RechargeGemsModel>?, platform: String, platformPercentage: Int):Int{
        var incomeValue = 0
        // Matching ignores case on both sides, so "Play" and "play" match, and a record whose
        // platform is null never matches. A null contentDataList throws NullPointerException at
        // the !! instead of yielding 0. A null amount adds 0.
        val filteredById: List<RechargeGemsModel> = contentDataList?.filter {
            it.platform?.lowercase() == platform.lowercase()
        }!!
        for (content in filteredById){
            incomeValue += content.amount ?: 0
        }
        Log.e("Income for Last Month",incomeValue.toString())
        // Integer arithmetic truncates the share before it is subtracted: an income of 999 at 30
        // percent gives 29970 / 100 = 299, not 299.7.
        val percentageValue = (incomeValue * platformPercentage)/100
        var calculatedValue: Double = incomeValue.toDouble() - percentageValue.toDouble()
        // TDS is taken from the amount before GST is removed
        val tdsCalculatedValue = (calculatedValue * Constants.tdsPercentage) / 100.0
        // Treats the remaining value as GST-inclusive and strips the tax by multiplying by 100 and
        // dividing by gstPercentage + 100, e.g. 118 becomes 100 at 18 percent. The TDS computed
        // above is subtracted only after this step.
        calculatedValue *= 100
        calculatedValue /= (Constants.gstPercentage + 100)
        calculatedValue -= tdsCalculatedValue
        // The other fee is a share of what is left after GST and TDS, not of the original income.
        val otherFeeValue = (calculatedValue * Constants.otherPercentage) / 100.0
        calculatedValue -= otherFeeValue
        // toInt drops the fraction toward zero, so 574.9 becomes 574.
        return calculatedValue.toInt()
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: a 200×100 source asked for
     * 100×100 gets factors 0.5 and 1.0. The factors use Float division, so an upscale from 50 to
     * 120 gives 2.4 rather than 2.
     */
    fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Passing false turns off bitmap filtering for the scaled result, trading smoothness for
        // speed.
        return Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
    }

    /**
     * A bitmap that is already mutable comes back as the same object, so callers may end up
     * drawing on the one they passed in. Otherwise copy(ARGB_8888, true) makes a new mutable
     * 32-bit copy, and the input is left as it was.
     */
    fun getMutableBitmap(immutableBitmap: Bitmap): Bitmap {
        if (immutableBitmap.isMutable) {
            return immutableBitmap
        }
        val copy = Bitmap.createBitmap(immutableBitmap)
        return copy.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * Relies on TabLayout's view tree: its first child is the strip holding one ViewGroup per tab,
     * and each TextView directly inside a tab gets the bold font. Only tabs present at the time of
     * the call change, so call it after the tabs are added; tabs added later keep the default
     * font. The font is looked up again for each TextView.
     */
    fun changeTabsFont(context: Context,tabview:TabLayout){
        val vg = tabview.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(context, R.font.como_bold)
                }
            }
        }
    }

    /**
     * The keyboard counts as shown when the gap between the root view's bottom and the bottom of
     * the visible window frame exceeds 100 dp. The threshold is turned into pixels with the screen
     * density, so at density 3.0 the gap must exceed 300 px, and a gap of 150 px at that density
     * reads as no keyboard.
     */
    fun keyboardShown(rootView: View): Boolean {
        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm: DisplayMetrics = rootView.resources.displayMetrics
        // E.g. a root bottom of 2400 and a visible frame bottom of 1500 give a gap of 900.
        val heightDiff: Int = rootView.bottom - r.bottom
        return heightDiff > softKeyboardHeight * dm.density
    }

    fun emailValidator(email: String): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        pattern = Pattern.compile(EMAIL_PATTERN)
        matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * overridePendingTransition has to follow startActivity directly for the push-in and push-out
     * animations to apply to this transition.
     */
    fun startActivity(intent: Intent, activity: Activity){
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.push_in_from_left,R.anim.push_out_to_right)
    }

    /**
     * Shows a short toast; the nullable context is passed straight to Toast.makeText.
     */
    fun showToast(context: Context?, message:String){
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the soft keyboard using the focused view's window token; with no focused view there is
     * no token and nothing happens. Any exception is printed and swallowed, so callers never see a
     * failure.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        try {
            if (activity.currentFocus != null) {
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the shared message layout. The header is always set from R.string.dialog_title, and
     * the body and button label come from the arguments. The OK button reports an empty string
     * through listener and then dismisses, so the callback runs while the dialog is still on
     * screen.
     */
    fun showCommonSuccessDialog(activity: Activity, title:String, message: String, btnText:String, listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity,R.style.MyAlertTheme)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_common_view, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtDialogTitle) as TextView
        val txtDisc = dialogView.findViewById<View>(R.id.txtDisc) as TextView
        val btnOk = dialogView.findViewById<View>(R.id.btnOk) as LinearLayout
        val txtBtnTitle = dialogView.findViewById<View>(R.id.txtBtnTitle) as AppCompatTextView
        txtTitle.text = activity.getString(R.string.dialog_title)
        txtDisc.text = message
        txtBtnTitle.text = btnText
        alertDialogBuilder.setView(dialogView)
        val dialog1 = alertDialogBuilder.create()
        // The dialog's own setting overrides the builder's setCancelable(true) above, so back
        // presses and outside taps do not close it and only the button does.
        dialog1.setCancelable(false)
        dialog1.show()
        // The window exists only after show(), so the background is set afterwards. The
        // transparent InsetDrawable pads the layout by 30 pixels on every side and lets the
        // layout's own background act as the visible card.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnOk.setOnClickListener {
            listener.invoke("")
            dialog1.dismiss()
        }
    }

    /**
     * Same layout and flow as showCommonSuccessDialog, but without a button label or callback: OK
     * only dismisses, and the header comes from R.string.dialog_title. The five-argument overload
     * below uses a different layout and calls back.
     */
    fun showCommonErrorDialog(activity: Activity, title:String, message: String){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_common_view, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtDialogTitle) as TextView
        val txtDisc = dialogView.findViewById<View>(R.id.txtDisc) as TextView
        val btnOk = dialogView.findViewById<View>(R.id.btnOk) as LinearLayout
        txtTitle.text = activity.getString(R.string.dialog_title)
        txtDisc.text = message
        alertDialogBuilder.setView(dialogView)
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(false)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnOk.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * Tells the user that the wallet is short, showing the given balance and the gems still
     * needed, both as preformatted strings. Recharge calls listener with "Success" before
     * dismissing. Cancel, back and outside taps close the dialog with no callback.
     * showMainImageView passes the result of getPendingGemsCount as contentPrice.
     */
    fun showPendingGemsAlertDialog(activity: Activity, message: String, currentWalletGems: String, contentPrice:String, listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_alert_message, null)
        alertDialogBuilder.setView(dialogView)
        val txtGems = dialogView.findViewById<View>(R.id.txtWalletCount) as TextView
        val txtMessage = dialogView.findViewById<View>(R.id.txtPendingGems) as TextView
        val btnRecharge = dialogView.findViewById<View>(R.id.btnRecharge) as LinearLayout
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as LinearLayout
        txtGems.text = "Wallet balance: "+currentWalletGems
        txtMessage.text = "Need gems for $contentPrice"
        (dialogView.findViewById<View>(R.id.dialog_alert_message_txtMessaage) as TextView).text = message
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(true)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnRecharge.setOnClickListener {
            listener.invoke("Success")
            dialog1.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * Yes/no prompt on the confirm layout with a fixed header from R.string.dialog_title. Yes
     * calls listener with "Success" and then dismisses. No, back or an outside tap close the
     * dialog with no callback, so callers hear only of a Yes.
     */
    fun confirmationPopup(activity: Activity, title:String, message: String, listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_confirm_message, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtTitle) as TextView
        val txtMessage = dialogView.findViewById<View>(R.id.txtMessage) as TextView
        val btnYes = dialogView.findViewById<View>(R.id.btnYes) as LinearLayout
        val btnNo = dialogView.findViewById<View>(R.id.btnNo) as LinearLayout
        txtTitle.text = activity.getString(R.string.dialog_title)
        txtMessage.text = message
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(true)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnYes.setOnClickListener {
            listener.invoke("Success")
            dialog1.dismiss()
        }
        btnNo.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * Floating panel with two seek bars that start at the given values; every change is sent as
     * listener(which, progress). onProgressChanged fires for user drags and for programmatic
     * changes alike, because fromUser is not checked.
     */
    fun agoraFilterPopUp(activity: Activity,colorSeekValue:Int,filterSeekValue:Int, listener:(Int,Int)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity,R.style.YourThemeName)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_agora_filter, null)
        alertDialogBuilder.setView(dialogView)
        val seekColor = dialogView.findViewById<View>(R.id.seekColor) as AppCompatSeekBar
        val seekFilter = dialogView.findViewById<View>(R.id.seekFilter) as AppCompatSeekBar
        // The start values are set before the listeners are attached, so opening the panel does
        // not echo them back through listener.
        seekColor.progress = colorSeekValue
        seekFilter.progress = filterSeekValue
        // The first argument tells which seek bar moved: 1 for color, 2 for filter
        seekColor.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener.invoke(1, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        seekFilter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener.invoke(2, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(true)
        dialog1.show()
        // No background, no dim and gravity TOP keep the panel at the top of the screen, with
        // whatever lies beneath it fully visible while the bars move.
        dialog1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.window?.setDimAmount(0.0f)
        dialog1.window?.setGravity(Gravity.TOP)
    }

    /**
     * Reuses the confirm layout with the No button hidden, so Yes, with its label replaced, is the
     * only button. Unlike confirmationPopup, the header shows the given title. Back or an outside
     * tap still close the dialog with no callback.
     */
    fun callCompletedPopup(activity: Activity, title:String, message: String, listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_confirm_message, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtTitle) as TextView
        val txtMessage = dialogView.findViewById<View>(R.id.txtMessage) as TextView
        val txtYesTitle = dialogView.findViewById<View>(R.id.txtYesTitle) as TextView
        val btnYes = dialogView.findViewById<View>(R.id.btnYes) as LinearLayout
        val btnNo = dialogView.findViewById<View>(R.id.btnNo) as LinearLayout
        btnNo.visibility = View.GONE
        txtTitle.text = title
        txtMessage.text = message
        txtYesTitle.text = "Yes I have Called"
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(true)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnYes.setOnClickListener {
            listener.invoke("Success")
            dialog1.dismiss()
        }
    }

    /**
     * Purchase prompt showing the Paper wallet balance and the message followed by the price. Buy
     * calls listener with "Success" and dismisses, and Cancel only dismisses. Neither back nor
     * outside taps close it.
     */
    fun showPurchaseContentDialog(activity: Activity, message: String, contentGems: String, listener:(String)->Unit){
        // walletCount is stored as a string. It is read with default "0", parsed as a Double and
        // truncated, so "12.7" shows as 12, and a non-numeric value throws NumberFormatException
        // out of this method.
        val walletCountValue = Paper.book().read("walletCount","0").toDouble().toInt()
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.dialog_purchase_message, null)
        alertDialogBuilder.setView(dialogView)
        val txtWalletCount = dialogView.findViewById<View>(R.id.txtWalletCount) as TextView
        val txtBuyContent = dialogView.findViewById<View>(R.id.txtBuyContent) as TextView
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as LinearLayout
        val btnBuy = dialogView.findViewById<View>(R.id.llBuyView) as LinearLayout
        txtWalletCount.text = "Wallet balance: "+walletCountValue
        txtBuyContent.text = "$message $contentGems"
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(false)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnBuy.setOnClickListener {
            listener.invoke("Success")
            dialog1.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * Not cancellable by back or outside taps. No only dismisses.
     */
    fun deleteAccountPopup(activity: Activity, listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_delete_user_view, null)
        alertDialogBuilder.setView(dialogView)
        val btnYes = dialogView.findViewById<View>(R.id.btnYes) as LinearLayout
        val btnNo = dialogView.findViewById<View>(R.id.btnNo) as LinearLayout
        alertDialogBuilder.setView(dialogView)
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(false)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        // Dismisses before calling listener with an empty string, so this dialog is already
        // closing when the callback runs.
        btnYes.setOnClickListener {
            dialog1.dismiss()
            listener.invoke("")
        }
        btnNo.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * Formats a date string as "dd-MM-yyyy hh:mm:ss" in the default time zone and locale, where hh
     * is the 12-hour hour from 01 to 12.
     */
    fun convertOutPassDate(date: String): String? {
        return try {
            val dateFormat = SimpleDateFormat("dd-MM-yyyy")
            val timeFormat = SimpleDateFormat("hh:mm:ss")
            val outputDate = try {
                // The deprecated Date(String) constructor reads forms such as the output of
                // Date.toString. For text it cannot read it throws IllegalArgumentException, which
                // the outer catch turns into an empty string.
                val newdate = Date(date)
                var output = dateFormat.format(newdate) + " "
                val output1 = timeFormat.format(newdate)
                output+= output1
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            return outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Date-only variant: "dd-MM-yyyy" plus a trailing space. Input Date(String) cannot read gives
     * an empty string through the outer catch.
     */
    fun convertShoutOutDate(date: String): String? {
        return try {
            val dateFormat = SimpleDateFormat("dd-MM-yyyy")
            val outputDate = try {
                val newdate = Date(date)
                val output = dateFormat.format(newdate) + " "
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Time-only variant in "hh:mm a", e.g. "09:05 PM" in an English locale, with an empty string
     * for unreadable input.
     */
    fun convertOnlyTime(date: String): String? {
        return try {
            val timeFormat = SimpleDateFormat("hh:mm a")
            val outputDate = try {
                val newdate = Date(date)
                val output = timeFormat.format(newdate).toString()
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Unlike the helpers around it, parses with the pattern "yyyy-MM-dd" in Locale.US and rewrites
     * the result as "MMM dd, yyyy", so month 03 and day 05 come out as "Mar 05, " followed by the
     * year. The parse is lenient: month 13 rolls into the next year, and any text after a valid
     * date is ignored. Input that does not start with the pattern makes parse throw
     * ParseException, which is caught and leaves null.
     */
    fun convertDate(date: String): String? {
        return try {
            var dateReturn: String? = null
            try {
                val inputDate = SimpleDateFormat("yyyy-MM-dd",Locale.US)
                val parseDate: Date? = inputDate.parse(date)
                val formatDate = SimpleDateFormat("MMM dd, yyyy",Locale.US)
                if (parseDate != null) {
                    dateReturn = formatDate.format(parseDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            dateReturn
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Time first, then date: "hh:mm aa", then a date pattern that starts with a space, then a
     * trailing space. An example is "09:05 PM" followed by " Mar 05, ", the year and " ". The
     * default locale and time zone apply, and unreadable input gives an empty string.
     */
    fun convertChatTime(date: String): String? {
        return try {
            val dateFormat = SimpleDateFormat(" MMM dd, yyyy")
            val timeFormat = SimpleDateFormat("hh:mm aa")
            val outputDate = try {
                val newdate = Date(date)
                val time = timeFormat.format(newdate).toString()
                val createdDate = dateFormat.format(newdate)+" "
                val output = time+createdDate
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Date first, then time, the reverse of convertChatTime. The result is the space-led date, a
     * space, the time and a trailing space, so it both begins and ends with a space.
     */
    fun convertNotificationTime(date: String): String? {
        return try {
            val dateFormat = SimpleDateFormat(" MMM dd, yyyy")
            val timeFormat = SimpleDateFormat("hh:mm aa")
            val outputDate = try {
                val newdate = Date(date)
                val createdDate = dateFormat.format(newdate).toString()
                val time = timeFormat.format(newdate)+" "
                val output = "$createdDate $time"
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * The time pattern carries its own " - " separator, so the output is e.g. "09:05 PM - "
     * followed by "Mar 05, ", the year and a trailing space.
     */
    fun convertGiftTime(date: String): String? {
        return try {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy")
            val timeFormat = SimpleDateFormat("hh:mm a - ")
            val outputDate = try {
                val newdate = Date(date)
                val time = timeFormat.format(newdate).toString()
                val createdDate = dateFormat.format(newdate)+" "
                val output = "$time$createdDate"
                output
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            outputDate
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * The current instant from a default-time-zone Calendar, the same moment Date() would give.
     */
    fun currentDate(): Date {
        val calendar = Calendar.getInstance()
        return calendar.time
    }

    /**
     * Steps back 90 calendar days, then formats to "yyyy-MM-dd" and parses back, which drops the
     * time: called at 15:30, it returns the day 90 days earlier at 00:00 local time.
     */
    fun get90DaysOldDate(): Date? {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -90)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.format(cal.time)
        return dateFormat.parse(date)
    }

    /**
     * Twelve months back at the current time of day, with no trimming to midnight; if last year's
     * month lacks the current day, Calendar clamps to that month's last day.
     */
    fun lastYearDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -12)
        val lastDate = calendar.time
        return lastDate
    }

    @Throws(ParseException::class)
    fun todayDate(): Date{
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.format(calendar.time)
        return dateFormat.parse(date)
    }

    /**
     * First day of the current month at 00:00. Setting DAY_OF_MONTH to 1 keeps the month and year,
     * and the format-and-parse step drops the time.
     */
    fun firstDateOfMonth(): Date{
        val cal = GregorianCalendar()
        cal[Calendar.DAY_OF_MONTH] = 1
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.format(cal.time)
        return dateFormat.parse(date)
    }

    /**
     * Parses "dd-MM-yyyy" to midnight in the default time zone. A string that does not start with
     * that pattern throws ParseException to the caller instead of returning null.
     */
    fun convertIntoDate(date: String): Date?{
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        return dateFormat.parse(date)
    }

    /**
     * Builds the upper bound of a day for isWithinRange by appending 23:59. The bound is 23:59:00,
     * so a time of 23:59:30 on that day lies after it.
     */
    fun convertEndIntoDate(date: String): Date?{
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return dateFormat.parse("$date 23:59")
    }

    /**
     * Lower bound of the day at 00:00, the counterpart of convertEndIntoDate.
     */
    fun convertStartIntoDate(date: String): Date?{
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return dateFormat.parse("$date 00:00")
    }

    val staticStartDate: Date? @JvmName("staticStartDate") get() = getStaticStartDate()
    val staticStartDate1: Date? @JvmName("staticStartDate1") get() = getStaticStartDate1()
    val userGemsCount: Int @JvmName("userGemsCount") get() = getUserGemsCount()

    /**
     * Returns the later of the fixed floor from getStaticStartDate1 and the first day of last
     * month, through checkMaxDate.
     */
    fun getStaticStartDate(): Date?{
        return checkMaxDate()
    }

    /**
     * Fixed floor parsed from a literal with the "dd-MM-yyyy HH:mm" pattern in the default time
     * zone; a new Date object is built on every call.
     */
    fun getStaticStartDate1(): Date?{
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return dateFormat.parse("16-04-2023 00:00")
    }

    /**
     * Picks the first day of last month only when it falls strictly after the floor. If the two
     * are equal, or the month date is null, the floor is returned. firstDateOfLastMonth is
     * computed a second time for the returned value.
     */
    private fun checkMaxDate():Date?{
        val monthFirstDate = firstDateOfLastMonth()
        return if (monthFirstDate!=null && monthFirstDate.after(getStaticStartDate1())){
            firstDateOfLastMonth()
        }else{
            getStaticStartDate1()
        }
    }

    /**
     * Moves back one month, sets the day to 1 and trims the time, giving last month's first day at
     * 00:00; in January this rolls the year back too.
     */
    fun firstDateOfLastMonth(): Date?{
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,-1)
        calender[Calendar.DAY_OF_MONTH] = 1
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.format(calender.time)
        return dateFormat.parse(date)
    }

    /**
     * Gives last month's final day at 00:00, e.g. day 30 for a 30-day month or 28 or 29 for
     * February. Because the time is midnight, any later time on that day lies after the result.
     */
    fun lastDateOfLastMonth(): Date?{
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,-1)
        calender[Calendar.DAY_OF_MONTH] = 1
        // getActualMaximum reads the length of the month the calendar now holds, so the day lands
        // on that month's real last day.
        calender[Calendar.DAY_OF_MONTH] = calender.getActualMaximum(Calendar.DATE)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.format(calender.time)
        return dateFormat.parse(date)
    }

    /**
     * Formats the current time minus one month with the caller's pattern, such as "MMM yyyy". Only
     * the month and year fields carry meaning, because the day may clamp, e.g. the 31st becomes
     * the 30th in a 30-day month.
     */
    fun lastMonthYear(pattern:String):String{
        val dateFormat: DateFormat = SimpleDateFormat(pattern)
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,-1)
        return dateFormat.format(calender.time)
    }

    /**
     * Month and year twelve months ago in "MMM yyyy", in the default locale.
     */
    fun lastYearMonth():String{
        val dateFormat: DateFormat = SimpleDateFormat("MMM yyyy")
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,-12)
        return dateFormat.format(calender.time)
    }

    /**
     * add(MONTH, 0) leaves the calendar unchanged, so this is the current month in "MMM yyyy",
     * e.g. "Mar" plus the year. currentFullMonthYear below gives the full name, "March", through
     * MMMM.
     */
    fun currentMonthYear():String{
        val dateFormat: DateFormat = SimpleDateFormat("MMM yyyy")
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,0)
        return dateFormat.format(calender.time)
    }

    fun currentFullMonthYear():String{
        val dateFormat: DateFormat = SimpleDateFormat("MMMM yyyy")
        val calender = Calendar.getInstance()
        calender.add(Calendar.MONTH,0)
        return dateFormat.format(calender.time)
    }

    /**
     * Price minus balance as text: a balance of 50 and a price of 120 give "70". When the balance
     * already covers the price, the result is zero or negative, e.g. "-30".
     */
    fun getPendingGemsCount(currentGems:Int, priceValue:Int):String{
        return (priceValue-currentGems).toString()
    }

    /**
     * Same Paper read as the purchase dialog: default "0", parsed as a Double and truncated, so
     * "12.7" gives 12.
     */
    fun getUserGemsCount():Int{
        return Paper.book().read("walletCount","0").toDouble().toInt()
    }

    /**
     * A file: URI returns its path at once. Any other URI is queried for MediaStore's DATA column,
     * and the value in the first row is returned; a null URI fails at the !! here. The finally
     * block closes the cursor whenever one was opened, including when the column lookup throws.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
        var cursor: Cursor? = null
        if (contentUri?.scheme == "file") return contentUri.path
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Reads the EXIF orientation from the file path behind the URI and rotates clockwise by 90,
     * 180 or 270 degrees to match. Any other value, including normal and mirrored orientations,
     * returns the input bitmap unchanged. If the ExifInterface cannot be opened, the IOException
     * is printed, ei stays null, and the !! on the next step throws NullPointerException to the
     * caller.
     */
    fun autoRotate(path: Uri, bitmap: Bitmap, context: Context): Bitmap? {
        var rotatedBitmap:Bitmap? = bitmap
        var ei: ExifInterface? = null
        try {
            ei = ExifInterface(getRealPathFromUri(context,path)!!)
        }catch (e:IOException){
            e.printStackTrace()
        }
        // A missing tag reads as ORIENTATION_UNDEFINED, which matches no branch.
        when (ei!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotatedBitmap = rotateImage(rotatedBitmap!!,90f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotatedBitmap = rotateImage(rotatedBitmap!!,180f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotatedBitmap = rotateImage(rotatedBitmap!!,270f)
            }
        }
        return rotatedBitmap
    }

    /**
     * Rotates about the origin and lets createBitmap size the result to the rotated bounds, so 90
     * or 270 degrees swap width and height: a 400×300 image becomes 300×400. Passing true turns on
     * filtering for smoother edges.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Height in pixels reported by Display.getSize for the default display; it follows the current
     * rotation, so it swaps with the width in landscape.
     */
    fun getDeviceFullHeight(context: Activity):Int{
        val display = context.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    /**
     * Overload with its own layout. The title comes from the argument, the diamond image takes the
     * given visibility (View.VISIBLE, INVISIBLE or GONE), and OK dismisses first, then calls
     * listener with an empty string. The dialog is not cancellable, so closing it always goes
     * through OK and the callback.
     */
    fun showCommonErrorDialog(activity: Activity, title:String, message: String,visibility:Int,listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_common_two_view, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtDialogTitle) as TextView
        val txtDisc = dialogView.findViewById<View>(R.id.txtDisc) as TextView
        val imgView = dialogView.findViewById<View>(R.id.imgDiamond) as ImageView
        val btnOk = dialogView.findViewById<View>(R.id.btnOk) as LinearLayout
        txtTitle.text = title
        txtDisc.text = message
        imgView.visibility = visibility
        alertDialogBuilder.setView(dialogView)
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(false)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnOk.setOnClickListener {
            dialog1.dismiss()
            listener.invoke("")
        }
    }

    /**
     * Shows the promoted item from Constants.promotedContent in a dialog. Users who have not
     * bought it and are not test users see a blurred, locked preview with its gem price, and
     * everyone else sees the clear picture. Tapping the picture opens it full screen when
     * Constants.purchaseImage is set; otherwise the wallet is checked and either the shortfall
     * dialog or the purchase dialog appears. The Glide loads start before the dialog is shown and
     * fill the views when the bitmap arrives.
     */
    fun showMainImageView(activity: Activity, context:Context, listener:(String)->Unit){
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        builder.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.dialog_main_image_content, null)
        builder.setView(dialogView)
        val imgLatest = dialogView.findViewById<View>(R.id.imgLatest) as AppCompatImageView
        val imgClose = dialogView.findViewById<View>(R.id.imgClose) as NeumorphImageButton
        val llLoadingView = dialogView.findViewById<View>(R.id.llLoadingView) as LinearLayout
        val llLockedView = dialogView.findViewById<View>(R.id.llLockedView) as LinearLayout
        val clPhotoView = dialogView.findViewById<View>(R.id.clPhotoView) as ConstraintLayout
        val txtGemsPrice = dialogView.findViewById<View>(R.id.txtGemsPrice) as TextView
        Log.e("Image Id", Constants.promotedContent.itemId.toString())
        // The flag set by checkIsTestUser lets test accounts see the clear picture without buying.
        if (!Constants.purchaseImage && !Constants.isTestUser){
            // DiskCacheStrategy.ALL caches both the downloaded source and the transformed result,
            // so the later unblurred load of the same URL can reuse the source.
            Glide.with(context).asBitmap().load(Constants.promotedContent.itemPhotoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().apply(RequestOptions().transform(BlurTransformation(90)))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Blurred preview stays locked until the content is bought
                        llLoadingView.visibility = View.GONE
                        clPhotoView.visibility = View.VISIBLE
                        llLockedView.visibility = View.VISIBLE
                        txtGemsPrice.text = Constants.promotedContent.noOfGems.toString()
                        imgLatest.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }else{
            Glide.with(context).asBitmap().load(Constants.promotedContent.itemPhotoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        llLoadingView.visibility = View.GONE
                        clPhotoView.visibility = View.VISIBLE
                        llLockedView.visibility = View.GONE
                        imgLatest.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        // Constants.purchaseImage is read at each tap, and this method does not change it.
        imgLatest.setOnClickListener {
            if (Constants.purchaseImage){
                val intent = Intent(context, FullImageTransparentActivity::class.java)
                intent.putExtra("imageURL",Constants.promotedContent.itemPhotoUrl)
                context.startActivity(intent)
            }else{
                // The wallet is reread at tap time, so a recharge made since the dialog opened
                // counts. A null price counts as 0, and any balance covers it.
                val walletCountValue = Paper.book().read("walletCount","0").toDouble().toInt()
                if (walletCountValue < (Constants.promotedContent.noOfGems ?: 0)){
                    val pendingValue = getPendingGemsCount(walletCountValue, Constants.promotedContent.noOfGems ?: 0)
                    val msg = context.resources.getString(R.string.insufficient_gems)
                    // Shortfall path: the dialog shows the balance and the missing amount, e.g. a
                    // balance of 50 for a price of 120 shows 70. Its Recharge button here only
                    // shows a toast, and the image dialog stays open.
                    showPendingGemsAlertDialog(activity,msg,
                        walletCountValue.toString(),pendingValue) {
                        showToast(context, context.getString(R.string.insufficient_gems))
                    }
                }else{
                    // Enough gems: Buy forwards "Success" to listener and then starts the
                    // unblurred reload, which does not wait for anything the listener does.
                    showPurchaseContentDialog(activity,"Buy for ",
                        Constants.promotedContent.noOfGems.toString()) { result ->
                        listener.invoke(result)
                        // Reload the picture without blur once it is bought
                        Glide.with(context).asBitmap().load(Constants.promotedContent.itemPhotoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    llLoadingView.visibility = View.GONE
                                    clPhotoView.visibility = View.VISIBLE
                                    llLockedView.visibility = View.GONE
                                    txtGemsPrice.text = ""
                                    imgLatest.setImageBitmap(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                }
            }
        }
        // These calls override the builder's setCancelable(false), so back presses and outside
        // taps close this dialog as well as the close button.
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog.window!!.setBackgroundDrawable(insetDrawable)
        // The close button only dismisses, with no callback to the caller.
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows a user's name, email and mobile number, with buttons to copy the email or the number.
     * Each copy puts plain text on the clipboard under its own label, shows a toast and closes the
     * dialog. The dialog is not cancellable, so one of the three buttons must be pressed.
     */
    fun showSuperFanDetailPopup(activity: Activity,userName:String,email:String,mobileNumber:String){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.dialog_super_fan, null)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        alertDialogBuilder.setView(dialogView)
        val txtName = dialogView.findViewById<View>(R.id.txtUserName) as TextView
        val txtEmail = dialogView.findViewById<View>(R.id.txtUserEmail) as TextView
        val txtMobile = dialogView.findViewById<View>(R.id.txtUserMobile) as TextView
        val btnOk = dialogView.findViewById<View>(R.id.btnOk) as Button
        val btnCopyEmail = dialogView.findViewById<View>(R.id.btnCopyEmail) as Button
        val btnCopyMobile = dialogView.findViewById<View>(R.id.btnCopyMobile) as Button
        txtName.text = "Name: $userName"
        txtEmail.text = "Email: $email"
        txtMobile.text = "Mobile: $mobileNumber"
        val dialog1 = alertDialogBuilder.create()
        dialog1.setCancelable(false)
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnOk.setOnClickListener {
            dialog1.dismiss()
        }
        btnCopyEmail.setOnClickListener {
            val clip: ClipData = ClipData.newPlainText("EmailId", email)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity,"$email Copied", Toast.LENGTH_SHORT).show()
            dialog1.dismiss()
        }
        btnCopyMobile.setOnClickListener {
            val clip: ClipData = ClipData.newPlainText("Mobile", mobileNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity,"$mobileNumber Copied", Toast.LENGTH_SHORT).show()
            dialog1.dismiss()
        }
    }

    /**
     * Asks for a new gem count for userName. Yes dismisses and passes the raw EditText text, which
     * may be empty or non-numeric, so callers must parse and check it. Back and outside taps close
     * the dialog through the builder's setting, with no callback.
     */
    fun showUpdateGemsPerChatPopup(activity: Activity,userName:String,listener:(String)->Unit){
        val alertDialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        alertDialogBuilder.setCancelable(true)
        val dialogView = inflater.inflate(R.layout.dialog_update_gems_view, null)
        alertDialogBuilder.setView(dialogView)
        val txtTitle = dialogView.findViewById<View>(R.id.txtDialogTitle) as TextView
        val edtGems = dialogView.findViewById<View>(R.id.edtGems) as EditText
        val btnYes = dialogView.findViewById<View>(R.id.btnYes) as Button
        txtTitle.text = activity.getString(R.string.change_no_of_gems_for)+" $userName"
        alertDialogBuilder.setView(dialogView)
        val dialog1 = alertDialogBuilder.create()
        dialog1.show()
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 30)
        dialog1.window!!.setBackgroundDrawable(insetDrawable)
        btnYes.setOnClickListener {
            dialog1.dismiss()
            listener.invoke(edtGems.text.toString())
        }
    }

    /**
     * Checks through AuthController whether the signed-in user is blocked. listener(true) is
     * called only when the user is not blocked, and listener never receives false. A blocked user
     * gets the warning dialog instead. Anything thrown while starting the query is printed, and
     * listener is then not called at all.
     */
    fun checkUserNotBlocked(context: Context, activity: Activity, listener: (Boolean) -> Unit){
        try {
            val uid = AuthController().getUserUID()
            // Comparing blocked with true treats a null flag as not blocked.
            AuthController().checkBlockedUserQuery(uid) { isBlocked ->
                if (isBlocked.blocked == true) {
                    showCommonErrorDialog(activity, context.getString(R.string.app_name), context.getString(R.string.block_user_warning_message))
                } else {
                    listener(true)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only type 3 yields a file. For any other type, or when the folder cannot be created,
     * getOutputMediaFile returns null and Uri.fromFile throws NullPointerException.
     */
    fun getOutputMediaFileUri(type: Int): Uri? {
        return Uri.fromFile(getOutputMediaFile(type))
    }

    /**
     * True when any entry in Paper's "modelList" has this model_id; a missing list reads as empty
     * and gives false.
     */
    fun checkModelLoggedIn(userId: String):Boolean{
        val modelListArray: ArrayList<ModelList> = Paper.book().read("modelList") ?: arrayListOf()
        val filteredList = modelListArray.filter { it.model_id == userId }
        return filteredList.isNotEmpty()
    }

    /**
     * Builds a video file path under a folder in the external storage root, creating the folder
     * first; the file itself is not created here.
     */
    private fun getOutputMediaFile(type: Int): File? {
        val mediaStorageDir = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/YourDirectoryName"
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If mkdirs returns false, the call ends with null.
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraVideo", "Failed to create directory MyCameraVideo.")
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The name is "VID_" plus a timestamp to the second, so two calls within the same second
        // get the same path.
        return if (type == 3) File(mediaStorageDir.path + File.separator + "VID_" + timeStamp + ".mp4") else null
    }

    /**
     * Opens an Instagram profile, first in the Instagram app through an explicit component and, if
     * that activity is missing, in any app that handles the link. A null instagramId is written
     * into the path as the text "null". Any other failure, including no handler for the fallback
     * link, is printed and ignored.
     */
    fun gotoInstagram(context: Context, instagramId:String?){
        try {
            val uri: Uri = Uri.parse("http://instagram.com/_u/$instagramId")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            // Setting the component sends the intent only to that activity; when it is absent,
            // startActivity throws ActivityNotFoundException, which is caught below.
            likeIng.component = ComponentName("com.instagram.android", "com.instagram.android.activity.UrlHandlerActivity")
            try {
                context.startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                // Instagram app missing: open the profile link in any viewer instead
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                )
                return
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Creates an empty file named with the given prefix, a random number and ".jpg" in the app's
     * external Pictures folder. File.createTempFile needs a prefix of at least three characters
     * and throws IllegalArgumentException otherwise. If getExternalFilesDir returns null, the
     * default temporary directory is used.
     */
    fun getPhotoFile(fileName: String, context: Context): File {
        val photoFile = File.createTempFile(fileName, ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        return photoFile
    }

    /**
     * Sets Constants.isTestUser from Paper's "testUserList" when that list exists and has entries.
     * A missing or empty list leaves the flag as it was, so a value from an earlier call survives.
     */
    fun checkIsTestUser(userId: String){
        val modelTestUser: ArrayList<TestUserModel>? = Paper.book().read("testUserList")
        if (modelTestUser!=null && modelTestUser.isNotEmpty()){
            val filteredList = modelTestUser.filter { it.userId == userId }
            Constants.isTestUser = filteredList.isNotEmpty()
        }
    }

    /**
     * Builds the fixed catalogue of 64 gift stickers, each with a name, a gem price and a
     * drawable, and stores it in Paper under "gifList" ordered from cheapest to dearest. Any
     * exception is printed, and nothing is written.
     */
    fun addStickersToLocalArray(){
        try {
            val listStickers: ArrayList<GiftedGemsModel> = arrayListOf()
            listStickers.add(GiftedGemsModel("stunning_eyes",399,R.drawable.stunning_eyes))
            listStickers.add(GiftedGemsModel("gorgeous_hands",299,R.drawable.gorgeous_hands))
            listStickers.add(GiftedGemsModel("show_me_your_feet",699,R.drawable.show_me_your_feet))
            listStickers.add(GiftedGemsModel("sexiest_lips",399,R.drawable.sexiest_lips))
            listStickers.add(GiftedGemsModel("beautiful_nails",299,R.drawable.beautiful_nails))
            listStickers.add(GiftedGemsModel("beautiful_hair",299,R.drawable.beautiful_hair))
            listStickers.add(GiftedGemsModel("gorgeous_feets",299,R.drawable.gorgeous_feets))
            listStickers.add(GiftedGemsModel("wear_saree",249,R.drawable.wear_saree))
            listStickers.add(GiftedGemsModel("sexy",199,R.drawable.sexy))
            listStickers.add(GiftedGemsModel("want_to_meet_you",999,R.drawable.want_to_meet_you))
            listStickers.add(GiftedGemsModel("coffee_meet",425000,R.drawable.coffee_meet))
            listStickers.add(GiftedGemsModel("lunch_meet",425000,R.drawable.lunch_meet))
            listStickers.add(GiftedGemsModel("preety_dress",39,R.drawable.preety_dress))
            listStickers.add(GiftedGemsModel("love_your_look",99,R.drawable.love_your_look))
            listStickers.add(GiftedGemsModel("i_am_here",39,R.drawable.i_am_here))
            listStickers.add(GiftedGemsModel("sing_a_song",99,R.drawable.sing_a_song))
            listStickers.add(GiftedGemsModel("dare",39,R.drawable.dare))
            listStickers.add(GiftedGemsModel("truth",39,R.drawable.truth))
            listStickers.add(GiftedGemsModel("no",39,R.drawable.no))
            listStickers.add(GiftedGemsModel("yes",39,R.drawable.yes))
            listStickers.add(GiftedGemsModel("lovely_vocie",39,R.drawable.lovely_vocie))
            listStickers.add(GiftedGemsModel("beautiful_moves",69,R.drawable.beautiful_moves))
            listStickers.add(GiftedGemsModel("wear_earrings",99,R.drawable.wear_earrings))
            listStickers.add(GiftedGemsModel("apply_lipstick",69,R.drawable.apply_lipstick))
            listStickers.add(GiftedGemsModel("smile_for_me",39,R.drawable.smile_for_me))
            listStickers.add(GiftedGemsModel("thumbsup",39,R.drawable.thumbsup))
            listStickers.add(GiftedGemsModel("hi_babe",39,R.drawable.hi_babe))
            listStickers.add(GiftedGemsModel("hello_gorgeous",39,R.drawable.hello_gorgeous))
            listStickers.add(GiftedGemsModel("love_your_nails",199,R.drawable.love_your_nails))
            listStickers.add(GiftedGemsModel("i_love_you",499,R.drawable.i_love_you))
            listStickers.add(GiftedGemsModel("give_me_hug",499,R.drawable.give_me_hug))
            listStickers.add(GiftedGemsModel("neckace_for_you",399,R.drawable.neckace_for_you))
            listStickers.add(GiftedGemsModel("your_skin_goreous",399,R.drawable.your_skin_goreous))
            listStickers.add(GiftedGemsModel("perfect_glass_figure",299,R.drawable.perfect_glass_figure))
            listStickers.add(GiftedGemsModel("wink_me",299,R.drawable.wink_me))
            listStickers.add(GiftedGemsModel("sexiest_underarms_ever",299,R.drawable.sexiest_underarms_ever))
            listStickers.add(GiftedGemsModel("roses_for_you",299,R.drawable.roses_for_you))
            listStickers.add(GiftedGemsModel("snow_while",199,R.drawable.snow_while))
            listStickers.add(GiftedGemsModel("perfume_for_you",199,R.drawable.perfume_for_you))
            listStickers.add(GiftedGemsModel("flower_for_you",199,R.drawable.flower_for_you))
            listStickers.add(GiftedGemsModel("hugs_to_you",499,R.drawable.hugs_to_you))
            listStickers.add(GiftedGemsModel("you_do_best",99,R.drawable.you_do_best))
            listStickers.add(GiftedGemsModel("i_like_you",99,R.drawable.i_like_you))
            listStickers.add(GiftedGemsModel("my_baby_doll",99,R.drawable.my_baby_doll))
            listStickers.add(GiftedGemsModel("peaches_and_milk",99,R.drawable.peaches_and_milk))
            listStickers.add(GiftedGemsModel("skin_like_butter",69,R.drawable.skin_like_butter))
            listStickers.add(GiftedGemsModel("diamond_ring",999,R.drawable.diamond_ring))
            listStickers.add(GiftedGemsModel("blow_kiss",99,R.drawable.blow_kiss))
            listStickers.add(GiftedGemsModel("love_your_hovel",69,R.drawable.love_your_hovel))
            listStickers.add(GiftedGemsModel("kiss_for_you",99,R.drawable.kiss_for_you))
            listStickers.add(GiftedGemsModel("be_my_girlfriend",299,R.drawable.be_my_girlfriend))
            listStickers.add(GiftedGemsModel("you_look_stunning",199,R.drawable.you_look_stunning))
            listStickers.add(GiftedGemsModel("indian_kim_kardashian",199,R.drawable.indian_kim_kardashian_1))
            listStickers.add(GiftedGemsModel("indian_kylie_jenner",99,R.drawable.indian_kylie_jenner))
            listStickers.add(GiftedGemsModel("release",199,R.drawable.release))
            listStickers.add(GiftedGemsModel("freeze",199,R.drawable.freeze))
            listStickers.add(GiftedGemsModel("bite_your_lip_sensually",399,R.drawable.bite_your_lip_sensually))
            listStickers.add(GiftedGemsModel("show_me_sexy_expressions",499,R.drawable.show_me_sexy_expressions))
            listStickers.add(GiftedGemsModel("spank",499,R.drawable.spank))
            listStickers.add(GiftedGemsModel("show_me_your_back",199,R.drawable.show_me_your_back))
            listStickers.add(GiftedGemsModel("hottest_cleavage",399,R.drawable.hottest_cleavage))
            listStickers.add(GiftedGemsModel("beautiful_cheeks",199,R.drawable.beautiful_cheeks))
            listStickers.add(GiftedGemsModel("sexiest_lips_1",199,R.drawable.sexiest_lips_1))
            listStickers.add(GiftedGemsModel("sexiest_naval",199,R.drawable.sexiest_naval))
            Log.e("Size ", listStickers.size.toString())
            // sortByDescending is stable and reversed() flips the whole list, so the stored order
            // is ascending by price, with ties in reverse insertion order. The 39-gem entries come
            // first, starting with hello_gorgeous and ending with preety_dress. The two 425000
            // entries come last, lunch_meet before coffee_meet.
            listStickers.sortByDescending { it.noOfGems }
            // reversed() returns a List type, so it is wrapped in a new ArrayList before writing;
            // the write replaces any earlier "gifList".
            Paper.book().write("gifList",ArrayList(listStickers.reversed()))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
