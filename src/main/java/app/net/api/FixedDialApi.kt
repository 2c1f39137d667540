package app.net.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The dial server's fixed (prefab) dials of one adapter; the request is signed (see DialListPresenter). */
interface FixedDialApi {
    @GET("dial/fixed")
    fun fetchFixedDials(@Query("seq") sequence: String, @Query("proto") protoId: String,
                        @Query("adapter") adapterId: String, @Query("time") time: String,
                        @Query("sign") sign: String, @Query("ver") versionName: String,
                        @Query("build") versionCode: String): Observable<FixedDialResponse>
}

class FixedDialResponse(val data: List<FixedDial>? = null)

/** id is "ID_" and hex digits; characters 2..9 of these are the dial's number. */
class FixedDial(
    val id: String? = null,
    val adapterID: String? = null,
    val dialName: String? = null,
    val dialSize: String? = null,
    val dialPreviewPath: String? = null,
    val appDescribe: String? = null
)
