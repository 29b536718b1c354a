/*
 * Keeps one Cicerone per container tag, creating it on the first request and returning that same
 * instance afterwards. The overload taking a Router uses it only when the tag is new, so an
 * existing entry keeps its original router. clear() drops every entry.
 */
package ch.valneza.disco.ui.navigation.base

import java.util.HashMap

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class LocalCiceroneHolder @Inject constructor() {

    private val containers = HashMap<String, Cicerone<Router>>()

    private fun getRouter(containerTag: String): Router = this.getCicerone(containerTag).router

    fun clear() {
        containers.clear()
    }

    fun getCicerone(containerTag: String): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            val cicerone = Cicerone.create()
            containers[containerTag] = cicerone
        }
        return containers[containerTag]!!
    }

    fun getCicerone(containerTag: String, router: Router): Cicerone<Router> {
        if (!containers.containsKey(containerTag)) {
            val cicerone = Cicerone.create(router)
            containers[containerTag] = cicerone
        }
        return containers[containerTag]!!
    }

}
