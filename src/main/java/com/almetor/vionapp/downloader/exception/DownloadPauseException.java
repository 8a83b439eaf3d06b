/*
 * Extends DownloadException without adding state or behaviour; each of its four constructors
 * forwards a failure code, plus an optional message and cause, straight to the matching superclass
 * constructor.
 */
package com.almetor.vionapp.downloader.exception;

public class DownloadPauseException
    extends DownloadException
{
    public DownloadPauseException(int failureCode) {
        super(failureCode);
    }

    public DownloadPauseException(int failureCode, String message) {
        super(failureCode, message);
    }

    public DownloadPauseException(int failureCode, String message, Throwable cause) {
        super(failureCode, message, cause);
    }

    public DownloadPauseException(int failureCode, Throwable cause) {
        super(failureCode, cause);
    }

}
