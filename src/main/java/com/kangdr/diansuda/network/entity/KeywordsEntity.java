/*
 * Envelope whose data is one object wrapping the suggestion list; each suggestion has a name and a
 * count num, set by Gson through private fields, with num 0 when the JSON omits it.
 */
package com.kangdr.diansuda.network.entity;

import java.util.List;

public class KeywordsEntity extends BaseEntity<KeywordsEntity.KeywordsListBean> {

    public static class KeywordsListBean {
        private List<KeywordsBean> list;

        public List<KeywordsBean> getList() {
            return list;
        }

        public static class KeywordsBean {
            private String name;
            private int num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
