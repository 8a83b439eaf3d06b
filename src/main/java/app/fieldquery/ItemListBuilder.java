/*
 * Builds ItemList messages; each setter copies the instance under construction and then hands it
 * to the matching static ItemList setter.
 */
package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
    public final void setItems(ArrayList items) {
        // Without this copy, messages already built from this builder would share the instance and
        // change too.
        copyOnWrite();
        ItemList.setItems((ItemList) instance, items);
    }
    public final void setItem(Element2 element) {
        copyOnWrite();
        ItemList.setItem((ItemList) instance, element);
    }
}
