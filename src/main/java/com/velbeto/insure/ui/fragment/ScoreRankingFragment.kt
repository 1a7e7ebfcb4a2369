/*
 * Shows a product score ranking, with the product in the top slot in a separate header view and
 * the rest in a RecyclerView. Its setup reads a title and a product code from the host activity's
 * intent extras. It then asks the view model for the ranking. The view model's productRankLiveData
 * fills both the list and the header. A clickable span in the list footer calls getCompanyEchelon,
 * and each EchelonBean that comes back opens the echelon list dialog.
 */
package com.velbeto.insure.ui.fragment

import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.EchelonBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductRankDto
import com.velbeto.dongbaohui.mylibrary.api.bean.ScoreRankingBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFScoreRankingBinding
import com.velbeto.insure.ui.adapter.ScoreRankingAdapter
import com.velbeto.insure.ui.dialog.echelonListDialog
import com.velbeto.insure.vm.ScoreRankingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <p/> 评分榜单Fragment
 */
class ScoreRankingFragment : BaseFragment(R.layout.insure_f_score_ranking) {

    /**
     * Built from requireView(), so it can only be read once the fragment's view exists.
     */
    val binding: InsureFScoreRankingBinding
            by FragmentBindingDelegate { InsureFScoreRankingBinding.bind(requireView()) }

    val model: ScoreRankingViewModel by viewModel()

    private val scoreRankingAdapter: ScoreRankingAdapter = ScoreRankingAdapter()

    override fun initData() {
        requireActivity().intent?.apply {
            this.extras?.apply {
                getString("title")?.let { binding.tbBar.initTitleTxt(it) }
                // If the extras or either key are missing, the title and the view model's
                // productCode are left unchanged.
                getString("product_code")?.let { model.productCode = it }
            }
        }
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        binding.tbBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.rvList.run {
            adapter = scoreRankingAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // If the drawable lookup returns null, return@apply skips setDrawable, so the
                    // decoration keeps its default divider.
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.base_divider_line_half
                        ) ?: return@apply
                    )
                }
            )
        }
        // The footer is added here, so it appears once below every list that setList later shows.
        scoreRankingAdapter.addFooterView(initCreateFootView())
        binding.includeSepicel.tvScore.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Bold
    }

    /**
     * 列表底部footView
     */
    private fun initCreateFootView(): AppCompatTextView {
        // The text is one spannable. It has a coloured first hint, a plain second hint, 10 units
        // of space, then a clickable third hint in blue that triggers getCompanyEchelon. An arrow
        // image follows the third hint.
        return AppCompatTextView(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(12f))
            setTextColor(ContextCompat.getColor(requireContext(), R.color.base_525866))
            textSize = 13f
            SpanUtils.with(this)
                .append(this.context.getString(R.string.insure_score_hint_1))
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.base_0f1b33))
                .append(this.context.getString(R.string.insure_score_hint_2))
                .appendSpace(10)
                .append(this.context.getString(R.string.insure_score_hint_3))
                .setClickSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_0055ff
                    ), false
                ) {
                    model.getCompanyEchelon()
                }
                .appendImage(R.drawable.base_icon_arrow_right_blue, 2)
                .create()
        }
    }

    override fun initListener() {
        binding.tbBar.initListener {
            false
        }
    }

    override fun initBindObserver() {
        // When a ScoreRankingBean arrives, the list and the header are updated from the same
        // object. Null data passes null to both setList and setTopRankView.
        model.productRankLiveData.observe(this, object :
            IStateObserver<ScoreRankingBean>() {
            override fun onDataChange(data: ScoreRankingBean?) {
                super.onDataChange(data)
                scoreRankingAdapter.setList(data?.productRankDtoList)
                setTopRankView(data?.productRankDto)
            }
        })
        // Every EchelonBean emitted here creates a new dialog, including a null one, which is
        // passed straight to echelonListDialog.
        model.echelonLiveData.observe(this, object :
            IStateObserver<EchelonBean>() {
            override fun onDataChange(data: EchelonBean?) {
                super.onDataChange(data)
                echelonListDialog(requireActivity(), data)
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getProductRanking()
    }

    /**
     * 设置顶部视图
     */
    private fun setTopRankView(topItem: ProductRankDto?) {
        // A null top item leaves the header showing whatever it showed before.
        topItem?.also {
            binding.includeSepicel.tvName.text = it.shortName
            binding.includeSepicel.tvScore.text = it.totalScore
            // Ranks 1 to 3 only swap the background to a medal drawable and set no text. Any other
            // rank, for example 7, only sets the text "7" and keeps the current background.
            when (it.rank) {
                1 -> {
                    binding.includeSepicel.tvRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.insure_rank_gold
                        )

                }
                2 -> {
                    binding.includeSepicel.tvRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.insure_rank_silver
                        )
                }
                3 -> {
                    binding.includeSepicel.tvRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.insure_rank_bronze
                        )
                }
                else -> {
                    binding.includeSepicel.tvRanking.text = it.rank.toString()
                }
            }

        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
