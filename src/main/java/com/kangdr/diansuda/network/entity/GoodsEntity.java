/*
 * Answer of GoodsApi.getGoodsDetail, with data left untyped for Gson's maps and lists.
 */
package com.kangdr.diansuda.network.entity;

public class GoodsEntity extends BaseEntity<Object> {
}
