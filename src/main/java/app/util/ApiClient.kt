package app.util

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's HTTP clients: Retrofit with Gson bodies and RxJava2 calls, one per server URL. */
object ApiClient {
    val retrofit = Factory

    object Factory {
        fun forUrl(url: String): Retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
