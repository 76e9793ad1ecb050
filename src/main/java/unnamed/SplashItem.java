package unnamed;

/**
 * One cross-promotion entry: the name shown in the row and the link that a tap opens.
 */
public class SplashItem {
    private final String name;
    private final String link;

    public SplashItem(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
