package com.velbeto.search.ui.adapter

import com.velbeto.common.card.OnBizItemListener

/**
 * Adds nothing to OnBizItemListener; it only names the type that ItemSearchQuestionHolder takes.
 */
interface OnItemSearchQuestionListener : OnBizItemListener
