package app.clockdial.presenter

import app.clockdial.sync.api.ClockDialResponse
import app.device.DialRepository
import app.util.AppLogger
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.delete
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** Takes the mass dials the server returned for the connected watch; stored when the request completes. */
class MassDialsConsumer(val presenter: DialListPresenter) : Consumer<ClockDialResponse> {
    override fun accept(response: ClockDialResponse) {
        AppLogger.info("海量表盘数据：${response.data?.size}")
        val mac = DialRepository.dialInfo.macAddress
        MassDialsCompleteAction.received = response.data.orEmpty().map { ZdDialCustomEntity(mac, it.dialId, it.previewImg) }
    }
}

object MassDialsErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLogger.error("请求海量表盘失败：$t")
    }
}

/** Replaces the stored mass dials of the watch's mac by the received ones. */
object MassDialsCompleteAction : Action {
    var received: List<ZdDialCustomEntity> = emptyList()

    override fun run() {
        val mac = DialRepository.dialInfo.macAddress
        ZdDialCustomEntity().delete { equalTo("macAddress", mac) }
        received.forEach { it.save() }
        received = emptyList()
    }
}
