/*
 * Envelope holding a list of tools, each carrying only its image path.
 */
package com.kangdr.diansuda.network.entity;

import java.util.List;

public class ToolsEntity extends BaseEntity<List<ToolsEntity.ToolsBean>> {

    public static class ToolsBean {
        public String ToolImage;
    }
}
