/*
 * Answer of MessageApi.getCustomerSeeList; untyped data, each record a Gson map.
 */
package com.kangdr.diansuda.network.entity;

public class MessageEntity extends BaseEntity<Object> {
}
