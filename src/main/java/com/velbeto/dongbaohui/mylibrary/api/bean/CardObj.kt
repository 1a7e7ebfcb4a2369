package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * All fields are required; feedList items are typed Any, so each needs a type check.
 */
data class CardObj(
        var feedList: List<Any>,//(需要进行泛型处理的数据源)
        var pageIndex: Int,//页码
        var pageSize: Int,
        var total: Int,//数据源总条数
        var totalPage: Int,//总页数
        var pid: String,//请求相同性质数据的pid集合
        var query: String,//搜索词
        var rowCount: Int,//行数
        var uuid: String,//(原生卡片的标识，加载更多中比较相关防重)
        var cost: Int,//接口请求耗时
        var pageName:String//页面名字
)
