/*
 * Extracts the file-name part of a path string, accepting either slash style. A null path gives
 * null.
 */
package com.almetor.vionapp.common;

import java.io.File;

public class FileNameUtils {
   private static final String EXTENSION_SEPARATOR = Character.toString('.');
   private static final char SYSTEM_SEPARATOR = File.separatorChar;

   // Returns the part after the last '/' or '\'
   public static String getFileName(String path) {
      String name;
      if (path == null) {
         name = null;
      } else {
         // 47 and 92 are the character codes of '/' and '\'.
         int lastSlash = path.lastIndexOf(47);
         int lastBackslash = path.lastIndexOf(92);
         // Example: for "a/b\c.txt", lastSlash is 1 and lastBackslash is 3, so the name starts at
         // index 4 and is "c.txt". With no separator, both are -1 and the whole path comes back.
         name = path.substring(Math.max(lastSlash, lastBackslash) + 1);
      }

      return name;
   }
}
