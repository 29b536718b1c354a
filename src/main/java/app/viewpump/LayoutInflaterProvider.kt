/*
 * A function that builds a ViewPump inflater around the system inflater of the wrapper's base
 * context.
 */
package app.viewpump

import android.view.LayoutInflater
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.github.inflationx.viewpump.internal._ViewPumpLayoutInflater

/**
 * Creates the ViewPump layout inflater for the wrapper's base context.
 */
internal class LayoutInflaterProvider(
    private val contextWrapper: ViewPumpContextWrapper
) : () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        // A new inflater is created on every invoke, and nothing is cached here.
        val inflater = LayoutInflater.from(contextWrapper.baseContext)
        return _ViewPumpLayoutInflater(inflater, contextWrapper, false)
    }
}
