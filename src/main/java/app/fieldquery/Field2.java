package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Field2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FIELD_FIELD_NUMBER = 1;
    private static final Field2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    // Named to match the "field_" entry in the message info
    private Value field_;

    public static Field2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setField(Field2 defaultInstance, Value value) {
        defaultInstance.getClass();
        value.getClass();
        defaultInstance.field_ = value;
    }

    public static FieldBuilder newBuilder() {
        return (FieldBuilder) Field2.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Field2();
            case NEW_BUILDER:
                return new FieldBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"field_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Field2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Field2 defaultInstance = new Field2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Field2.class, defaultInstance);
    }
}
