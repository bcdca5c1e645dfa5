/*
 * Exposes a ViewGroup's children as a Sequence, with each iterator() call starting a new
 * index-based pass over the current children.
 */
package app.view.ext

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> {
    return object: Sequence<View> {
          override fun iterator(): Iterator<View>
          {
                return this@children.childIterator()
          }
    }
}

fun ViewGroup.childIterator() : MutableIterator<View>
{
      return object : MutableIterator<View> {
           var index = 0

           override fun next(): View {
               return this@childIterator.getChildAt(index++) ?: throw IndexOutOfBoundsException()
           }

           override fun hasNext(): Boolean {
               return index < this@childIterator.childCount
           }

           override fun remove() {
               // Decrementing first removes the child that next just returned, and the following
               // child, which shifts down, stays at the current index.
               this@childIterator.removeViewAt(--index)
           }
      }
}
