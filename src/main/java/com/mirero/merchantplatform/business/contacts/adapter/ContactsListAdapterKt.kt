/*
 * Distinct view type codes that ContactsListAdapter uses to pick row layouts and tap actions.
 */
package com.mirero.merchantplatform.business.contacts.adapter

const val TYPE_TITLE = 0
const val TYPE_MANAGER_USER = 1
const val TYPE_USER = 2
const val TYPE_PLAZA_USER = 3
const val TYPE_FLOOR =4
const val TYPE_CATEGORY = 5
const val TYPE_STORE = 6
