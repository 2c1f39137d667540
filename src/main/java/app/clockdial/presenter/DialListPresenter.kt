/*
 * Builds the watch-face list shown by a DialView and keeps two local caches behind it up to date.
 * The first cache holds prefab dial previews fetched from a fixed-dial endpoint and stored as
 * PrefabDialBean rows. The second holds custom dial entries, queried by the band's MAC address.
 * getDialList merges the dials reported by DialRepository with these caches and starts background
 * refreshes; the results arrive later on the main thread, where the fixed-dial response replaces
 * the cached rows and is pushed to the view. Both requests sign their query with an MD5 hash over
 * a protocol id, the adapter id, a sequence of 1 and a timestamp in seconds.
 */
package app.clockdial.presenter

import app.clockdial.market.data.api.AuthApi
import app.clockdial.sync.api.ClockDialService
import app.config.Constants
import app.device.AdapterManager
import app.device.DeviceManager
import app.device.DialRepository
import app.net.api.FixedDialApi
import app.util.ApiClient
import app.util.AppLogger
import app.util.FileUtils
import app.util.NotifiConfig
import app.util.PrefsStore
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.PrefabDialBean
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.transaction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import sdk.util.JavaUtil
import java.io.File

class DialListPresenter(val view: DialView) : DialContract {
    /**
     * Seconds since epoch. It starts at construction time, is replaced by the server time from the
     * auth call, and is then used as the timestamp in the mass-dial signature.
     */
    var authTime = System.currentTimeMillis() / 1000
    /**
     * Error handler for the fixed-dial request. It only logs, so on failure the cached previews
     * and the saved refresh time stay unchanged.
     */
    private object DialPreviewErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.error("请求表盘预览图失败！！！")
        }

    }

    /**
     * Runs only when the fixed-dial request completes without error. The stored time and adapter
     * id are what getDialList compares against to decide whether the cache is stale.
     */
    private class FixedDialCompleteAction(private val adapterId: String): Action {
        override fun run() {
            AppLogger.info("表盘请求完成")
            val currentTime = System.currentTimeMillis() / 1000
            PrefsStore.put("clock_dial_fixed_time", currentTime)
            PrefsStore.put("dial_adapter_id", adapterId.toInt())
        }
    }

    init {
        // Registers this presenter with the view as soon as it is constructed.
        view.attachPresenter(this)
    }

    override fun loadFixedDials() {
        requestFixedDials()
    }

    /**
     * Keeps a single ZdDialInfo row: it updates the first row found, or creates one with the next
     * id when the table is empty.
     */
    override fun saveDialId(id: Long) {
        var item = ZdDialInfo().queryFirst()
        if (item == null) {
            item = ZdDialInfo()
            item.id = item.incrementaID()
        }
        item.dialId = id
        item.save()
    }

    override fun loadMassDials() {
        requestMassDials()
    }
    
    /**
     * Returns one DialItem per slot reported by the device, capped at the 10 bundled mark images;
     * for example, 12 device dials yield 10 items and 3 yield 3. Slot i always uses mark image i.
     */
    override fun getDialList(): List<DialItem> {
        val resList = listOf(R.mipmap.dial_design_mark1,
                R.mipmap.dial_design_mark2, R.mipmap.dial_design_mark3,
                R.mipmap.dial_design_mark4, R.mipmap.dial_design_mark5,
                R.mipmap.dial_design_mark6, R.mipmap.dial_design_mark7,
                R.mipmap.dial_design_mark8, R.mipmap.dial_design_mark9,
                R.mipmap.dial_design_mark10)

        val dialInfo = DialRepository.dialInfo
        AppLogger.info("手环表盘总个数：" + dialInfo.dialCount)
        AppLogger.info("手环表盘固定表盘个数：" + dialInfo.dialCustomizeCount)
        AppLogger.info("手环表盘自定义表盘个数：" + dialInfo.dialPrefabCount)

        val realDialList = DialRepository.dialEntities
        AppLogger.info("自定义表盘信息：$realDialList")

        val prefabDialList = PrefabDialBean().queryAll()
        // Set when a fixed-dial refresh has been started. The cached previews are then skipped,
        // because the response will replace them through showPreviewDials.
        var needRequestDials = false
        if (prefabDialList.isNotEmpty()) {
            val lastRequestTime = PrefsStore.getLong("clock_dial_fixed_time", 0)

            // Cache lifetime in hours, which remote config can override; the default of 24 gives
            // 86400 seconds.
            var retentionHours = 24
            val hoursString = OSportApplciation.getConfigString("clock_dial_fixed_shielding_time")
            if (hoursString.isNotEmpty()) {
                retentionHours = hoursString.toInt()
            }

            // Refresh when the band's adapter id differs from the one saved after the last
            // successful fetch, or when the cache is older than its lifetime, for example 25 hours
            // old with the default of 24.
            if (AdapterManager.current().adapterId() != PrefsStore.getInt("dial_adapter_id", -1).toString()
                    || (System.currentTimeMillis() / 1000 - lastRequestTime) > (retentionHours*60*60)) {
                requestFixedDials()
                needRequestDials = true
            }
        } else {
            // There are no cached previews at all, so a fetch always starts here.
            requestFixedDials()
            needRequestDials = true
        }
        // Custom dial data is requested on every call, whatever the state of the fixed-dial cache.
        requestMassDials()

        // Custom entries are scoped to the connected band's MAC address.
        val massDialList = ZdDialCustomEntity().query {
            equalTo("macAddress", dialInfo.macAddress) }

        AppLogger.info("自定表盘列表：$massDialList")

        var dialList = arrayListOf<DialItem>()

        val dialLen = if (realDialList.size <= resList.size) realDialList.size else resList.size
        for (i in 0 until dialLen) {
            AppLogger.info("getItemDialList ${realDialList[i]}")
            AppLogger.info("表盘预支表盘id：${realDialList[i].dialId}")
            AppLogger.info("表盘类型：${realDialList[i].dialType}")

            val item = DialItem(false, realDialList[i].dialType,
                    "", i, resList[i], realDialList[i].dialId, "")

            // Type 0 takes its preview from the prefab cache. Type 1 first tries the cache and
            // then lets a matching custom entry override it. Any other type keeps an empty preview
            // path.
            when (realDialList[i].dialType) {
                0 -> { // 固定表盘
                    if (prefabDialList.isNotEmpty()) {
                        if (!needRequestDials) {
                            for(dial in prefabDialList) {
                                // Prefab ids are stored as decimal strings (see
                                // requestFixedDials), so the numeric dial id is compared in its
                                // string form.
                                if (dial.id == realDialList[i].dialId.toString()) {
                                    item.previewPath = dial.dialPreviewPath
                                }
                            }
                        }
                    }
                }
                1-> { // 自定义表盘
                    if (prefabDialList.isNotEmpty()) {
                        if (!needRequestDials) {
                            for(dial in prefabDialList) {
                                if (dial.id == realDialList[i].dialId.toString()) {
                                    item.previewPath = dial.dialPreviewPath
                                }
                            }
                        }
                    }
                    // If several custom entries match, the last one wins.
                    for (dialItem in massDialList) {
                        if (dialItem.dialId == realDialList[i].dialId) {
                            AppLogger.info("匹配预览图ID：${dialItem.dialId}")
                            item.previewPath = dialItem.dialPreViewImg
                        }
                    }
                }
            }
            dialList.add(item)
        }
        AppLogger.info("表盘数据：$dialList")
        return dialList
    }

    /**
     * Walks the device's dial slots and returns the first one whose id differs from the given
     * list, updating that item in place; null means nothing changed. The given list must have at
     * least as many items as the device reports, or indexing fails.
     */
    override fun findChangedDial(dialList: List<DialItem>): DialItem? {
        val bleDialList = DialRepository.dialEntities
        val dialLen = bleDialList.size
        for (i in 0 until dialLen) {
            if (bleDialList[i].dialId != dialList[i].dialID) {
                dialList[i].dialID = bleDialList[i].dialId

                val massDialList = ZdDialCustomEntity().query {
                    equalTo("macAddress", DialRepository.dialInfo.macAddress) }

                for (zdDialEntity in massDialList) {
                    if (dialList[i].dialID == zdDialEntity.dialId) {
                        dialList[i].previewPath = zdDialEntity.dialPreViewImg
                        return dialList[i]
                    }
                }
                // No custom entry matches the new id, so the preview is cleared.
                dialList[i].previewPath = ""
                return dialList[i]
            }
        }
        return null
    }

    override fun release() {

    }

    //region Dials Request

    fun requestFixedDials() {
        AppLogger.info("=>>>请求固定表盘!!!")
        // Without an adapter id, no request is made.
        val adapterId = AdapterManager.current().adapterId() ?: return

        AppLogger.info("=>>>手环适配号：$adapterId")
        val fixedDialUrl = OSportApplciation.getConfigString("otav2_url")

        val deviceInfo = DeviceManager.current().info()
        // Protocol id sent to the server, chosen by device family. Unknown types are logged and
        // fall back to "0".
        val protoID: String = when(deviceInfo.deviceType) {
            "DEVICE_FUNDO" -> "0"
            "DEVICE_OPLAYER" -> "0"
            "DEVICE_FITCLOUD" -> "1"
            "DEVICE_CRP" -> "2"
            else -> {
                AppLogger.error("未知设备类型")
                "0"
            }
        }

        // The signature input is protoID + adapterId + sequence + timestamp; for example, "1",
        // "123", 1 and 500 give "11231500". This string is MD5-hashed and sent alongside the same
        // values.
        val sequence = 1
        val accessTimeLimit = System.currentTimeMillis() / 1000
        val stringBuilder = StringBuilder("")
        stringBuilder.append(protoID.trim())
                .append(adapterId.trim())
                .append(sequence)
                .append(accessTimeLimit)

        val s = stringBuilder.toString()
        val md5 = JavaUtil.md5Decode32(s)

        // An empty hash aborts the request before any network call is made.
        if (md5.isEmpty()) {
            AppLogger.error("请求表盘预览图服務器參數拼接错误： $stringBuilder")
            return
        }

        ApiClient.retrofit.forUrl(fixedDialUrl)
                .create(FixedDialApi::class.java)
                .fetchFixedDials(sequence.toString(), protoID, adapterId, accessTimeLimit.toString(), md5,
                        NotifiConfig.Info.versionName(OSportApplciation.context()),
                        NotifiConfig.Info.versionCode(OSportApplciation.context()).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.info("请求表盘预览图返回的数据：$it")
                    val fixedDialList = it.data

                    // Makes sure the DialDesign folder under the SD root exists before responses
                    // are handled.
                    val dialPath = buildString {
                        append(Constants.SDPATH)
                        append(File.separator)
                        append("DialDesign")
                    }
                    if (!FileUtils.exists(dialPath)) {
                        FileUtils.mkdirs(dialPath)
                    }

                    var prefabDialList: ArrayList<PrefabDialBean>? = null
                    if (fixedDialList != null) {
                        prefabDialList = arrayListOf()
                        for (i in fixedDialList.indices) {
                            // Takes the text after "ID_", keeps characters 2 through 9 and parses
                            // them as hex; for example, "ab0000001F" gives "0000001F" and the id
                            // "31". A missing id makes hexId null, which becomes the string
                            // "null".
                            val hexId = fixedDialList[i].id?.split("ID_")?.get(1)?.substring(2, 10)
                            val data = PrefabDialBean(hexId?.toLong(16).toString(), fixedDialList[i].adapterID,
                                    fixedDialList[i].dialName, fixedDialList[i].dialSize,
                                    fixedDialList[i].dialPreviewPath, "", fixedDialList[i].appDescribe)
                            prefabDialList.add(data)
                        }
                    }
                    AppLogger.info("转换本地数据  $prefabDialList")
                    // The old cache is cleared before saving, so an empty or missing list leaves
                    // no cached previews, and the view may receive null.
                    PrefabDialBean().deleteAll()
                    if (prefabDialList != null && prefabDialList.size > 0) {
                        // Writes go to the Realm configured for PrefabDialBean when one is
                        // registered, and to the default Realm otherwise.
                        val config = RealmConfigStore.fetchConfiguration(PrefabDialBean::class.java)
                        val realm = if (config != null) Realm.getInstance(config) else Realm.getDefaultInstance()
                        realm.transaction(SaveAllTransaction(prefabDialList))
                    }
                    view.showPreviewDials(prefabDialList)
                }, DialPreviewErrorHandler, FixedDialCompleteAction(adapterId))
    }

    /**
     * Works in two steps: an auth call first supplies the server time, and only its completion
     * builds the signed mass-dial query.
     */
    fun requestMassDials() {
        val dialCode = AdapterManager.current().adapterId() ?: return
        val dialUrl = OSportApplciation.getConfigString("otav2_url")
        AppLogger.info("=>>>请求海量表盘!!!")
        // Skips the request when the configured base URL is empty or does not start with http.
        if (dialUrl.isEmpty() || (!dialUrl.startsWith("http") && !dialUrl.startsWith("https"))) {
            return
        }

        ApiClient.retrofit.forUrl(dialUrl)
                .create(AuthApi::class.java)
                .getAuth(NotifiConfig.Info.versionName(OSportApplciation.context()),
                        NotifiConfig.Info.versionCode(OSportApplciation.context()).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe  ({
                    // The server's time replaces the local one, so the signature timestamp comes
                    // from the server.
                    authTime = it.time
                }, AuthErrorHandler, Action {
                    AppLogger.info("授时请求成功，开始请求海量表盘数据")
                    if (dialCode.isNullOrEmpty()) { return@Action }

                    val protoID: String = when(DeviceManager.current().info().deviceType) {
                        "DEVICE_FUNDO" -> "0"
                        "DEVICE_OPLAYER" -> "0"
                        "DEVICE_FITCLOUD" -> "1"
                        "DEVICE_CRP" -> "2"
                        else -> {
                            AppLogger.error("未知设备类型")
                            "0"
                        }
                    }

                    // Same signature layout as requestFixedDials, with the sequence fixed at 1 and
                    // authTime as the timestamp.
                    val stringBuilder = StringBuilder("")
                    stringBuilder.append(protoID.trim())
                            .append(dialCode.trim())
                            .append(1)
                            .append(authTime)

                    val md5 = JavaUtil.md5Decode32(stringBuilder.toString())

                    AppLogger.info("表盘请求参数" +
                            "  protoID  $protoID" +
                            " code  $dialCode" +
                            "  AccessTimeLimit $authTime" +
                            "  md5  $md5")

                    // A zero server time or an empty hash stops the flow before the dial query.
                    if (authTime == 0L || md5.isEmpty()) {
                        AppLogger.info("表盘 服務器參數拼接错误  $stringBuilder")
                        return@Action
                    }

                    val clockDialUrl = OSportApplciation.getConfigString("otav2_url")
                    AppLogger.info("checkClockDial $clockDialUrl")

                    // Results go to MassDialsConsumer, which receives this presenter.
                    ApiClient.retrofit.forUrl(clockDialUrl)
                            .create(ClockDialService::class.java)
                            .checkDials("1", protoID, dialCode, authTime.toString(), md5,
                                    NotifiConfig.Info.versionName(OSportApplciation.context()),
                                    NotifiConfig.Info.versionCode(OSportApplciation.context()).toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MassDialsConsumer(this), MassDialsErrorHandler, MassDialsCompleteAction)
                })
    }

    /**
     * In Rx the completion action does not run after an error, so a failed auth call also skips
     * the mass-dial query.
     */
    private object AuthErrorHandler : Consumer<Throwable> {
        // Authorization errors are ignored
        override fun accept(t: Throwable) {
        }
    }
    //endregion
}
