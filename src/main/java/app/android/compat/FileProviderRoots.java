/*
 * Maps a content Uri back to a File under one of the named roots held in rootsByName, for the
 * given authority. getFileForUri splits the Uri path into a root name and a remainder, resolves
 * the remainder against that root, and canonicalizes the result. It rejects any result that lands
 * outside the root. rootsByName starts empty, so lookups fail until it is filled.
 */
package app.android.compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileProviderRoots
{
    public final String authority;
    public final HashMap rootsByName;

    public FileProviderRoots( String authority)

    {
        this.rootsByName = new HashMap();
        this.authority = authority;
    }

    /**
     * True when path equals child or lies beneath it, after both pass through FileProvider.a; the
     * appended '/' stops a root of /data/a from matching /data/ab.
     */
    public static boolean isChildPath(String path, String child)

    {
        String normalizedPath = FileProvider.a(path);
        String normalizedChild = FileProvider.a(child);
        return normalizedPath.equals(normalizedChild) || normalizedPath.startsWith(normalizedChild + '/');
    }

    public final File getFileForUri(Uri uri)

    {
        File file;
        String encodedPath = uri.getEncodedPath();
        int splitIndex = encodedPath.indexOf(47, 1);
        String name = Uri.decode(encodedPath.substring(1, splitIndex));
        String pathSegment = Uri.decode(encodedPath.substring(splitIndex + 1));
        File rootFile = (File) this.rootsByName.get(name);
        if( rootFile == null)

        {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File unresolved = new File(rootFile, pathSegment);
        try

        {
            file = unresolved.getCanonicalFile();
        }
        catch( IOException unused)

        {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + unresolved);
        }
        if( isChildPath( file.getPath(), rootFile.getPath()))
        {
            return file;
        }
        throw new SecurityException("Resolved path jumped beyond configured root");
    }
}
