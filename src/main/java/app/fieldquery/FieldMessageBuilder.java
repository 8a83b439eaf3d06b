package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldMessageBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  /**
   * Instantiates a new field message builder.
   *
   * @param lite the default instance
   */
  public FieldMessageBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  /**
   * Sets the field.
   *
   * @param value the new field
   */
  public final void setField(Value value) {
    // Copy first so a message already returned by build() stays unchanged.
    copyOnWrite();
    // A null value throws.
    FieldMessage.setField((FieldMessage) instance, value);
  }
}
