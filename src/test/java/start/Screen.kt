/*
 * Runs pending main-looper work, prints every visible non-empty text in a screen's view tree, then
 * draws the decor view into an ARGB bitmap and writes it as a PNG. It takes an activity that is
 * already set up.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.FileOutputStream

/** For the start commands: prints the texts a screen shows and saves it as target/<name>.png. */
object Screen {
    fun show(activity: Activity, name: String) {
        // Runs posted main-thread work first, so texts and layout set by it are included.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) println("TEXT: ${v.text}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // createBitmap throws if the decor view has zero width or height, so the screen must be
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The target directory must already exist under the working directory, otherwise
        // FileOutputStream throws.
        FileOutputStream("target/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN: target/$name.png ${root.width}x${root.height}")
    }
}
