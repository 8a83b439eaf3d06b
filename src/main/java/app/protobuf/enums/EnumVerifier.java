/*
 * Answers whether a number is a defined value of one of nine Google API enum types, chosen by kind
 * with the same mapping as EnumLookup. The nine shared static instances cover kinds 0 to 8, so
 * callers can reuse a constant instead of constructing a new verifier for each check.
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

public final class EnumVerifier implements Internal.EnumVerifier {
    public static final EnumVerifier pathTranslationVerifier = new EnumVerifier(0);
    public static final EnumVerifier changeTypeVerifier = new EnumVerifier(1);
    public static final EnumVerifier fieldBehaviorVerifier = new EnumVerifier(2);
    public static final EnumVerifier labelValueTypeVerifier = new EnumVerifier(3);
    public static final EnumVerifier launchStageVerifier = new EnumVerifier(4);
    public static final EnumVerifier metricKindVerifier = new EnumVerifier(5);
    public static final EnumVerifier metricValueTypeVerifier = new EnumVerifier(6);
    public static final EnumVerifier propertyTypeVerifier = new EnumVerifier(7);
    /**
     * Kind 8 has no case of its own and reaches ResourceDescriptor$History through the default
     * branch, as does any kind outside 0 to 7.
     */
    public static final EnumVerifier historyVerifier = new EnumVerifier(8);
    public final int kind;

    public EnumVerifier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(final int n) {
        // Case order does not matter because each kind matches at most one label; a number is in
        // range exactly when forNumber finds a constant for it, so a number the enum does not
        // define reports false.
        switch (kind) {
            case 0: {
                return BackendRule$PathTranslation.forNumber(n) != null;
            }
            case 7: {
                return Property$PropertyType.forNumber(n) != null;
            }
            case 6: {
                return MetricDescriptor$ValueType.forNumber(n) != null;
            }
            case 5: {
                return MetricDescriptor$MetricKind.forNumber(n) != null;
            }
            case 4: {
                return LaunchStage.forNumber(n) != null;
            }
            case 3: {
                return LabelDescriptor$ValueType.forNumber(n) != null;
            }
            case 2: {
                return FieldBehavior.forNumber(n) != null;
            }
            case 1: {
                return ChangeType.forNumber(n) != null;
            }
            default: {
                return ResourceDescriptor$History.forNumber(n) != null;
            }
        }
    }
}
