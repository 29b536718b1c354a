package ch.dordario.apgconnect.networking;

/**
 * Marks the classes whose fields are serialized to or from the server by name.
 */
public interface ProguardVisible {
}
