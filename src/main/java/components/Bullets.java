package components;

import androidx.compose.runtime.Composer;
import resource.StringResource;

/**
 * Bulleted list points, as compiled composable bodies call them with their composer:
 * bulletPoint(text, icon, modifier, color, style, composer, changed, defaults). The points are drawn
 * by BulletPoint (BulletPoint.kt); the optional arguments keep their defaults.
 */
public final class Bullets {
    private Bullets() {
    }

    public static void bulletPoint(StringResource text, int icon, Object modifier, Object color, Object style,
                                   Composer composer, int changed, int defaults) {
        BulletPointKt.BulletPoint(text, composer, 0);
    }
}
