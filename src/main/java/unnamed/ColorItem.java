package unnamed;

/**
 * A swatch of the text dialog: its colour, whether it is the selected one, and whether it belongs
 * to the background list.
 */
public class ColorItem {
    private final int color;
    private boolean selected;
    private final boolean background;

    public ColorItem(int color, boolean selected, boolean background) {
        this.color = color;
        this.selected = selected;
        this.background = background;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
