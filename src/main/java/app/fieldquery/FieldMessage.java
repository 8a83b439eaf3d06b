package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final int FIELD_FIELD_NUMBER = 1;

  private app.fieldquery.Value field_;

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FieldMessage();
      }
      case NEW_BUILDER: {
        return new FieldMessageBuilder(getDefaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "field_"
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FieldMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final FieldMessage DEFAULT_INSTANCE;
  static {
    FieldMessage defaultInstance = new FieldMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FieldMessage.class, defaultInstance);
  }

  /**
   * Gets the default instance.
   *
   * @return the default instance
   */
  public static FieldMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  /**
   * Sets the field.
   *
   * @param message the message
   * @param value the value
   */
  public static void setField(FieldMessage message, Value value) {
    value.getClass();
    message.field_ = value;
  }

  /**
   * New builder.
   *
   * @return the field message builder
   */
  public static FieldMessageBuilder newBuilder() {
    return (FieldMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
