/*
 * Answer of GoodsApi.getCategoryList; untyped data, read by Gson as maps and lists.
 */
package com.kangdr.diansuda.network.entity;

public class CategoryEntity extends BaseEntity<Object> {
}
