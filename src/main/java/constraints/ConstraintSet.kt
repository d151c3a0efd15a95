package constraints

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import org.xmlpull.v1.XmlPullParser

// constraintlayout's ConstraintSet, ConstraintSet.Constraint and ConstraintAttribute as far as
// app.pipeline.MultiTypeHolder.loadConstraintSet reads them from XML (constraintlayout is not
// served): each block of a constraint keeps the attributes its tag gives, by name.

/** The constraints of one layout state, by view id. */
class ConstraintSet {
    @JvmField
    val constraints = HashMap<Int, Constraint>()

    companion object {
        /** A constraint read from a Constraint, ConstraintOverride, Guideline or Barrier tag. */
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet, override: Boolean): Constraint {
            val constraint = Constraint()
            constraint.isOverride = override
            var id = attrs.getIdAttributeResourceValue(-1)
            if (id == -1) {
                val text = attrs.getIdAttribute()
                if (text != null) {
                    id = context.resources.getIdentifier(text.substringAfter('/'), "id", context.packageName)
                }
            }
            constraint.viewId = id
            constraint.layout.fillFromAttributes(context, attrs)
            constraint.propertySet.fillFromAttributes(context, attrs)
            constraint.transform.fillFromAttributes(context, attrs)
            constraint.motion.fillFromAttributes(context, attrs)
            return constraint
        }
    }
}

/** One block of a constraint: the attribute values of its tag, by attribute name. */
open class ConstraintBlock {
    @JvmField
    val attributes = LinkedHashMap<String, String>()

    fun fillFromAttributes(context: Context, attrs: AttributeSet) {
        for (i in 0 until attrs.attributeCount) {
            val name = attrs.getAttributeName(i) ?: continue
            attributes[name] = attrs.getAttributeValue(i) ?: continue
        }
    }
}

/** Size, margins and anchors; a guideline or a barrier (helperType 1) is marked here. */
class ConstraintLayoutBlock : ConstraintBlock() {
    @JvmField
    var isGuideline = false

    @JvmField
    var helperType = -1
}

/** The constraints of one view. */
class Constraint {
    @JvmField
    var viewId = -1

    /** Read from a ConstraintOverride tag: only the attributes given change. */
    @JvmField
    var isOverride = false

    @JvmField
    val layout = ConstraintLayoutBlock()

    @JvmField
    val propertySet = ConstraintBlock()

    @JvmField
    val transform = ConstraintBlock()

    @JvmField
    val motion = ConstraintBlock()

    @JvmField
    val customAttributes = HashMap<String, ConstraintAttribute>()
}

/** A custom attribute or method of a view, set by name ([isMethod]: called rather than set). */
class ConstraintAttribute(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val value: Any?,
    @JvmField val isMethod: Boolean,
) {
    companion object {
        /** Reads the CustomAttribute or CustomMethod tag at [parser] into [into], under its name. */
        @JvmStatic
        fun parse(context: Context, parser: XmlPullParser, into: HashMap<String, ConstraintAttribute>) {
            var name: String? = null
            var method = false
            var type: String? = null
            var value: Any? = null
            for (i in 0 until parser.attributeCount) {
                val key = parser.getAttributeName(i)
                val text = parser.getAttributeValue(i) ?: continue
                when (key) {
                    "attributeName" -> name = text
                    "methodName" -> {
                        name = text
                        method = true
                    }
                    "customBoolean" -> value = text.toBoolean()
                    "customColorValue", "customColorDrawableValue" ->
                        value = if (text.startsWith("#")) Color.parseColor(text) else text.toIntOrNull()
                    "customIntegerValue" -> value = text.toIntOrNull()
                    "customFloatValue" -> value = text.toFloatOrNull()
                    "customStringValue", "customReference" -> value = text
                    "customDimension", "customPixelDimension" -> value = dimension(context, text)
                    else -> continue
                }
                if (key != "attributeName" && key != "methodName") {
                    type = key
                }
            }
            if (name != null) {
                into[name] = ConstraintAttribute(name, type ?: "", value, method)
            }
        }

        private fun dimension(context: Context, text: String): Float? {
            val unit = text.trimStart('-', '.', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
            val number = text.substring(0, text.length - unit.length).toFloatOrNull() ?: return null
            val kind = when (unit) {
                "dp", "dip" -> TypedValue.COMPLEX_UNIT_DIP
                "sp" -> TypedValue.COMPLEX_UNIT_SP
                "pt" -> TypedValue.COMPLEX_UNIT_PT
                "in" -> TypedValue.COMPLEX_UNIT_IN
                "mm" -> TypedValue.COMPLEX_UNIT_MM
                else -> TypedValue.COMPLEX_UNIT_PX
            }
            return TypedValue.applyDimension(kind, number, context.resources.displayMetrics)
        }
    }
}
