package ch.valneza.unity.push.di.modules.local

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/** What the push component takes from outside: the application context and its clients. */
@Module
class MainModule(private val context: Context) {
    @Provides
    fun provideContext(): Context = context

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()
}
