/*
 * A loaded consent form that can be shown over an activity, reporting status changes.
 */
package app.consent;

import android.app.Activity;

public interface ConsentForm {

    void show(Activity activity, ConsentStatusChangeListener consentStatusChangeListener);
}
