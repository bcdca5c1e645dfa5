/*
 * Holder wrapping a single list of store records under businessList.
 */
package com.mirero.merchantplatform.business.contacts.entity;

import java.util.List;

public class ContactsStoreResponse {
    //店铺集合
    public List<StoreModel> businessList;
}
