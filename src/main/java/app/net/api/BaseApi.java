package app.net.api;

/**
 * Marker for the Retrofit service interfaces of the app's API.
 */
public interface BaseApi {
}
