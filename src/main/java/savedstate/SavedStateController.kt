/*
 * Sets up a `SavedStateRegistry` for an owner and ties it to the owner's lifecycle.
 * `attachRecreator` must run while the lifecycle is still INITIALIZED, and `performRestore` runs
 * it on demand. Restoring is refused once the owner has reached STARTED.
 */
package savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateController private constructor(private val owner: SavedStateOwner) {
    private val registry = SavedStateRegistry()

    private var restored = false
    fun getSavedStateRegistry(): SavedStateRegistry {
        return registry
    }

    fun attachRecreator() {
        val lifecycle: Lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ("Restarter must be created only during "
                    + "owner's initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        registry.performAttach(lifecycle)
        // Marks attachment so that `performRestore` does not add a second `Recreator`.
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            // Attaches on demand, so restoring on a lifecycle already past INITIALIZED fails the
            // check inside `attachRecreator`.
            attachRecreator()
        }
        val lifecycle: Lifecycle = owner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ("performRestore cannot be called when owner is "
                    + lifecycle.currentState)
        }
        registry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        registry.performSave(outBundle)
    }



    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
