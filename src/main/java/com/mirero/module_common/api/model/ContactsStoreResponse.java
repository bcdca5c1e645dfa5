/*
 * Reply holding one list of store models under the businessList field.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class ContactsStoreResponse {
    public List<StoreModel> businessList;
}
