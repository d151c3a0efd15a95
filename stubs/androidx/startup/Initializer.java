// Stands in for androidx.startup's Initializer (the androidx.startup AAR is not served): a
// component that the app's ComponentRegistry creates after the components it depends on.
package androidx.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    /** Creates the component for the application context. */
    T create(Context context);

    /** The initializers whose components must exist before this one is created. */
    List<Class<? extends Initializer<?>>> dependencies();
}
