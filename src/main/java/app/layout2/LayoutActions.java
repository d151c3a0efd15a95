/*
 * Immutable triple of action codes for children, self and events, with three shared presets.
 */
package app.layout2;

import checks.FipsCheck;

public final class LayoutActions
{
    public final int childrenAction;
    public final int eventAction;
    public final int selfAction;

    public static final LayoutActions FIXED_STRETCH;
    public static final LayoutActions FIXED_FLEX;
    public static final LayoutActions HIDDEN;

    static
    {
        // Arguments go in childrenAction, selfAction, eventAction order, unlike the field order,
        // so FIXED_STRETCH has selfAction 4 and eventAction 1.
        FIXED_STRETCH = new LayoutActions(4, 4, 1);
        FIXED_FLEX = new LayoutActions(4, 4, 2);
        HIDDEN = new LayoutActions(3, 1, 1);
    }

    public LayoutActions(int childrenAction, int selfAction, int eventAction)
    {
        FipsCheck.checkNotNull( childrenAction, "childrenAction");
        FipsCheck.checkNotNull( selfAction, "selfAction");
        FipsCheck.checkNotNull( eventAction, "eventAction");
        this.childrenAction = childrenAction;
        this.selfAction = selfAction;
        this.eventAction = eventAction;
    }
}
