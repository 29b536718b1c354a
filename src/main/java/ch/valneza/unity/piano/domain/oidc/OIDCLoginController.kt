/*
 * Runs an OIDC login session. It swaps a login redirect's authorization code, or a stored refresh
 * token, for a token response through PianoService. It saves that response in OIDCPreferences and
 * decodes the ID token JWT into user data. onLoginSuccess and checkRefreshToken (also started by
 * the JWT updater's callback) both end in saveRefreshToken, which fills the shared
 * oidcRefreshToken, oidcUserData and load-time fields that onLogout clears. A user counts as
 * logged in exactly while oidcUserData is non-null, and listeners are told of changes on the main
 * thread.
 */
package ch.valneza.unity.piano.domain.oidc

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener
import ch.valneza.unity.piano.domain.entitlement.PianoTokenUtils
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OIDCLoginController(
   private val oidcPreferences: OIDCPreferences,
   private val pianoService: PianoService,
   private val objectToStringConverter: PianoObjectToStringConverter,
   private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
   @JvmField
   internal val listener: PianoOIDCStateListener,
   private val oidcParametersProvider: OIDCParametersProvider,
   @JvmField
   internal val pianoEventsLogger: PianoEventsLogger,
   private val application: Application
) {
   /**
    * Last token response: read back from the serialized refreshTokenResponse at construction,
    * replaced on each successful save, and null after logout.
    */
   var oidcRefreshToken: OIDCRefreshToken? = null

   /**
    * Decoded from the ID token whenever oidcRefreshToken changes; isUserLoggedIn depends only on
    * this being non-null.
    */
   var oidcUserData: OIDCUserData? = null
   /**
    * Epoch millis of the last successful save, reset to 0 on logout; isTokenExpired passes it with
    * oidcUserData to PianoTokenUtils.
    */
   private var lastOIDCTokenSuccessLoadingTime : Long = 0
   /**
    * Gets success(true) after a save, or failure(e) from inside the IO-dispatcher catch blocks;
    * onLogout sets it to null.
    */
   var onIdTokenLoaded: ((Result<Boolean>) -> Unit)? = null

   /**
    * Set for the length of both token calls and read from the updater callback on another thread,
    * so a second refresh is not started while one is running.
    */
   @Volatile
   var isIdTokenLoadingInProgress = false

   val handler = Handler(Looper.getMainLooper())

   /**
    * Null before any attempt and after logout, true after a refresh failure that is neither HTTP
    * 400 nor an I/O error, false after a successful save.
    */
   var isLastEntitlementTokenLoadingFailed: Boolean? = null
   private val oidcLoginStateListeners = mutableListOf<OIDCLoginStateListener>()
   private val pianoJWTTokensUpdater = PianoJWTTokensUpdater(application).also {
      // refresh the token when the updater asks for it, unless a load is already running
      it.listener = PianoJWTTokensUpdaterListener {
         if (!isIdTokenLoadingInProgress) {
            GlobalScope.launch {
               checkRefreshToken()
            }
         }
      }
   }

   /**
    * Restores the saved session so a logged-in user stays logged in across process restarts
    * without a network call.
    */
   init {
      oidcRefreshToken =
         objectToStringConverter.fromString(oidcPreferences.refreshTokenResponse, OIDCRefreshToken::class.java)
      oidcUserData = getOIDCUserData()
   }

   private fun getOIDCUserData(): OIDCUserData? {
      // Any missing link in the chain (no token, no ID token, JWT that cannot be decoded) yields
      // null, which means logged out.
      val oidcRefreshToken = oidcRefreshToken ?: return null

      val oidcIdToken = oidcRefreshToken.idToken ?: return null

      val jwtDecoded = JWTUtils.decoded(oidcIdToken) ?: return null

      return objectToStringConverter.fromString(jwtDecoded, OIDCUserData::class.java)
   }

   private suspend fun makeAuthLoginCall(authCode: String, state: String?) {
      // A missing or mismatched state drops the code before the in-progress flag or
      // onIdTokenLoaded is touched.
      if (state == null || state != OIDCParametersProvider.loginState) {
         Timber.d("state not correct ignore login")
         return
      }

      isIdTokenLoadingInProgress = true

      // Becomes null when remote config has no tokenRefresh endpoint or when the call throws;
      // saveRefreshToken then only logs a failed refresh.
      val oidcRefreshToken = withContext(Dispatchers.IO) {
         val requestObject = remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh
            ?: return@withContext null

         try {
            val oidcAuthRequestObject =
               oidcParametersProvider.getOIDCAuthRequestObjectAuthCode(authCode)
            pianoService.authToken(requestObject, oidcAuthRequestObject)
         } catch (e: Throwable) {
            onIdTokenLoaded?.invoke(Result.failure(e))
            Timber.d(e)
            null
         }
      }

      // isAuth true lets the first login save even though no refresh token is stored yet.
      saveRefreshToken(oidcRefreshToken, true)
      isIdTokenLoadingInProgress = false
   }

   private suspend fun makeRefreshTokenCall(refreshToken: String) {
      isIdTokenLoadingInProgress = true

      val oidcRefreshToken = withContext(Dispatchers.IO) {
         val requestObject = remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh
            ?: return@withContext null

         try {
            val oidcAuthRequestObject =
               oidcParametersProvider.getOIDCAuthRequestObjectRefreshToken(refreshToken)
            pianoService.authToken(requestObject, oidcAuthRequestObject)
         } catch (e: Throwable) {
            Timber.d(e)
            // HTTP 400 is treated as a rejected refresh token, and the user is logged out with
            // isForce true.
            val isLogout = e is HttpException && e.code() == 400
            when {
               isLogout          -> {
                  onLogout(true)
               }
               // Network errors leave the session as it is so a later refresh can retry; other
               // errors mark the failure and report it to the updater.
               e is UnknownHostException || e is SocketTimeoutException || e is IOException -> {
                  //ignore
               }
               else              -> {
                  isLastEntitlementTokenLoadingFailed = true
                  pianoJWTTokensUpdater.onLoadingError()
               }
            }

            onIdTokenLoaded?.invoke(Result.failure(e))
            null
         }
      }

      // With isAuth false, a response that arrives after onLogout has emptied the stored refresh
      // token is thrown away instead of bringing the session back.
      saveRefreshToken(oidcRefreshToken, false)
      isIdTokenLoadingInProgress = false
   }

   internal fun notifyListeners(isLogin: Boolean) {
      GlobalScope.launch(Dispatchers.Main) {
         // Iterates over a copy, so listeners may add or remove themselves from inside a callback.
         val list = oidcLoginStateListeners.toList()
         list.forEach {
            if (isLogin) {
               it.onOIDCLogin()
            } else {
               it.onOIDCLogout()
            }

         }
      }
   }

   private fun notifyUserOIDCLogout(isForce: Boolean, email: String?) {
      // Posts to the main looper, so listener.onLogout runs on the UI thread even when the logout
      // began on an IO thread.
      handler.post(Runnable {
         listener.onLogout(isForce, email)
         notifyListeners(false)
      })
   }

   private fun saveRefreshToken(oidcRefreshToken: OIDCRefreshToken?, isAuth : Boolean = false) {
      // Uses the same lock as onLogout, so a save and a logout never run at the same time.
      synchronized(this@OIDCLoginController) {
         if (oidcRefreshToken == null || (!isAuth && oidcPreferences.refreshToken.isEmpty())) {
            pianoEventsLogger.onPianoTokenRefresh(false)
            return
         }

         isLastEntitlementTokenLoadingFailed = false
         saveRefreshTokenObject(oidcRefreshToken)

         onIdTokenLoaded?.invoke(Result.success(true))
         pianoEventsLogger.onPianoTokenRefresh(true)
      }
   }

   private fun saveRefreshTokenObject(oidcRefreshToken: OIDCRefreshToken) {
      // Must be assigned before getOIDCUserData, which reads this field to decode the ID token.
      this.oidcRefreshToken = oidcRefreshToken

      oidcUserData = getOIDCUserData()
      oidcPreferences.isC1UserMigrated = true


      Timber.d("OIDC user data $oidcUserData")

      oidcPreferences.refreshTokenResponse = objectToStringConverter.toString(oidcRefreshToken)

      val refreshToken = oidcRefreshToken.refreshToken
      // A response without a refresh token keeps the previously stored one.
      if (!refreshToken.isNullOrEmpty()) {
         oidcPreferences.refreshToken = refreshToken
      }

      oidcUserData?.let {
         // Passes the JWT exp claim so the updater can schedule the next refresh.
         pianoJWTTokensUpdater.onLoadingSuccess(it.exp)

         if (it.email != null) {
            oidcPreferences.lastUserEmail = it.email!!
         }
      }
      lastOIDCTokenSuccessLoadingTime = System.currentTimeMillis()
   }

   private fun trackOneLogRegistrationIfNeeded(newUser: String?, idp: String?) {
      // Fires only for a new user ("true" or "yes", any case) whose identity provider is "OneLog".
      if (java.lang.Boolean.parseBoolean(newUser) || newUser.equals("yes", ignoreCase = true)) {
         if (idp.equals("OneLog", ignoreCase = true)) {
            listener.onOneLogRegistration()
         }
      }
   }

   fun addEntitlementLoadingListener(listener: OIDCLoginStateListener) {
      synchronized(oidcLoginStateListeners) {
         oidcLoginStateListeners.add(listener)
      }
   }

   /**
    * Does nothing when no refresh token is stored, for example after logout.
    */
   suspend fun checkRefreshToken() {
      val refreshToken = oidcPreferences.refreshToken
      if (refreshToken.isNotEmpty()) {
         makeRefreshTokenCall(refreshToken)
      }
   }

   fun getRefreshToken(): String = oidcPreferences.refreshToken

   val isTokenExpired get() = PianoTokenUtils.isOIDCTokenExpired(oidcUserData, lastOIDCTokenSuccessLoadingTime)

   fun isUserLoggedIn() = oidcUserData != null

   fun onLoginSuccess(uri: Uri?) {
      // getQueryParameter decodes '+' as a space, so spaces are turned back into '+' to rebuild
      // the original code.
      val code = uri?.getQueryParameter("code")?.replace(" ", "+")
      val state = uri?.getQueryParameter("state")
      val newUserStr = uri?.getQueryParameter("new_user")
      val idp = uri?.getQueryParameter("idp")

      trackOneLogRegistrationIfNeeded(newUserStr, idp)

      Timber.d("OIDC login success $state $newUserStr $idp")

      if (code != null) {
         GlobalScope.launch {
            makeAuthLoginCall(code, state)

            // Login success is judged by oidcUserData being set after the exchange; when the
            // exchange fails, no login listeners are notified.
            if (oidcUserData != null) {
               withContext(Dispatchers.Main) {
                  listener.onLogin()

                  pianoEventsLogger.onPianoLogin()
                  notifyListeners(true)
               }
            }
         }
      }
   }

   fun onLogout(isForce: Boolean = false) {
      synchronized(this@OIDCLoginController) {
         // The email is captured before oidcUserData is cleared, so lastUserEmail and the logout
         // callback both still get it.
         val email = oidcUserData?.email
         email?.let {
            oidcPreferences.lastUserEmail = it
         }

         oidcPreferences.refreshToken = ""
         oidcPreferences.refreshTokenResponse = ""
         oidcUserData = null
         oidcRefreshToken = null
         isLastEntitlementTokenLoadingFailed = null
         onIdTokenLoaded = null

         notifyUserOIDCLogout(isForce, email)

         pianoEventsLogger.onPianoLogout()
         // Stops the updater so it no longer asks for refreshes of a session that has ended.
         pianoJWTTokensUpdater.clear()

         lastOIDCTokenSuccessLoadingTime = 0
      }
   }

   fun removeEntitlementLoadingListener(listener: OIDCLoginStateListener) {
      synchronized(oidcLoginStateListeners) {
         oidcLoginStateListeners.remove(listener)
      }
   }
}
