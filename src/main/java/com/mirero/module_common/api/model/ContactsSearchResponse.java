/*
 * Search reply split into matching stores and matching users, with the users held as steward
 * models.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class ContactsSearchResponse {
    public List<StoreModel> storeList;
    public List<StewardModel> userList;
}
