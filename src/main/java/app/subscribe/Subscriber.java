package app.subscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** An extension loader's lookup of an extractor's constructor, null when the extension is not available. */
public interface Subscriber {
    Constructor newExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
