/* Stands in for NeumorphCardView of the Neumorphism library (soup.neumorphism): a plain FrameLayout, without the soft shadows. */
package soup.neumorphism

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NeumorphCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
