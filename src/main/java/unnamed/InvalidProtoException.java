package unnamed;

import java.io.IOException;

/**
 * Input that is not a valid message: truncated, with a bad tag or a bad length.
 */
public class InvalidProtoException extends IOException {
    private Object unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }

    /** Attaches the message as far as it was parsed. */
    InvalidProtoException setUnfinishedMessage(Object message) {
        this.unfinishedMessage = message;
        return this;
    }
}
