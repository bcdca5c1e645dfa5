/*
 * Maps a list of up to six image URLs onto six fixed slots, each a URL paired with an Android View
 * visibility constant, so a layout can read each slot directly. setAllData rewrites every slot on
 * each call, so a reused bean never keeps URLs from an earlier, longer list. All slots start empty
 * and GONE until setAllData runs.
 */
package com.mirero.module_common.api.model

import android.view.View

class HomeWaterfallBean {
    
    /**
     * Slot 0 URL; after setAllData it is empty whenever its visibility is not VISIBLE, and holds
     * the list item whenever it is.
     */
    var url0: String = ""
    var visibility0 = View.GONE
    /**
     * Slots 1 to 5 follow the same URL and visibility pairing, filled in list order.
     */
    var url1: String = ""
    var visibility1 = View.GONE
    var url2: String = ""
    var visibility2 = View.GONE
    var url3: String = ""
    var visibility3 = View.GONE
    var url4: String = ""
    var visibility4 = View.GONE
    var url5: String = ""
    var visibility5 = View.GONE

    /**
     * Fills slots 0 to size-1 from the list in order and clears the rest, e.g. a list of 4 shows
     * slots 0 to 3 and hides slots 4 and 5.
     */
    fun setAllData(list: List<String>) {
        when (list.size) {
            // A single image leaves slot 1 INVISIBLE rather than GONE, so the empty second slot
            // still takes up its layout space while slots 2 to 5 collapse.
            1 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = ""
                this.visibility1 = View.INVISIBLE
                this.url2 = ""
                this.visibility2 = View.GONE
                this.url3 = ""
                this.visibility3 = View.GONE
                this.url4 = ""
                this.visibility4 = View.GONE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
            2 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = list[1]
                this.visibility1 = View.VISIBLE
                this.url2 = ""
                this.visibility2 = View.GONE
                this.url3 = ""
                this.visibility3 = View.GONE
                this.url4 = ""
                this.visibility4 = View.GONE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
            3 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = list[1]
                this.visibility1 = View.VISIBLE
                this.url2 = list[2]
                this.visibility2 = View.VISIBLE
                this.url3 = ""
                this.visibility3 = View.GONE
                this.url4 = ""
                this.visibility4 = View.GONE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
            4 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = list[1]
                this.visibility1 = View.VISIBLE
                this.url2 = list[2]
                this.visibility2 = View.VISIBLE
                this.url3 = list[3]
                this.visibility3 = View.VISIBLE
                this.url4 = ""
                this.visibility4 = View.GONE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
            5 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = list[1]
                this.visibility1 = View.VISIBLE
                this.url2 = list[2]
                this.visibility2 = View.VISIBLE
                this.url3 = list[3]
                this.visibility3 = View.VISIBLE
                this.url4 = list[4]
                this.visibility4 = View.VISIBLE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
            // Six items fill every slot; this is the largest list size that shows any image.
            6 -> {
                this.url0 = list[0]
                this.visibility0 = View.VISIBLE
                this.url1 = list[1]
                this.visibility1 = View.VISIBLE
                this.url2 = list[2]
                this.visibility2 = View.VISIBLE
                this.url3 = list[3]
                this.visibility3 = View.VISIBLE
                this.url4 = list[4]
                this.visibility4 = View.VISIBLE
                this.url5 = list[5]
                this.visibility5 = View.VISIBLE
            }
            else -> {
                // Any other size, empty or more than six, clears and hides all six slots, so a
                // seven-item list shows nothing rather than its first six.
                this.url0 = ""
                this.visibility0 = View.GONE
                this.url1 = ""
                this.visibility1 = View.GONE
                this.url2 = ""
                this.visibility2 = View.GONE
                this.url3 = ""
                this.visibility3 = View.GONE
                this.url4 = ""
                this.visibility4 = View.GONE
                this.url5 = ""
                this.visibility5 = View.GONE
            }
        }

    }
}
