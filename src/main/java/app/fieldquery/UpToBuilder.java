package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UpToBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  /**
   * Instantiates a new up to builder.
   *
   * @param lite the default instance
   */
  public UpToBuilder(GeneratedMessageLite lite) {
    // lite must be an UpToSpec, or the setters' casts fail.
    super(lite);
  }

  /**
   * Sets the up to.
   *
   * @param value the value
   */
  public final void setUpTo(UpToValue value) {
    // Copy first so earlier built messages stay unchanged.
    copyOnWrite();
    UpToSpec.setUpTo((UpToSpec) instance, value);
  }

  /**
   * Sets the label.
   *
   * @param value the value
   */
  public final void setLabel(String value) {
    copyOnWrite();
    UpToSpec.setLabel((UpToSpec) instance, value);
  }
}
