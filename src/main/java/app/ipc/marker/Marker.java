package app.ipc.marker;

/**
 * Marker interface without members.
 */
public interface Marker {

}
