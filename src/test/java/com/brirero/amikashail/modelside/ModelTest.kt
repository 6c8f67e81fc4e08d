package com.brirero.amikashail.modelside

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar
import java.util.Date

/** What the model-side tests share: the stand-in database, dates, and the rows a list shows. */
abstract class ModelTest : AppTest() {

    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    fun put(path: String, data: Map<String, Any?>) {
        db.document(path).set(data)
    }

    fun docs(collection: String): List<DocumentSnapshot> {
        val task = db.collection(collection).get()
        runUntil { task.isComplete }
        return task.result.documents
    }

    /** The one document [collection] gained, once it is there. */
    fun added(collection: String, before: Set<String>): Map<String, Any?> {
        runUntil { docs(collection).size > before.size }
        return docs(collection).single { it.id !in before }.data!!
    }

    fun ids(collection: String) = docs(collection).map { it.id }.toSet()

    /** Grants the media permissions, as the user does when asked. */
    fun grantMedia() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO
    )

    /** Answers the gallery the app opened with [file]. */
    fun pick(activity: Activity, file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        runFor(1)
    }

    fun picture(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the view [id] of the dialog on screen (the app's dialogs are custom layouts). */
    fun tapInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        runFor(1)
    }

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The view showing [text] under [root]. */
    fun byText(root: View, text: String): View = checkNotNull(find(root) { it is TextView && it.text.toString() == text }) { text }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Taps what shows [text] on [activity]'s screen: the text or the nearest enclosing control. */
    fun tap(activity: Activity, text: String) {
        var view = byText(activity.window.decorView, text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        runFor(1)
    }

    /** Like follow(), keeping the controller so the test can bring the screen back later. */
    fun <T : Activity> followController(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        runUntil { nextStarted()?.also { if (it.component?.className == type.name) intent = it }; intent != null }
        return start(type, intent)
    }

    /** Opens the drawer entry [title] of the home screen and follows it to [type]. */
    fun <T : Activity> fromDrawer(home: HomeActivity, title: String, type: Class<T>): ActivityController<T> {
        val drawer = home.findViewById<RecyclerView>(R.id.rvDrawer)
        row(drawer, rows(drawer).indexOf(title)).findViewById<View>(R.id.linearDrawer).performClick()
        runFor(1)
        return followController(type).also { runFor(1) }
    }

    /** Taps row [position] of [list] as laid out on screen (for rows that ask for their own position). */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        runFor(1)
    }

    /** Day [day] of last month, at noon. */
    fun lastMonth(day: Int): Date = Calendar.getInstance().apply {
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, 12)
    }.time

    fun minutesAgo(minutes: Int) = Date(System.currentTimeMillis() - minutes * 60_000L)

    /** Row [position] of [list] as its adapter binds it. */
    fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The texts each row of [list] shows, joined by " | ". */
    fun rows(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { texts(row(list, it)).joinToString(" | ") }

}
