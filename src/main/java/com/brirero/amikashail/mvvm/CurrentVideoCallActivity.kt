// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.mvvm
class CurrentVideoCallActivity : androidx.appcompat.app.AppCompatActivity()
