package app.access

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.wrapper.MultiWrapper

/** AccessibilityNodeInfoCompat: the platform node info that it wraps. */
class NodeInfo(@JvmField val info: AccessibilityNodeInfo)

/**
 * AccessibilityNodeProviderCompat's platform provider: hands each call of the framework to the
 * compat provider ([compat], a MultiWrapper) and unwraps the node infos that it answers.
 */
class MultiWrapperHolder(@JvmField val compat: MultiWrapper) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createNodeInfo(virtualViewId)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.findFocus(focus)?.info

    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) =
        compat.addExtraData(virtualViewId, NodeInfo(info), extraDataKey, arguments)
}
