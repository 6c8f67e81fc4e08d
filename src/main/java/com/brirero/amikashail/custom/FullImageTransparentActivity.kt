// PLACEHOLDER: replaced by the real screen (work in progress)
package com.brirero.amikashail.custom
class FullImageTransparentActivity : androidx.appcompat.app.AppCompatActivity()
