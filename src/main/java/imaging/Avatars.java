package imaging;

import androidx.compose.runtime.Composer;

/** The profiles' pictures (ProfileImages.kt) as compiled bodies call them, with the composer. */
public final class Avatars {
    private Avatars() {
    }

    /** profileImage(size, image, modifier, background, contentDescription, blurred, composer, changed, defaults) */
    public static void profileImage(float size, String image, Object modifier, long background, Object description,
                                    boolean blurred, Composer composer, int changed, int defaults) {
        ProfileImagesKt.ProfileImage(size, image, background, composer, 0);
    }
}
