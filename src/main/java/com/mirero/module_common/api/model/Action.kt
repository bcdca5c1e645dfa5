/*
 * Pairs a display title with an action string, both empty by default.
 */
package com.mirero.module_common.api.model

class Action (var actionTitle: String = "",
              var action: String = ""
)
