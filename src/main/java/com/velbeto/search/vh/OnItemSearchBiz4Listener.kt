/*
 * Combines the business item and card-image listener contracts without adding any members.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener
import com.velbeto.dongbaohui.mylibrary.view.OnViewCardImgListener

interface OnItemSearchBiz4Listener : OnBizItemListener, OnViewCardImgListener
