/*
 * Answer of HomeApi.getHomeCategoryList; data stays untyped, as Gson maps and lists.
 */
package com.kangdr.diansuda.network.entity;

public class HomeCategoryEntity extends BaseEntity<Object> {
}
