/*
 * An IOException whose message says there is no internet connection.
 */
package ch.valneza.disco.misc.exceptions

import java.io.IOException

class NoInternetConnectionException : IOException("No internet connection")
