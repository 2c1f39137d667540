package app.core.main.config

/** The signed-in user's settings, kept for the app's run. */
class UserConfig private constructor() {
    class UserInfo {
        var distanceGoal: Int = 0
    }

    private val userInfo = UserInfo()

    fun getUserInfo(): UserInfo = userInfo

    companion object {
        private val instance = UserConfig()

        @JvmStatic
        fun getInstance(): UserConfig = instance
    }
}
