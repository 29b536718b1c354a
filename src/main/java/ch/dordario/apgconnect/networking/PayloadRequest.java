/*
 * Carries an event's payload map plus another request's device, app, locale and session.
 */
package ch.dordario.apgconnect.networking;

public class PayloadRequest extends SessionRequest {
    public PayloadRequest(SessionRequest request, EventPayload payload) {
        super(payload.payloadMap);
        fillUp(request);
    }
}
