package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import javax.inject.Inject

class SampleInitializer @Inject constructor(
    private val urlParamsProcessor: UrlParamsProcessor,
) : AppInitializer {

    // The app rewrites no url after its parameters are filled: any interceptor left from an
    // earlier start of the component is dropped.
    override fun init(application: Application) {
        urlParamsProcessor.urlParamProcessorInterceptor = null
    }
}
