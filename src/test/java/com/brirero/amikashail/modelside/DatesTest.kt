/*
 * Writes one general notification at a fixed local time and checks that the notification list
 * prints its date as month, day and year, followed by a 12-hour time.
 */
package com.brirero.amikashail.modelside

import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Dates with their times as the model's lists show them (M4 live list, M23 orders, M27 notifications). */
class DatesTest : ModelTest() {

    @Test
    fun notificationShowsItsDateThenItsTime() {
        // Local time 14:31 should read back as 02:31 PM; the seconds keep their value from now,
        // and the expected text does not include them.
        val sent = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 18, 14, 31) }.time
        put("generalnotification/n1", mapOf("title" to "Welcome", "desc" to "Thanks for joining", "sentOn" to sent))
        val notifications = fromDrawer(enterAsModel(), "Notifications", NotificationListActivity::class.java).get()
        val row = rows(notifications.findViewById<RecyclerView>(R.id.rvAllNotificationView)).single()
        // The row text is the assertion message, so a failure shows what was printed.
        assertTrue(row, row.contains("Dec 18, 2026 02:31 PM"))
    }
}
