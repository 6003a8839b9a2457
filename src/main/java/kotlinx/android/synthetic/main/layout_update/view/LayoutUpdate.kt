// Views of layout_update, as the Kotlin Android Extensions would have generated them.
package kotlinx.android.synthetic.main.layout_update.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.qt.wfsy.R

/**
 * Searched for on every access, not cached.
 */
val View.download_pb: ProgressBar get() = findViewById(R.id.download_pb)

/**
 * Throws when the tree lacks progress_tv, as the getter's type is non-null.
 */
val View.progress_tv: TextView get() = findViewById(R.id.progress_tv)
