/*
 * Article with a title and content, filled by Gson from JSON and Serializable so it can travel as
 * an intent extra.
 */
package com.prilania.newmusic.entitys;

import java.io.Serializable;

/**
 * One article of sanwen_jingxuan.json.
 */
public class ArticleEntity implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
