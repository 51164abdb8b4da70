/*
 * Plain holder of a device identity's fields, with no behaviour or checks of its own.
 */
package app.identity;

/**
 * A device identity as DeviceIdentity hands it out.
 */
public final class IdentityRecord {
    public String uuid;
    public String deviceId;
    public long timestamp;
    public String extra;
    public String id;
}
