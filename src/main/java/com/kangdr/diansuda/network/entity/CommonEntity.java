/*
 * Answer of HomeApi.queryOperation, its data left as untyped Gson lists and maps.
 */
package com.kangdr.diansuda.network.entity;

public class CommonEntity extends BaseEntity<Object> {
}
