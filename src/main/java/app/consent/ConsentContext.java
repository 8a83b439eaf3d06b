/*
 * Holds the application-wide context instead of the caller's context, plus an untyped callback
 * list.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ConsentContext {

    public final Context appContext;
    public final ArrayList callbacks = new ArrayList();

    public ConsentContext(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

}
