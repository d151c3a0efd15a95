/*
 * Holds seventeen shared ComposableLambdaImpl wrappers, created once in the static initializer.
 * Each wraps one ScreenPreviews or SectionItemRenderer singleton, so every reader of a field gets
 * the same instance. Field numbers do not follow preview numbers; the static block below fixes the
 * pairing. Of the ScreenPreviews singletons, only numbers 0 through 14 are wrapped in this class.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances for the screen previews and section items.
 */
public abstract class ComposableSingletons {
    /**
     * Every field is assigned exactly once, during class initialization, to a newly built object.
     * Reading any of them first runs the static block, so none is null when read.
     */
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;

    static {
        // Each wrapper gets a fixed integer key, false for the tracked flag, and the singleton as
        // its block. Keep each key with its block when editing, since the key belongs to that
        // lambda.
        ScreenPreviews preview0 = ScreenPreviews.preview0;
        lambda0 = new ComposableLambdaImpl(-1155271690, false, preview0);
        // Pairing example: lambda1 wraps preview13 and lambda2 wraps preview12, so the lambda
        // number and the preview number differ. Check this block before swapping one field for
        // another.
        ScreenPreviews preview13 = ScreenPreviews.preview13;
        lambda1 = new ComposableLambdaImpl(775853944, false, preview13);
        ScreenPreviews preview12 = ScreenPreviews.preview12;
        lambda2 = new ComposableLambdaImpl(719228781, false, preview12);
        ScreenPreviews preview6 = ScreenPreviews.preview6;
        lambda3 = new ComposableLambdaImpl(1105091183, false, preview6);
        ScreenPreviews preview5 = ScreenPreviews.preview5;
        lambda4 = new ComposableLambdaImpl(-564682386, false, preview5);
        ScreenPreviews preview3 = ScreenPreviews.preview3;
        lambda5 = new ComposableLambdaImpl(-178819984, false, preview3);
        ScreenPreviews preview4 = ScreenPreviews.preview4;
        lambda6 = new ComposableLambdaImpl(-1848593553, false, preview4);
        ScreenPreviews preview2 = ScreenPreviews.preview2;
        lambda7 = new ComposableLambdaImpl(-1462731151, false, preview2);
        ScreenPreviews preview7 = ScreenPreviews.preview7;
        lambda8 = new ComposableLambdaImpl(1162462576, false, preview7);
        ScreenPreviews preview9 = ScreenPreviews.preview9;
        lambda9 = new ComposableLambdaImpl(1548324978, false, preview9);
        // lambda10 wraps preview1, which composes ChatScreen.preview, while lambda11 wraps
        // preview8, which composes ChatScreen.previewVariant.
        ScreenPreviews preview1 = ScreenPreviews.preview1;
        lambda10 = new ComposableLambdaImpl(-121448591, false, preview1);
        ScreenPreviews preview8 = ScreenPreviews.preview8;
        lambda11 = new ComposableLambdaImpl(1163613938, false, preview8);
        // lambda12 through lambda16 wrap the SectionItemRenderer singletons in the order 0, 3, 1,
        // 2, 4.
        SectionItemRenderer sectionItem0 = SectionItemRenderer.sectionItem0;
        lambda12 = new ComposableLambdaImpl(-426447138, false, sectionItem0);
        SectionItemRenderer sectionItem3 = SectionItemRenderer.sectionItem3;
        lambda13 = new ComposableLambdaImpl(406740793, false, sectionItem3);
        SectionItemRenderer sectionItem1 = SectionItemRenderer.sectionItem1;
        lambda14 = new ComposableLambdaImpl(1522137365, false, sectionItem1);
        SectionItemRenderer sectionItem2 = SectionItemRenderer.sectionItem2;
        lambda15 = new ComposableLambdaImpl(260394617, false, sectionItem2);
        SectionItemRenderer sectionItem4 = SectionItemRenderer.sectionItem4;
        lambda16 = new ComposableLambdaImpl(671669122, false, sectionItem4);
        ScreenPreviews preview11 = ScreenPreviews.preview11;
        new ComposableLambdaImpl(282793531, false, preview11);
        ScreenPreviews preview10 = ScreenPreviews.preview10;
        new ComposableLambdaImpl(1764402257, false, preview10);
        ScreenPreviews preview14 = ScreenPreviews.preview14;
        new ComposableLambdaImpl(928393365, false, preview14);
    }
}
