package app.consent;

import androidx.annotation.RecentlyNonNull;

public class ConsentError {
    public final String message;

    /**
     * Only the message is kept; the numeric code is not stored.
     */
    public ConsentError(int code, @RecentlyNonNull String message) {
        this.message = message;
    }
}
