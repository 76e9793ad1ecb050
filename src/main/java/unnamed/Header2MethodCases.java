/*
 * Builds, once at class initialization, a table from each MethodToInvoke ordinal to a case number,
 * from 1 for NEW_MUTABLE_INSTANCE to 8 for GET_PARSER. Indexing by the runtime ordinal keeps the
 * numbers attached to the right constants whatever order the enum has.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class Header2MethodCases {

    /**
     * Indexed by the ordinal of the MethodToInvoke constant. A slot left at 0 matches none of the
     * case numbers 1 to 8.
     */
    static final int[] caseNumbers = new int[MethodToInvoke.values().length];

    static {
        // A try per constant means a constant missing at runtime throws NoSuchFieldError only for
        // its own slot, which stays 0, and every later assignment still runs.
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Header2MethodCases.caseNumbers[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
