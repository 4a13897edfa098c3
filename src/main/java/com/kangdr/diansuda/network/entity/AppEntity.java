/*
 * Answer of AppApi.getApplicationList; its data is untyped, so Gson gives maps and lists.
 */
package com.kangdr.diansuda.network.entity;

public class AppEntity extends BaseEntity<Object> {
}
