package com.caltetor.data.remote.services.taskone;

/**
 * Retrofit interface for the drone endpoints. The live drones come from push messages (kept in
 * SessionManager) and their streams play from the URL those carry, so no call is made through it
 * yet; protected activities hold an instance.
 */
public interface DroneService {
}
