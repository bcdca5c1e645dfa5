package savedstate

import android.view.View
import androidx.savedstate.R

// 将 owner 保存到 View 的 tag 上
fun View.set(owner: SavedStateOwner?) {
    // Passing null clears the owner from this view.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
