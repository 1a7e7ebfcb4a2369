/*
 * Holds string keys for fragments as constants in the companion object of an interface, with a
 * nested Mine interface for a second group reached as ARouterFragmentConstants.Mine.NAME. Most
 * values end in Fragment, but some differ from their constant names, such as
 * IM_COMMON_WORDS_FRAGMENT holding "CommonWordsFragment", so go by the value, not the name.
 */
package com.velbeto.dongbaohui.mylibrary.contant

/**
 * The interface declares no functions, only constants, so it acts as a namespace rather than a
 * contract to implement.
 */
interface ARouterFragmentConstants {
    /**
     * Every value here and in Mine is distinct, so each string identifies exactly one constant;
     * keep new values distinct from both groups.
     */
    companion object {
        // 会话列表
        const val CONVERSATION_LIST_FRAGMENT = "ConversationListFragment"
        // 个人页面 - 换手机号验证旧手机号
        const val VERIFY_OLD_MOBILE_FRAGMENT = "VerifyOldMobileFragment"
        // 账号与安全界面
        const val ACCOUNT_AND_SECURITY_FRAGMENT = "AccountAndSecurityFragment"
        // 个人资料界面
        const val EDIT_INFO_FRAGMENT = "EditInfoFragment"
        // 个人主页 - 我的发布
        const val MY_RELEASE_FRAGMENT = "MyReleaseFragment"
        // 个人主页 - 我的收藏
        const val MY_COLLECTION_FRAGMENT = "MyCollectionFragment"
        // 个人主页 - 我的关注
        const val MY_ATTENTION_FRAGMENT = "MyAttentionFragment"
        // 个人主页 - 我的粉丝
        const val MY_FANS_FRAGMENT = "MyFansFragment"
        // 个人主页 - 新增粉丝
        const val NEW_ADD_FANS_FRAGMENT = "NewAddFansFragment"
        // 个人主页 - 历史足迹
        const val FOOTPRINT_FRAGMENT = "FootprintFragment"
        // 个人主页 - 点赞与喜欢
        const val LIKE_AND_FAVORITE_FRAGMENT = "LikeAndFavoriteFragment"
        // 个人主页 - 注销账号
        const val CANCELLATION_FRAGMENT = "CancellationFragment"
        // 关于我们
        const val ABOUT_US_FRAGMENT = "AboutUsFragment"
        // 系统通知
        const val SYSTEM_NOTICE_FRAGMENT = "SystemNoticeFragment"
        // 聊天设置
        const val CHAT_SETTING_FRAGMENT = "ChatSettingFragment"
        // 认证 - 选择商贸城
        const val CHOOSE_COMPANY_FRAGMENT = "ChooseCompanyFragment"
        // 认证 - 机构与展位材料填写
        const val QUALIFICATION_CERTIFICATION_FRAGMENT = "QualificationCertificationFragment"
        // 认证 - 完成填写
        const val QUALIFICATION_CERTIFICATION_STEP_FRAGMENT = "QualificationCertificationStepFragment"
        // 认证 - 第二步
        const val QUALIFICATION_CERTIFICATION_STEP_TWO_FRAGMENT = "QualificationCertificationStepTwoFragment"
        // 黑名单
        const val BLACK_LIST_FRAGMENT = "BlackListFragment"
        // 咨询页面
        const val CHAT_FRAGMENT = "ChatFragment"
        // 常用语
        const val IM_COMMON_WORDS_FRAGMENT = "CommonWordsFragment"
        // 常用语编辑
        const val IM_USEFUL_EXPRESSIONS_EDIT_FRAGMENT = "ImUsefulExpressionsEditFragment"
    }

    /**
     * The nested interface gives this group its own qualified path, separate from the outer
     * companion's constants.
     */
    interface Mine {
        /**
         * EXHIBITION_MOMENTS_FRAGMENT and EXHIBITION_MOMENTS_TAG hold "MomentsFragment" and
         * "Moments", which differ only by the suffix, and no value contains the EXHIBITION_
         * prefix.
         */
        companion object {
            // 线索助手
            const val CLUE_HELPER_FRAGMENT = "ClueHelperFragment"
            // 个人页面 - 我的千人千面
            const val EXHIBITION_ARCHIVES_FRAGMENT = "ExhibitionArchivesFragment"
            // 个人页面 - 我的动态
            const val EXHIBITION_MOMENTS_FRAGMENT = "MomentsFragment"
            // 个人页面 - 我的动态tag
            const val EXHIBITION_MOMENTS_TAG = "Moments"
            // 个人页面 - 我的动态分类
            const val EXHIBITION_MOMENTS_TYPE_FRAGMENT = "MomentsTypeFragment"
            // 个人页面 - 我的课程
            const val EXHIBITION_CLASS_FRAGMENT = "ClassFragment"
            // 个人页面 - 我的足迹
            const val EXHIBITION_TRACK_FRAGMENT = "TrackFragment"
            // 册卡历史订单
            const val MINE_ORDER_FRAGMENT = "MineOrderFragment"
        }
    }
}
