/*
 * Activity-scoped event bus that delivers a ScreenSharedModel to listeners registered for exactly
 * its runtime class; registration and sending are synchronized on the same instance.
 */
package ch.valneza.disco.domain

import ch.valneza.disco.model.domain.ScreenSharedModel
import ch.valneza.unity.di.ActivityScope

import java.lang.ref.WeakReference

import javax.inject.Inject

@ActivityScope
class ScreenSharedModelManager @Inject constructor() {

    /**
     * Held weakly, so registering does not keep a listener alive; cleared entries are pruned on
     * each send.
     */
    var listeners: MutableList<WeakReference<SendListener<in ScreenSharedModel>>> =
        mutableListOf()

    fun <T : ScreenSharedModel> addListener(listener: SendListener<T>) {
        synchronized(this) {
            // The cast is unchecked; type safety instead rests on the exact class match in
            // sendEvent.
            @Suppress("UNCHECKED_CAST")
            listeners.add(
                WeakReference(
                    listener as SendListener<in ScreenSharedModel>
                )
            )
        }
    }

    fun <T : ScreenSharedModel> sendEvent(screenSharedModel: T) {
        synchronized(this) {
            listeners.removeAll {
                it.get() == null
            }

            val listenersToUpdate = mutableListOf<WeakReference<SendListener<in ScreenSharedModel>>>()
            listeners.forEach { it ->
                val listener = it.get()
                // Matches the exact class only, so a listener for a parent type never receives a
                // subclass event.
                if (listener?.type == screenSharedModel::class.java) {
                    listenersToUpdate.add(it)
                }
            }
            // Delivery happens inside the lock, so a receiver that calls addListener or sendEvent
            // runs reentrantly on the same thread.
            listenersToUpdate.forEach { it -> it.get()?.receiveUpdate(screenSharedModel) }
        }
    }

    abstract class SendListener<T : ScreenSharedModel>(val type: Class<T>) {
        abstract fun receiveUpdate(obj: T)
    }
}
