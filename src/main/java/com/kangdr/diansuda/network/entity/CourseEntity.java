/*
 * Answer of CourseApi.getCourseTypeList, with untyped data that Gson fills with lists.
 */
package com.kangdr.diansuda.network.entity;

public class CourseEntity extends BaseEntity<Object> {
}
