package app.clockdial.sync.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The dial server's mass (market) dials of one adapter; signed like the fixed-dial request. */
interface ClockDialService {
    @GET("dial/mass")
    fun checkDials(@Query("seq") sequence: String, @Query("proto") protoId: String,
                   @Query("adapter") adapterId: String, @Query("time") time: String,
                   @Query("sign") sign: String, @Query("ver") versionName: String,
                   @Query("build") versionCode: String): Observable<ClockDialResponse>
}

class ClockDialResponse(val data: List<MassDial>? = null)

class MassDial(val dialId: Long = 0, val previewImg: String? = null)
