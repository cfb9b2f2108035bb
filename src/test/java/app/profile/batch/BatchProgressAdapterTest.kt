/*
 * Runs on the JVM through Robolectric and checks that binding one batch row writes its name and
 * progress percentage into the row's TextView.
 */
package app.profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {

    @Test
    fun fullRowShowsNameAndProgress() {
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Physics", 80)))
        // The test fails with a cast error unless view type 0 creates a bare TextView as the item
        // view.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        Assert.assertEquals("Physics 80%", (holder.itemView as TextView).text.toString())
    }
}
