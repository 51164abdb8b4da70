package idapi;

/**
 * A source of the device's advertising/open ids, as CommonUtils.getIdProvider hands it out.
 */
public class IdProvider {
}
