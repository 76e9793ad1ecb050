package unnamed;

/**
 * The hash algorithm of HashDetails. UNRECOGNIZED stands for a number that has no constant here.
 */
public enum HashAlgorithm {
    UNKNOWN_HASH(0),
    UNRECOGNIZED(-1);

    private final int number;

    HashAlgorithm(int number) {
        this.number = number;
    }

    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The constant with that number, or null when there is none. */
    public static HashAlgorithm forNumber(int number) {
        return number == 0 ? UNKNOWN_HASH : null;
    }
}
