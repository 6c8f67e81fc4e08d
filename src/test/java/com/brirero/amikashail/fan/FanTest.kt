package com.brirero.amikashail.fan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.shadows.ShadowDialog

/** What the fan-side tests share: reading the stand-in Firestore back, dialogs and shown texts. */
abstract class FanTest : AppTest() {

    val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    fun <T> await(task: Task<T>): T {
        runUntil { task.isComplete }
        return task.result
    }

    fun doc(path: String): DocumentSnapshot = await(db.document(path).get())

    fun docs(path: String): List<DocumentSnapshot> = await(db.collection(path).get()).documents

    fun add(path: String, data: Any): String = await(db.collection(path).add(data)).id

    fun set(path: String, data: Map<String, Any?>) = await(db.document(path).set(data))

    fun update(path: String, data: Map<String, Any?>) = await(db.document(path).update(data))

    fun balance() = (doc("wallet/$FAN")["balance"] as Number).toInt()

    /** The transactions of one type (transaction_type_id). */
    fun transactions(type: String) = docs("userTransactions").filter { it["transaction_type_id"] == type }

    fun tap(view: View) {
        view.performClick()
        runFor(1)
    }

    /** Taps the view [id] of the dialog on top. */
    fun tapInDialog(id: Int) = tap(ShadowDialog.getLatestDialog().findViewById(id))

    /** Buys in the app's purchase dialog. */
    fun buy() = tapInDialog(R.id.llBuyView)

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The texts shown in [view] and the views in it. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** The texts of a list's rows, laid out on a tall area so that every row is bound. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return texts(list)
    }
}
