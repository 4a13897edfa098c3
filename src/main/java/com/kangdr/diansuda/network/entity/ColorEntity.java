/*
 * Answer of GoodsApi.getColorList; data stays untyped Gson output of lists and maps.
 */
package com.kangdr.diansuda.network.entity;

public class ColorEntity extends BaseEntity<Object> {
}
