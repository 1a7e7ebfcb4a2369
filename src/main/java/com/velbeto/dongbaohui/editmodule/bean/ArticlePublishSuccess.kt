package com.velbeto.dongbaohui.editmodule.bean

//文章发表成功
class ArticlePublishSuccess
