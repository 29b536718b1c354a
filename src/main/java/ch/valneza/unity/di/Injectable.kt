package ch.valneza.unity.di

/**
 * Marks a fragment whose members the app's Dagger graph injects.
 */
interface Injectable
