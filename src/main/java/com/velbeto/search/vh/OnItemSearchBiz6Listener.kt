/*
 * Reuses OnBizItemListener under its own name, with no members of its own.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBizItemListener

interface OnItemSearchBiz6Listener : OnBizItemListener
