/*
 * Declares the two injection entry points of the push component, scoped to LibraryScope and fed by
 * MainModule. One overload fills the public API object, the other the messaging service.
 */
package ch.valneza.unity.push.di.components.local

import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.service.PushMessagingService
import dagger.Component

@LibraryScope
@Component(modules = [MainModule::class])
interface PushComponents {
    fun injectTo(api: UnityPushApi)
    fun injectTo(service: PushMessagingService)
}
