/*
 * Static one-line wrappers around platform calls. They pin a shortcut, mark a WebView for
 * autofill, build a relative Path, walk a file tree and create a FileSystemException.
 */
package com.almetor.vionapp.common;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.webkit.WebView;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class PlatformUtils {
   public static final FileSystemException createFileSystemException(String message) {
      return new FileSystemException(message);
   }

   public static final void doNothing() {
   }

   public static final void requestPinShortcut(ShortcutManager manager, ShortcutInfo info) {
      // The null callback means no result intent is sent after the pin request.
      manager.requestPinShortcut(info, null);
   }

   public static final void setAutofillImportant(WebView view) {
      // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
      view.setImportantForAutofill(1);
   }

   public static final Path buildPath(String[] components) {
      // The empty first part makes the result a relative path built from the components, e.g.
      // {"a","b"} gives "a/b".
      return Paths.get("", components);
   }

   public static final void walkFiles(Path path, Set options, FileVisitor visitor) throws IOException {
      // Depth 1 visits only the start path and its direct entries.
      Files.walkFileTree(path, options, 1, visitor);
   }
}
