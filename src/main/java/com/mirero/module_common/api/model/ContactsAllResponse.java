/*
 * Full contacts reply: steward models plus plain string lists of floors, departments and
 * categories.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class ContactsAllResponse {
    public List<StewardModel> stewardList;
    public List<String> floorList;
    public List<String> departmentList;
    public List<String> categoryList;
}
