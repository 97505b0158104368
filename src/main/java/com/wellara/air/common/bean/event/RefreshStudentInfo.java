/*
 * Empty event type, built by its no-argument constructor, that holds nothing.
 */
package com.wellara.air.common.bean.event;

/** 刷新学生信息 */
public class RefreshStudentInfo {
    public RefreshStudentInfo(){}
}
