package app.clockdial.market.data.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The dial server's clock: its time (seconds) signs the mass-dial request. */
interface AuthApi {
    @GET("auth/time")
    fun getAuth(@Query("ver") versionName: String, @Query("build") versionCode: String): Observable<AuthResponse>
}

class AuthResponse(val time: Long = 0)
