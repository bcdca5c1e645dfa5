/*
 * Builds the 更多服务 (more services) tool entry and holds the contract-signing label text.
 */
package com.mirero.module_common.api.model;

public final class ServiceToolBeanKt {

    /**
     * Each call returns a new bean with category id -1 and the caller's local type.
     */
    public static final ServiceToolBean newMoreServiceToolBean(int localModel) {
        ServiceToolBean bean = new ServiceToolBean();
        bean.setName("更多服务");
        bean.setCategoryId(-1);
        bean.setLocalType(localModel);
        return bean;

    }

    public static final String CONTRACTTEXT = "合同签署";
}
