/*
 * Holds the main screen's root, list and search view; each must be assigned before it is read.
 */
package screens

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class MainBinding {
    lateinit var root: ConstraintLayout
    lateinit var recyclerView: RecyclerView
    lateinit var searchView: SearchView
}
