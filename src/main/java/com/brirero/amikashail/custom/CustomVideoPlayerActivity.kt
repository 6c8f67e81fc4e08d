// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.custom
class CustomVideoPlayerActivity : androidx.appcompat.app.AppCompatActivity()
