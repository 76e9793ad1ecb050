// Stand-in for the ad SDK's request: it carries nothing, since no ad server is reached.
package unnamed;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
