/*
 * Filled by OpenIdClient.parseResult; any field whose column is missing stays 0 or null.
 */
package meizu;

/**
 * One answer of the open-id provider: code 1000 means success.
 */
public final class OpenIdResult {
    public int code;
    public String value;
    public long expireTime;
}
