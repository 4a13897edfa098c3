/*
 * Shared answer of GoodsApi.getGoodsList and HomeApi.getGoodsRecommendList; data untyped.
 */
package com.kangdr.diansuda.network.entity;

public class GoodsListEntity extends BaseEntity<Object> {
}
