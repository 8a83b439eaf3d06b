/*
 * Callback applying a visual change to a page given its position value.
 */
package app.slider;

import android.view.View;

public interface PageTransformer {
	void transformPage(View page, float position);
}
