/*
 * Answer of GoodsApi.getOrderTypeList, its data untyped Gson lists and maps.
 */
package com.kangdr.diansuda.network.entity;

public class OrderTypeEntity extends BaseEntity<Object> {
}
