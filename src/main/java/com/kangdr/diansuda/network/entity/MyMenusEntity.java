/*
 * Only a holder for the nested bean: a menu entry's title and image path, which Gson sets through
 * private fields.
 */
package com.kangdr.diansuda.network.entity;

public class MyMenusEntity {

    public static class MyMenusBean {
        private String toolTitle;
        private String toolImage;

        public String getToolTitle() {
            return toolTitle;
        }

        public String getToolImage() {
            return toolImage;
        }
    }
}
