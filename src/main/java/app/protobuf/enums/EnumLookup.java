/*
 * Resolves a protobuf enum number to its constant for one of nine Google API enum types, chosen by
 * the final kind field. Kinds 0 to 7 each name one type, every other kind falls to
 * ResourceDescriptor$History, and the mapping matches EnumVerifier's.
 */
package app.protobuf.enums;

import com.google.api.BackendRule$PathTranslation;
import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LabelDescriptor$ValueType;
import com.google.api.LaunchStage;
import com.google.api.MetricDescriptor$MetricKind;
import com.google.api.MetricDescriptor$ValueType;
import com.google.api.Property$PropertyType;
import com.google.api.ResourceDescriptor$History;
import com.google.protobuf.Internal;

public final class EnumLookup implements Internal.EnumLiteMap {
    public final int kind;

    public EnumLookup(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Internal.EnumLite findValueByNumber(final int n) {
        // Each branch delegates to the generated forNumber, which returns null for a number the
        // enum does not define, so callers must handle a null result.
        switch (kind) {
            case 7: {
                return Property$PropertyType.forNumber(n);
            }
            case 6: {
                return MetricDescriptor$ValueType.forNumber(n);
            }
            case 5: {
                return MetricDescriptor$MetricKind.forNumber(n);
            }
            case 4: {
                return LaunchStage.forNumber(n);
            }
            case 3: {
                return LabelDescriptor$ValueType.forNumber(n);
            }
            case 2: {
                return FieldBehavior.forNumber(n);
            }
            case 1: {
                return ChangeType.forNumber(n);
            }
            case 0: {
                return BackendRule$PathTranslation.forNumber(n);
            }
            default: {
                return ResourceDescriptor$History.forNumber(n);
            }
        }
    }
}
