/*
 * Uncaught-exception handler that forwards each uncaught throwable to the handler it wraps. If no
 * handler was given, it ends the process with exit status 2.
 */
package com.almetor.vionapp;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
      this.defaultHandler = defaultHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      if (handler == null) {
         System.exit(2);
      } else {
         handler.uncaughtException(thread, throwable);
      }
   }
}
