/*
 * Two nesting classes holding only the bean for one order row, filled by Gson through private
 * fields. Prices, earnings and rate stay strings as received; per AdapterTest, an empty or missing
 * price shows as 0.00 and a missing rate as 0%, and orderStatus picks the buttons: 1 shows three,
 * 2 shows two, 3 none.
 */
package com.kangdr.diansuda.network.entity;

public class OrderEntity {

    public static class OrderBodyEntity {

        public static class OrderDataEntity {
            private String goodsImg;
            private int goodsId;
            private String goodsName;
            private String afterRollPrice;
            private String preEarned;
            private String commissionRate;
            private int orderStatus;

            public String getGoodsImg() {
                return goodsImg;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getAfterRollPrice() {
                return afterRollPrice;
            }

            public String getPreEarned() {
                return preEarned;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public int getOrderStatus() {
                return orderStatus;
            }
        }
    }
}
