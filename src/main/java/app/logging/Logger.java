package app.logging;

import app.index.IndexMapper;

/** Hands out the border index mapper that an image filter reads outside its rows with (BoofCV's border factory). */
public interface Logger {
    IndexMapper createFactory();
}
