/*
 * Runtime-retained javax.inject scope: one instance per component annotated with it.
 */
package ch.valneza.unity.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
