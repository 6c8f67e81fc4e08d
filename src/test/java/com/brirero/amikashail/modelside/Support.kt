/*
 * Helpers shared by the model-side tests. row forces a RecyclerView to lay out so that a row's
 * view exists. texts collects the visible text of a view tree for "is this shown" checks. doc and
 * where each run one Firestore read and pump the loop until it completes.
 */
package com.brirero.amikashail.modelside

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

/** The view of row [i], scrolled to and laid out at a phone size first. */
fun RecyclerView.row(i: Int): View {
    // The explicit measure and layout at 540 by 960 bind the row so the holder lookup can find it.
    // A row still outside that area after scrolling would fail the !!.
    scrollToPosition(i)
    measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
    layout(0, 0, 540, 960)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The texts of the shown TextViews under [view]. */
fun texts(view: View): List<String> = when {
    // A hidden or gone view contributes nothing, and neither does anything under it. Only each
    // view's own visibility flag is checked.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.texts() = texts(window.decorView)

fun AppTest.doc(path: String): DocumentSnapshot {
    val task = FirebaseFirestore.getInstance().document(path).get()
    // If the read failed, result throws, so the test fails with the cause.
    runUntil { task.isComplete }
    return task.result
}

fun AppTest.where(collection: String, field: String, value: Any): QuerySnapshot {
    val task = FirebaseFirestore.getInstance().collection(collection).whereEqualTo(field, value).get()
    runUntil { task.isComplete }
    return task.result
}
