/*
 * Answer of CourseApi.getCourseInfoList; data is untyped, parsed to lists and maps.
 */
package com.kangdr.diansuda.network.entity;

public class CourseDetailEntity extends BaseEntity<Object> {
}
