/*
 * Answer of GoodsApi.getGoodsComments; its data is untyped Gson lists and maps.
 */
package com.kangdr.diansuda.network.entity;

public class GoodsCommentEntity extends BaseEntity<Object> {
}
