/*
 * Builds the parts of a Retrofit service: a default OkHttpClient, and a Retrofit that uses it with
 * Gson conversion. For example, createRetrofit("", client) falls back to the api_base_url string.
 */
package app.shared.network.client

import com.velvadex.common.CommonApp
import com.velvadex.common.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/** Builds Retrofit services; an empty base URL means the string `api_base_url`. Services are cached by key. */
object ApiFactory {

    /**
     * Maps Int keys to service objects of any type, so readers must cast.
     */
    val serviceCache = ConcurrentHashMap<Int, Any>()

    fun createClient(): OkHttpClient = OkHttpClient.Builder().build()

    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.ifEmpty { CommonApp.instance.getString(R.string.api_base_url) })
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
