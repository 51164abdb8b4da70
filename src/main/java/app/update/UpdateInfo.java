/*
 * Immutable holder for an update's strategy, SHA-256 value and source URL; toString prints them in
 * that order.
 */
package app.update;

public final class UpdateInfo {
    public final String sha256;
    public final String sourceUrl;
    public final String updateStrategy;

    public UpdateInfo(String sha256, String sourceUrl, String updateStrategy) {
        this.sha256 = sha256;
        this.sourceUrl = sourceUrl;
        this.updateStrategy = updateStrategy;
    }

    @Override
    public String toString() {
        return "updateStrategy: " + this.updateStrategy + " sha256:" + this.sha256 + " sourceUrl:" + this.sourceUrl;
    }
}
