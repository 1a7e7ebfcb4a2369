package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * A followed community or topic with its latest articles. type and articles are read as fields.
 */
public class CommunityCareEntity {
    private String id;
    private String name;
    public String type;
    public List<ArticleEntity> articles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ArticleEntity> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleEntity> articles) {
        this.articles = articles;
    }
}
