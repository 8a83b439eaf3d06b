/*
 * Callbacks for page scroll progress, scroll state changes and page selection.
 */
package app.slider;

public interface OnPageChangeListener {
	void onPageScrolled(int position, float positionOffset);

	void onPageScrollStateChanged(int state);

	void onPageSelected(int position);
}
