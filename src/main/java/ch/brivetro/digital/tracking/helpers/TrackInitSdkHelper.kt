package ch.brivetro.digital.tracking.helpers

/**
 * Named by BeagleNative.initialize; the initSdk event itself is sent by BeagleNative.logInitSdk.
 */
object TrackInitSdkHelper
