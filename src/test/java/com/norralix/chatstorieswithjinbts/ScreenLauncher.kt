package com.norralix.chatstorieswithjinbts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: starts the app in its host here. mvn -q test -Dtest=ScreenLauncher opens MainActivity,
 * prints the rows that it shows and saves the screen to target/screen/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenLauncher {

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Glide loads the images on its own threads and posts them to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (0 until list.childCount).any { list.getChildAt(it).findViewById<ImageView>(R.id.imagefordata).drawable == null }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        for (i in 0 until list.childCount) {
            println("ROW ${list.getChildAt(i).findViewById<TextView>(R.id.titlefordata).text}")
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen/main.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${root.width}x${root.height} -> ${out.absolutePath}")
    }
}
