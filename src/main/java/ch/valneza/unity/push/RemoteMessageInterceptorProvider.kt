package ch.valneza.unity.push

/**
 * Implemented by an Application that wants to see push messages before the library handles them.
 */
interface RemoteMessageInterceptorProvider {
    fun provideRemoteMessagesInterceptor(): RemoteMessagesInterceptor
}
