// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.home.model.activities.userAnalytics
class UserAnalyticsActivity : androidx.appcompat.app.AppCompatActivity()
