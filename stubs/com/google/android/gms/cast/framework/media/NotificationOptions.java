// Stand-in for the Cast framework's NotificationOptions (play-services-cast-framework): the activity a media
// notification tap opens.
package com.google.android.gms.cast.framework.media;

/**
 * Keeps only the target activity name; the library's class also holds notification actions and
 * skip step times.
 */
public class NotificationOptions {
    private final String targetActivityClassName;

    NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static final class Builder {
        private String targetActivityClassName;

        public Builder setTargetActivityClassName(String className) {
            targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
