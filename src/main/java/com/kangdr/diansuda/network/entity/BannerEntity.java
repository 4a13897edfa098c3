/*
 * Answer of HomeApi.getBannerList, with data left untyped as Gson's maps and lists.
 */
package com.kangdr.diansuda.network.entity;

public class BannerEntity extends BaseEntity<Object> {
}
