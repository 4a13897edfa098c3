/*
 * Envelope whose data is a list of notices, each with date, title, memo and an int status;
 * AdapterTest shows status 0 rows dark and any other status grey.
 */
package com.kangdr.diansuda.network.entity;

import java.util.List;

public class NoticeEntity extends BaseEntity<List<NoticeEntity.NoticeListEntity>> {

    public static class NoticeListEntity {
        private String createDate;
        private String title;
        private String memo;
        private int status;

        public String getCreateDate() {
            return createDate;
        }

        public String getTitle() {
            return title;
        }

        public String getMemo() {
            return memo;
        }

        public int getStatus() {
            return status;
        }
    }
}
