/*
 * Wraps a consent failure message for the failure listeners to read.
 */
package app.consent;

import androidx.annotation.NonNull;

public class ConsentError {
    public final String message;

    public ConsentError(int code, @NonNull String message) {
        this.message = message;
    }
}
