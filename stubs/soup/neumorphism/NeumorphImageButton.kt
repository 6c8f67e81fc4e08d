/* Stands in for NeumorphImageButton of the Neumorphism library (soup.neumorphism): a plain image button, without the soft shadows. */
package soup.neumorphism

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class NeumorphImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs)
