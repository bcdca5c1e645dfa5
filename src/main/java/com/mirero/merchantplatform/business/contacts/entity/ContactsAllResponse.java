/*
 * Response holder for the full contacts view, pairing steward records with plain string lists of
 * floors, categories and front-desk departments.
 */
package com.mirero.merchantplatform.business.contacts.entity;

import java.util.List;

public class ContactsAllResponse {
    //管家集合
    public List<StewardModel> stewardList;
    //楼层集合
    public List<String> floorList;
    //品类集合
    public List<String> categoryList;
    //前台部门集合
    public List<String> departmentList;
}
