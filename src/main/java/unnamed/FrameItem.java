package unnamed;

import java.io.Serializable;

/**
 * A frame, mask or sticker: a drawable resource id written as a decimal string, or a file path.
 */
public class FrameItem implements Serializable {
    private final String value;
    private final boolean resource;

    public FrameItem(String value, boolean resource) {
        this.value = value;
        this.resource = resource;
    }

    public String getValue() {
        return value;
    }

    public boolean isResource() {
        return resource;
    }
}
