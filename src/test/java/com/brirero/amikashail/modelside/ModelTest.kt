package com.brirero.amikashail.modelside

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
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

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
