package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UpToMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final int UP_TO_FIELD_NUMBER = 1;

  private com.google.protobuf.c0_2 upTo_;

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpToMessage();
      }
      case NEW_BUILDER: {
        return new SharedBuilder(12);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "upTo_"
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
          synchronized (UpToMessage.class) {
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

  private static final UpToMessage DEFAULT_INSTANCE;
  static {
    UpToMessage defaultInstance = new UpToMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UpToMessage.class, defaultInstance);
  }

  public static UpToMessage getDefaultValue() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Gets the default instance.
   *
   * @return the default instance
   */
  public static UpToMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

}
