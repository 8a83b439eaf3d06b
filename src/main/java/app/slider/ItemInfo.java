/*
 * Mutable record pairing a page object with its position and layout values.
 */
package app.slider;

public final class ItemInfo {
   public Object object;
   public int position;
   public boolean scrolling;
   public float widthFactor;
   public float offset;
}
