package unnamed;

// Maps each MethodToInvoke constant to its case number in dynamicMethod.
final class MethodToInvokeOrdinals1 {

    /**
     * Indexed by the MethodToInvoke constant minus one. A slot left at 0 matches none of the case
     * numbers 1 to 8.
     */
    static final int[] caseNumbers = new int[MethodToInvoke.values().length];

    static {
        // Each store has its own guard, so a constant that fails to resolve leaves only its own
        // slot at 0 and does not abort class initialization.
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.IS_INITIALIZED - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.MAKE_IMMUTABLE - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.NEW_BUILDER - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.VISIT - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.MERGE_FROM_STREAM - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            MethodToInvokeOrdinals1.caseNumbers[MethodToInvoke.GET_PARSER - 1] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
