package app.core.common.util

import com.dradanor.orunningplus.bean.DataColorBean
import com.vicpin.krealmextensions.queryFirst

class ThemeHelper private constructor() {
    /**
     * The default theme is the one the app starts with: no stored DataColorBean, or a stored one
     * named "white" (the name the screens treat as the plain theme).
     */
    fun isDefaultTheme(): Boolean = DataColorBean().queryFirst().let { it == null || it.themeName == "white" }

    companion object {
        private val instance = ThemeHelper()

        fun getInstance(): ThemeHelper = instance
    }
}
