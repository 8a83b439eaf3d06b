/*
 * Builds Settings2 messages by passing a value list and an enabled flag to static Settings2
 * setters on the instance under construction.
 */
package app.fieldquery;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
    public final void setValues(List values) {
        copyOnWrite();
        Settings2.setValues((Settings2) instance, values);
    }
    public final void setEnabled(boolean enabled) {
        // As in setValues, the copy must come before the write so that messages built earlier keep
        // their old state.
        copyOnWrite();
        Settings2.setEnabled((Settings2) instance, enabled);
    }
}
