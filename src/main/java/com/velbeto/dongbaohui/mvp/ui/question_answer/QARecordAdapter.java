/*
 * Shows a list of QARecommandRecord entries in a RecyclerView, inflating one row layout per item
 * and filling its text views from the record's getters. The list passed to the constructor is held
 * by reference and replaces the empty list from the field initializer, because field initializers
 * run before the constructor body. Row taps are forwarded to an optional OnItemClickListener along
 * with the record bound to that row.
 */
package com.velbeto.dongbaohui.mvp.ui.question_answer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbeto.dongbaohui.R;

import java.util.ArrayList;
import java.util.List;

public class QARecordAdapter extends RecyclerView.Adapter<QARecordAdapter.ViewHolder> {
    public static final String TAG = "TransRecordAdapter";

    private final Context mContext;

    public QARecordAdapter(Context mContext, List<QARecommandRecord> mtransRecord) {
        this.mContext = mContext;
        this.transRecords = mtransRecord;
    }

    public interface OnItemClickListener {

        void onItemClick(QARecommandRecord theNum);

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        // Can be set before or after rows are bound, because each click handler reads this field
        // at tap time; while it is null, taps do nothing.
        this.onItemClickListener = onItemClickListener;
    }

    private List<QARecommandRecord> transRecords = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trans_record_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every position is filled: with three records, rows 0, 1 and 2 all get text and a click
        // handler.
        if (position < transRecords.size()) {
            // Final so the click handler created below refers to the record bound to this row.
            final QARecommandRecord transRecord = transRecords.get(position);

            holder.mqa_rv_answer.setText(transRecords.get(position).getMqa_rv_answer());
            holder.mqa_rv_reader_nu.setText(transRecords.get(position).getMqa_rv_reader_nu());


            Log.i(TAG, "onBindViewHolder, positon=" + position + ",transRecords.length=" + transRecords.toArray().length);

            String is_coll = transRecords.get(position).getMqa_rv_bot4_heart();
            if (is_coll.equals("1")){
            }


            holder.mqa_rv_top_tv.setText(transRecords.get(position).getMqa_rv_top_tv());
            holder.mLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(transRecord);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts every record, including the last one.
        return transRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mqa_rv_top_tv;
        TextView mqa_rv_answer;
        TextView mqa_rv_reader_nu;
        TextView mqa_rv_bot4_heart;
        TextView mqa_rv_bot4_coll_tv;
        LinearLayout mLayoutRoot;

        /**
         * Looks up each child once per inflated row so binding only sets text; mLayoutRoot is the
         * view that receives row taps.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mqa_rv_top_tv = itemView.findViewById(R.id.qa_rv_top_tv);
            mqa_rv_answer = itemView.findViewById(R.id.qa_rv_answer);
            mqa_rv_reader_nu = itemView.findViewById(R.id.qa_rv_reader_nu);
            mqa_rv_bot4_heart = itemView.findViewById(R.id.qa_rv_bot4_heart);
            mqa_rv_bot4_coll_tv = itemView.findViewById(R.id.qa_rv_bot4_col_tv);
            mLayoutRoot = itemView.findViewById(R.id.layout_root);
        }
    }
}
