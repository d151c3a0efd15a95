package app.settings.ui2;

public abstract class ComposableHolder {
    /**
     * Built once when the class loads and shared, so every use sees the same lambda instance.
     */
    public static final N0.d_2 lambda = new N0.d_2(SettingsScreens.columnWithScrollBar, false, -1373504925);
}
