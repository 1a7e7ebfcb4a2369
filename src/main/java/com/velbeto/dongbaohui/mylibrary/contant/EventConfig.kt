/*
 * Holds Int event codes that name events by number, covering insurance selection and filtering,
 * search, colour changes, follow actions, agent and clue refreshes, and tab switches. Receivers
 * can only tell events apart by value, so each code must stay unique. The declarations are not in
 * numeric order, yet the values cover 0 to 43 with no gaps or repeats, which makes 44 the next
 * free code.
 */
package com.velbeto.dongbaohui.mylibrary.contant

object EventConfig {
    const val EVENT_CLICK_SELECT_INSURE = 0
    const val EVENT_SELECT_INSURE_TYPE = 1
    /*滚动到顶部*/
    const val EVENT_INSURE_SCROLL_TOP = 2
    /*公司包含的产品*/
    const val EVENT_GET_COMPANY_HOME = 3
    /*关闭底部选项*/
    const val EVENT_SELECT_PROJECT_CLOSE = 4
    /*单挑选择项目 update*/
    const val EVENT_SELECT_PROJECT_DATA = 5
    /*刷新*/
    const val EVENT_REFRESH_INSURE_HOME = 6
    /*点击新的筛选重置时刷新列表*/
    const val EVENT_CLOSE_REFRESH_INSURE_HOME = 7
    const val EVENT_REFRESH_SEARCH_INSURE_HOME = 8
    /*删除单个选择的项目*/
    const val EVENT_DELETE_SELECT_PROJECT = 9
    /*刷新代理标识*/
    const val EVENT_REFRESH_FIRST_TYPE = 10
    /**
     * Together with EVENT_REFRESH_FIRST_TYPE, these refresh codes run 10 to 13.
     */
    const val EVENT_REFRESH_AGENT_TYPE = 11
    const val EVENT_REFRESH_LOCAL_TYPE = 12
    const val EVENT_REFRESH_WEB_TYPE = 13
    /*搜索词*/
    const val EVENT_SEARCH_WORD = 14
    /*多次刷新搜索*/
    const val EVENT_REFRESH_SEARCH_MULTIPLE = 15
    /*停止多词搜索*/
    const val EVENT_STOP_REFRESH_SEARCH_MULTIPLE = 16
    /*重置首页的选择险种状态信息*/
    const val EVENT_RESET_INSURE = 17
    /*修改白色*/
    const val EVENT_MODIFY_WHITE_COLOR_TYPE = 18
    /*修改灰色*/
    const val EVENT_MODIFY_GRAY_COLOR_TYPE = 19
    const val EVENT_REFRESH_COMPANY_INFO = 20
    const val EVENT_REFRESH_COMPANY_INFO_MORE = 21
    const val EVENT_REFRESH_COMPANY_RECOMMEND = 22

    /*界面回调屏幕*/
    const val EVENT_SCROLL_DIMEN = 23
    /*检查更新*/
    const val EVENT_UPDATE_APP = 24
    /*关注代理*/
    const val EVENT_CARE_AGENT = 25
    /*关注圈子*/
    const val EVENT_CARE_COMMUNITY = 27
    /*关注话题*/
    const val EVENT_CARE_TOPIC = 26

    /*进入保险预约界面*/
    const val EVENT_INSURE = 28

    /*PK进度条提示信*/
    const val EVENT_NOTICE_PK_NOTE = 29
    /*开启首页搜索词*/
    const val EVENT_NOTICE_SEARCH = 30
    /*关闭滑动对话框*/
    const val EVENT_CLOSE_SLIDE_DIALOG = 31
    /*刷新代理*/
    const val EVENT_REFRESH_AGENT_DATA = 37
    /*关闭代理*/
    const val EVENT_REFRESH_AGENT_CLOSE = 38
    /*用户切换底部导航*/
    const val EVENT_USER_SWITCH_TAB = 39
    /*切换到首页*/
    const val EVENT_HOME_TAB = 40

    /*打开线索*/
    const val EVENT_CLUE_REFRESH = 41
    /**
     * Clue codes run 41 to 43; the values 32 to 36 are declared after them, out of order.
     */
    const val EVENT_CLUE_REFRESH_LIST = 42
    const val EVENT_CLUE_UPDATE_TIME = 43

    /*聊天状态js调用--刷新订单流程状态*/
    const val EVENT_REFRESH_MOMENTS_ORDER = 36
    /**
     * EVENT_JUMP_IM and EVENT_JUMP_SEARCH_TAB take 32 and 33, right after EVENT_CLOSE_SLIDE_DIALOG
     * (31) by value.
     */
    const val EVENT_JUMP_IM = 32
    const val EVENT_JUMP_SEARCH_TAB = 33
    /*键盘弹出*/
    const val EVENT_KEY_BORD_SHOW_AND_HIDE = 34
    /*滚动*/
    const val EVENT_SCROLL_MOMENTS_STATE = 35
}
