package ch.valneza.unity.firebase.events.domain.appStatusProvider

import ch.valneza.unity.firebase.events.model.AppStatusParameters

/** The app's current state (permissions, push, user, purchases) that predicates read. */
interface AppStatusProvider {
    fun provideAppStatus(): AppStatusParameters
}
