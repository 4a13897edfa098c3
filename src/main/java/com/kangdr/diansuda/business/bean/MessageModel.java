/*
 * Public fields of one message entry; unreadNum stays 0 when the JSON lacks it.
 */
package com.kangdr.diansuda.business.bean;

public class MessageModel {
    public String userName;
    public String newMsg;
    public String time;
    public int unreadNum;
    public String userImage;
}
