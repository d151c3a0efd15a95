// Stand-in for androidx.core:core's androidx.core.content.FileProvider (an AndroidX AAR that is not
// served). Only what the program calls: its path helper, under the shrunk name the code uses.
package androidx.core.content;

public class FileProvider {
    /**
     * FileProvider's removeTrailingSlash: path without one trailing '/' ("/a/b/" gives "/a/b"); a
     * path of one '/' or with none stays as it is.
     */
    public static String a(String path) {
        if (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }
}
