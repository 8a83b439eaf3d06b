/*
 * Holds the public downloads directory path and a helper that makes a path start and end with a
 * slash.
 */
package option;

import android.os.Environment;

public abstract class PathUtil {

    /**
     * Read once, when the class is initialised.
     */
    public static final String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

    /**
     * Examples: null or "" gives "/", "a/b" gives "/a/b/", and "/x" gives "/x/". A path already
     * wrapped in slashes comes back unchanged.
     */
    public static String normalizePath(String path) {
        if (path != null && path.length() != 0) {
            if (path.charAt(path.length() - 1) != '/') {
                path = path.concat("/");
            }
            if (path.charAt(0) != '/') {
                return "/".concat(path);
            }
        } else {
            path = "/";
        }
        return path;
    }
}
