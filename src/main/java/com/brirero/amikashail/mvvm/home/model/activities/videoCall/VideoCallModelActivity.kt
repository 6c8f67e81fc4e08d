// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm.home.model.activities.videoCall
class VideoCallModelActivity : androidx.appcompat.app.AppCompatActivity()
