/*
 * Holds the second screen's views, fixed at construction; the tests use button as the buy button
 * and imageView as the privacy options button.
 */
package ui

import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class SecondBinding(
    val root: ConstraintLayout,
    val container: ConstraintLayout,
    val recyclerView: RecyclerView,
    val button: Button,
    val searchView: SearchView,
    val imageView: ImageView
)
