package ch.valneza.unity.push.di.scopes

import javax.inject.Scope

/** One instance per push component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibraryScope
