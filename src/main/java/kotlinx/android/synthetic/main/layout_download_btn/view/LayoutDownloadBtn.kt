// Views of layout_download_btn, as the Kotlin Android Extensions would have generated them.
package kotlinx.android.synthetic.main.layout_download_btn.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.qt.wfsy.R

/**
 * Searches the view's tree on every access; nothing is cached.
 */
val View.download_tv: TextView get() = findViewById(R.id.download_tv)

/**
 * Throws if the tree has no download_pb, since the getter can't return null.
 */
val View.download_pb: ProgressBar get() = findViewById(R.id.download_pb)
