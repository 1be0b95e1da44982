package com.syretor.globalstafftrackingapp._utils

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The HTTP client, Gson and converter that the app's Retrofit service is built with.
 */
object NetworkUtils {
    fun getHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()

    fun getGson(): Gson = Gson()

    /**
     * Put before the Gson converter: an empty reply body becomes null instead of a parse error.
     */
    val nullOnEmptyConverterFactory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body ->
                if (body.contentLength() == 0L) null else delegate.convert(body)
            }
        }
    }
}
