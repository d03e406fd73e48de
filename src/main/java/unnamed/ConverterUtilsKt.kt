/*
 * Converts a Gson JsonObject into an instance of the requested class, logging its JSON text first
 * and returning null when any step throws.
 */
package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.caltetor.data.utils.NXOGsonUtils

@Throws(JsonSyntaxException::class)
fun <R> JsonObject.parseToClass(r: Class<R>): R? {
    // Any Exception from getting the Gson instance, logging or parsing is printed and turned into
    // a null result.
    return try {
        val instance = NXOGsonUtils.getInstance()
        val parseToString = this@parseToClass.toString()
        Log.i("parseToClass", "parseToClass: $parseToString")
        instance.fromJson(parseToString, r)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
