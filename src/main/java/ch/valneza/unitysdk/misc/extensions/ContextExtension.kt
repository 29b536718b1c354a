/*
 * Reads a bundled asset as text, or returns null if it is absent. It first checks that the name
 * appears in its parent asset folder's listing, so a missing file never reaches open.
 */
package ch.valneza.unitysdk.misc.extensions

import android.content.Context
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.File
import java.io.IOException

fun Context.getStringFromAssets(name: String): String? {
    val assetManager: AssetManager = assets

    if (isFileExist(assetManager, name)) {
        return assetManager.open(name).bufferedReader().use(BufferedReader::readText)
    }
    return null
}

@Throws(IOException::class)
private fun isFileExist(assets: AssetManager, fileName: String): Boolean {
    val delimiter = File.separator

    val lastIndex: Int
    val folderName: String?
    val name: String?
    if (!fileName.endsWith(delimiter) && fileName.contains(delimiter)) {
        lastIndex = fileName.lastIndexOf(delimiter)
        name = fileName.substring(lastIndex + 1, fileName.length)
        folderName = fileName.substring(0, fileName.length - name!!.length - 1)
    } else {
        name = fileName
        folderName = ""
    }

    val pathList: Array<String> = try {
        // A null listing counts as empty, giving false; an IOException from list propagates to
        // getStringFromAssets' caller.
        assets.list(folderName) ?: emptyArray()
    } catch (ex: IOException) {
        throw ex
    }

    if (name in pathList) {
        return true
    }

    return false
}
