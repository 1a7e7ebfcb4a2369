package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * @desc: ArticlePublishSuccess 文章发布成功
 **/
public class ArticlePublishSuccess {
}
