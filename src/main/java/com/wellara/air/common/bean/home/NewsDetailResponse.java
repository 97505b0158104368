package com.wellara.air.common.bean.home;

import com.wellara.air.common.bean.RequestReponse;

/**
 * News article body; content is HTML text with image tags.
 */
public class NewsDetailResponse extends RequestReponse {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
