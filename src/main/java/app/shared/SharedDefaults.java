package app.shared;

import app.runtime.LocalProvider;

public abstract class SharedDefaults {

    public static final LocalProvider sharedDefaults =
            new LocalProvider(DefaultValueFactory.INSTANCE);
}
