/*
 * Builds Field2 messages; the one setter stores a Value in the message under construction.
 */
package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FieldBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
    public final void setField(Value value) {
        // Copy before writing so that messages already built are not changed; a null value makes
        // Field2.setField throw.
        copyOnWrite();
        Field2.setField((Field2) instance, value);
    }
}
