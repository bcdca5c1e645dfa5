/*
 * Models a two-level list: a MemberGradeInfoBean holds GradeInfoItemBean entries, and each of
 * those holds GradeDescribeItemBean entries. Setters store references as given, so lists are
 * shared with the caller rather than copied, and any field may be null.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public final class MemberGradeInfoBean {

    private List<GradeInfoItemBean> gradeInfos;

    public final List<GradeInfoItemBean> getGradeInfos() {
        return gradeInfos;
    }

    /**
     * Keeps the caller's list object, so later edits to that list show up through getGradeInfos.
     */
    public final void setGradeInfos(List<GradeInfoItemBean> gradeInfos) {
        this.gradeInfos = gradeInfos;
    }

    public static final class GradeInfoItemBean {

        private String gradeCode;

        private String gradeDesc;

        private String gradeName;

        private List<GradeDescribeItemBean> gradeDescribes;

        public final String getGradeCode() {
            return gradeCode;
        }

        public final String getGradeDesc() {
            return gradeDesc;
        }

        public final String getGradeName() {
            return gradeName;
        }

        public final List<GradeDescribeItemBean> getGradeDescribes() {
            return gradeDescribes;
        }

        public final void setGradeCode(String str) {
            gradeCode = str;
        }

        public final void setGradeDesc(String str) {
            gradeDesc = str;
        }

        public final void setGradeName(String str) {
            gradeName = str;
        }

        /**
         * This list is also stored by reference, with no copy.
         */
        public final void setGradeDescribes(List<GradeDescribeItemBean> list) {
            gradeDescribes = list;
        }

    }

    /**
     * Declared beside GradeInfoItemBean rather than inside it, so it is referenced as
     * MemberGradeInfoBean.GradeDescribeItemBean.
     */
    public static final class GradeDescribeItemBean {

        private String descIcon;

        private String describe;

        /**
         * Each describe entry carries its own gradeCode, and nothing here checks that it equals
         * the gradeCode of the item that holds it.
         */
        private String gradeCode;

        public final String getDescIcon() {
            return descIcon;
        }

        public final String getDescribe() {
            return describe;
        }

        public final String getGradeCode() {
            return gradeCode;
        }

        public final void setDescIcon(String descIcon) {
            this.descIcon = descIcon;
        }

        public final void setDescribe(String str) {
            describe = str;
        }

        public final void setGradeCode(String str) {
            gradeCode = str;
        }

    }

}
