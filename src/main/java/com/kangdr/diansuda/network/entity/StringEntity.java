/*
 * Envelope whose data is plain text, such as a new order id or a notice id.
 */
package com.kangdr.diansuda.network.entity;

public class StringEntity extends BaseEntity<String> {
}
