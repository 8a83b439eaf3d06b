package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterMessageBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  /**
   * Instantiates a new filter message builder.
   *
   * @param lite the default instance
   */
  public FilterMessageBuilder(GeneratedMessageLite lite) {
    // lite must be a FilterMessage, or every setter's cast fails.
    super(lite);
  }

  /**
   * Sets the key.
   *
   * @param value the value
   */
  public final void setKey(String value) {
    // Each setter copies before writing, so a message already returned by build() is not changed
    // afterwards.
    copyOnWrite();
    FilterMessage.setKey((FilterMessage) instance, value);
  }

  /**
   * Sets the field.
   *
   * @param value the value
   */
  public final void setField(FieldMessage value) {
    copyOnWrite();
    FilterMessage.setField((FilterMessage) instance, value);
  }

  /**
   * Sets the up to.
   *
   * @param value the value
   */
  public final void setUpTo(UpToMessage value) {
    copyOnWrite();
    FilterMessage.setUpTo((FilterMessage) instance, value);
  }

  /**
   * Sets the filter.
   *
   * @param value the value
   */
  public final void setFilter(FilterValue value) {
    // Same copy-before-write order as the setters above.
    copyOnWrite();
    FilterMessage.setFilter((FilterMessage) instance, value);
  }
}
