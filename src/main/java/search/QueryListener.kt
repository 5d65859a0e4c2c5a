/*
 * Search listener for MainActivity: mode 6 makes QueryTextCallback filter DataItem titles.
 */
package search

import androidx.appcompat.widget.SearchView
import com.norralix.chatstorieswithjinbts.MainActivity
import query.QueryTextCallback

class QueryListener(searchView: SearchView, activity: MainActivity) : QueryTextCallback(6, searchView, activity)
