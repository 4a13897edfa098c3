package com.kangdr.diansuda.network.entity;

/**
 * The envelope of every API answer: a code, a message and the data.
 */
public class BaseEntity<T> {
    public int code;
    public String msg;
    public T data;
}
