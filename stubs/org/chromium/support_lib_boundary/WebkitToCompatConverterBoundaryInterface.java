// Stands in for Chromium's support-library boundary interface (org.chromium.support_lib_boundary,
// not served): what a WebView APK with the support library hands to androidx.webkit to convert its
// objects. Only the member that the code calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    /** The framework WebMessagePort of the support library's port [webMessagePort]. */
    Object convertWebMessagePort(InvocationHandler webMessagePort);
}
