/*
 * A location request exposing its underlying platform request untyped.
 */
package ch.valneza.location

interface MswLocationRequest {
    val request: Any
}
