/*
 * Search result holder with steward records in userList and store records in storeList.
 */
package com.mirero.merchantplatform.business.contacts.entity;

import java.util.List;

public class ContactsSearchResponse {
    //管家集合
    public List<StewardModel> userList;
    //店铺集合
    public List<StoreModel> storeList;
}
