package ch.valneza.unitysdk.config

/**
 * The user journey API configuration a target may hand in.
 */
interface UserJourneyApiProvider
